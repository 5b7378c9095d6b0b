/*
 * Loads the per-status totals for the date range from the pressure view model and, on success,
 * hands them to the fragment's pressure status adapter. A failure, or an adapter not yet created,
 * leaves the grid as it was.
 */
package actions

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper

/** The count per pressure status between two dates (yyyy-MM-dd), into the pressure status grid. */
class BloodPressureRangeTask(
    private val fragment: NewRecordFragment,
    private val startDate: String,
    private val endDate: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.bloodPressureHolder.value as BloodPressureViewModel).loadInfo(startDate, endDate)
        if (result is ResultWrapper.Success) {
            fragment.bloodPressureAdapter?.r(result.data.status_list.orEmpty())
        }
    }
}
