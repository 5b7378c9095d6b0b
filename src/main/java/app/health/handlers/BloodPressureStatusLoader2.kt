/*
 * Suspending reader of the blood pressure status that casts the activity's statusStore value to
 * its concrete store class and returns readStatus.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

class BloodPressureStatusLoader2(
    private val activity: AddBloodPressureRecordActivity,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        (activity.statusStore.value as BloodPressureSuagrStatusStoreImpl).readStatus()
}
