package lambdas

import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Counts FreeBloodSugarFragment's records between startDate and endDate: the total, and per level
 * in the grid. A failure leaves the views as they were.
 */
class LoadRangeRecordsLambda(
    private val fragment: FreeBloodSugarFragment,
    private val startDate: String,
    private val endDate: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.bloodSugarViewModel.value as BloodSugarViewModel).getBloodSugarInfo(startDate, endDate)
        if (result !is ResultWrapper.Success) return
        fragment.mDataBinding.tvTotalCount.text = result.data.total_count.toString()
        result.data.status_list?.let { fragment.mAdapter.r(it) }
    }
}
