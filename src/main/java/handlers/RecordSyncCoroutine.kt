package handlers

import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper
import kotlin.coroutines.Continuation

/** Loads the pressure levels of the status config into statusLevels, which the filter and export list. */
class RecordSyncCoroutine(
    private val activity: BloodPressureRecordActivity,
    continuation: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (activity.`viewModel$delegate`.value as BloodPressureViewModel).loadBloodStatus()
        // Replaced only on success, so a failed load keeps the previous levels.
        if (result is ResultWrapper.Success) {
            activity.statusLevels.clear()
            activity.statusLevels.addAll(result.data.list)
        }
    }
}
