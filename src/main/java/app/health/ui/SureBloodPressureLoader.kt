/*
 * Casts the fragment's sharedState to the status store and returns whatever loadStatuses yields,
 * unfiltered; a value of another type makes the cast throw.
 */
package app.health.ui

import com.ralterix.android.health.ui.fragment.SureBloodPressureFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

class SureBloodPressureLoader(private val fragment: SureBloodPressureFragment) {
    suspend operator fun invoke() =
        (fragment.sharedState.value as BloodPressureSuagrStatusStoreImpl).loadStatuses()
}
