package app.health.ui

import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Loads FreeBloodPressureFragment's record list (params: page, pageSize) and shows the latest
 * record, the first the server answers, with the number of records kept.
 */
class FetchRecordListTask(
    private val fragment: FreeBloodPressureFragment,
    private val params: Map<String, String>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.`viewModel$delegate`.value as BloodPressureViewModel).loadRecords(params)
        if (result !is ResultWrapper.Success) return
        val binding = fragment.binding
        val latest = result.data.list.firstOrNull()
        binding.tvStatusName.text = latest?.status_name ?: "记录今天血压"
        binding.tvSbp.text = latest?.sbp_num ?: "--"
        binding.tvDbp.text = latest?.dbp_num ?: "--"
        binding.tvPulse.text = latest?.pulse ?: "--"
        binding.tvTime.text = latest?.created_time?.let { "记录时间：" + com.bumptech.glide.c.o(it) } ?: ""
        binding.tvRecordCount.text = "共${result.data.total}条记录"
    }
}
