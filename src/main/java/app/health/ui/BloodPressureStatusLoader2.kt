/*
 * Casts the fragment's detailLazy value to the status data store and returns whatever its
 * loadStatus call yields.
 */
package app.health.ui

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bloodPressureStatusLoader2(
    fragment: KSBloodPressureFragment,
) = (
    fragment.detailLazy.value as BloodPressureSuagrStatusStoreImpl
    ).loadStatus()
