package app.health.ui

import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Counts FreeBloodPressureFragment's records between startDate and endDate: the total, and per
 * level in the status list. A failure leaves the views as they were.
 */
class FetchRangeRecordsTask(
    private val fragment: FreeBloodPressureFragment,
    private val startDate: String,
    private val endDate: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.`viewModel$delegate`.value as BloodPressureViewModel).loadInfo(startDate, endDate)
        if (result !is ResultWrapper.Success) return
        fragment.binding.tvTotalCount.text = result.data.total_count.toString()
        result.data.status_list?.let { fragment.adapter.r(it) }
    }
}
