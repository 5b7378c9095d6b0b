package app.health.ui

import com.ralterix.android.health.ui.fragment.HomeFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

/**
 * The cast throws ClassCastException if sugarDataStore is any other store type.
 */
private suspend fun loadHomeBsStatus(fragment: HomeFragment) =
    (fragment.sugarDataStore as  BloodPressureSuagrStatusStoreImpl).getBloodSugarStatus()
