package app.health.ui

import com.ralterix.android.health.ui.fragment.HomeFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

/**
 * The cast throws ClassCastException if sugarLazy holds any other store type.
 */
suspend fun HomeFragment.loadBloodSugarStatus() =
    (sugarLazy.value as  BloodPressureSuagrStatusStoreImpl).getBloodSugarStatus()
