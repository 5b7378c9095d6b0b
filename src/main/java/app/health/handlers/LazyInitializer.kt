package app.health.handlers

import android.content.ComponentCallbacks
import app.store.BloodPressureStatusStore
import app.store.HealthStore
import channel.ChannelHolder
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import org.koin.android.ext.android.get

/**
 * The lazy values of several screens, by kind, each from Koin for the screen (owner):
 * BloodPressureFragment 24 to 29 (25 and 26 are never read, so they have no value).
 */
class LazyInitializer(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val component = owner as ComponentCallbacks
        return when (kind) {
            24 -> component.get<BloodPressureViewModel>()
            27 -> component.get<BloodPressureStatusStore>()
            28 -> component.get<HealthStore>()
            29 -> component.get<ChannelHolder>()
            else -> throw IllegalArgumentException("No lazy value of kind $kind")
        }
    }
}
