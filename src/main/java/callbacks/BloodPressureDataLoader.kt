/*
 * Suspending job that asks BloodPressureViewModel for the record counts between startDate and
 * endDate, and writes the total, normal and warning counts into WhctBloodPressureFragment's text
 * views.
 */
package callbacks

import com.ralterix.android.health.ui.fragment.WhctBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper

/** WhctBloodPressureFragment's counts between two dates (yyyy-MM-dd); a failure keeps the shown counts. */
class BloodPressureDataLoader(
    private val fragment: WhctBloodPressureFragment,
    private val startDate: String,
    private val endDate: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.bloodPressureViewModel.value as BloodPressureViewModel).loadInfo(startDate, endDate)
        // Only a Success result touches the views; any other result leaves the previous counts on
        // screen and shows no error.
        if (result is ResultWrapper.Success) {
            fragment.binding.tvTotalCount.text = result.data.total_count.toString()
            fragment.binding.tvNormalCount.text = result.data.normal_count.toString()
            fragment.binding.tvWarningCount.text = result.data.warning_count.toString()
        }
    }
}
