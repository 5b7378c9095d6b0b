/*
 * Casts the fragment's delegate value to BloodPressureSuagrStatusStoreImpl and returns its blood
 * oxygen status; any other type throws ClassCastException.
 */
package app.health.ui

import com.ralterix.android.health.ui.fragment.BloodOxygenFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

private suspend fun loadBloodOxygenStatus(fragment: BloodOxygenFragment) =
    (fragment.`lazyValue$delegate`.value as BloodPressureSuagrStatusStoreImpl).getBloodOxygenStatus()
