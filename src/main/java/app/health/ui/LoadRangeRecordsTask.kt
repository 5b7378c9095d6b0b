package app.health.ui

import com.ralterix.android.health.ui.fragment.BloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Counts BloodSugarFragment's records between startDate and endDate: all, normal, the rest, and per
 * level in the status list. A failure leaves the views as they were.
 */
class LoadRangeRecordsTask(
    private val fragment: BloodSugarFragment,
    private val startDate: String,
    private val endDate: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.viewModel.value as BloodSugarViewModel).getBloodSugarInfo(startDate, endDate)
        if (result !is ResultWrapper.Success) return
        val binding = fragment.dataBinding
        binding.tvTotalCount.text = result.data.total_count.toString()
        binding.tvNormalCount.text = result.data.normal_count.toString()
        binding.tvWarningCount.text = result.data.warning_count.toString()
        result.data.status_list?.let { fragment.adapter.r(it) }
    }
}
