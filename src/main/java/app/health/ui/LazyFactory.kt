package app.health.ui

import android.content.ComponentCallbacks
import app.store.BloodPressureStatusStore
import app.store.HealthStore
import channel.ChannelHolder
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import org.koin.android.ext.android.get

/**
 * The lazy values of several screens, by kind, each from Koin for the screen (owner):
 * BloodSugarFragment 8 to 11, FreeBloodPressureFragment 21 to 25, FreeBloodSugarFragment 26 to 29.
 * Kinds a screen never reads (23, 28) have no value.
 */
class LazyFactory(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val component = owner as ComponentCallbacks
        return when (kind) {
            8, 26 -> component.get<BloodSugarViewModel>()
            21 -> component.get<BloodPressureViewModel>()
            9, 22, 27 -> component.get<HealthStore>()
            10 -> component.get<BloodPressureStatusStore>()
            11, 24, 25, 29 -> component.get<ChannelHolder>()
            else -> throw IllegalArgumentException("No lazy value of kind $kind")
        }
    }
}
