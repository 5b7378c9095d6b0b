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
 * FreeBloodSugarFragment 0, KSBloodPressureFragment 12 to 14, KSBloodSugarFragment 15 to 18.
 */
class BloodPressureLambda(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val component = owner as ComponentCallbacks
        return when (kind) {
            12 -> component.get<BloodPressureViewModel>()
            15 -> component.get<BloodSugarViewModel>()
            13, 16 -> component.get<HealthStore>()
            14, 17 -> component.get<BloodPressureStatusStore>()
            0, 18 -> component.get<ChannelHolder>()
            else -> throw IllegalArgumentException("No lazy value of kind $kind")
        }
    }
}
