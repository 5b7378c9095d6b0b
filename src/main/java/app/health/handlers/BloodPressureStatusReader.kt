package app.health.handlers

import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

/**
 * Reads the blood pressure measurement status from the status store.
 */
class BloodPressureStatusReader(
    private val activity: AddBloodPressureRecordActivity,
) : suspend () -> Any? {
    /**
     * The store must be a BloodPressureSuagrStatusStoreImpl, and any other implementation throws
     * ClassCastException. The status comes back untyped.
     */
    override suspend fun invoke(): Any? =
        (activity.statusStore.value as BloodPressureSuagrStatusStoreImpl).readStatus()
}
