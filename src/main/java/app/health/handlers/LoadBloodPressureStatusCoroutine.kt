/*
 * Suspending extension that reads the blood pressure status from the activity's status store, cast
 * to BloodPressureSuagrStatusStoreImpl.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.AddRecordActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

suspend fun AddRecordActivity.loadBloodPressureStatus() =
    (statusStore.value as BloodPressureSuagrStatusStoreImpl).getBloodPressureStatus()
