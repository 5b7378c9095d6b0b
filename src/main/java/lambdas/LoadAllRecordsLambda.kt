/*
 * Fetches a record page through BloodSugarViewModel and fills the fragment's summary card from its
 * first record, or with placeholders when the page is empty.
 */
package lambdas

import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Loads FreeBloodSugarFragment's record list (params: page, pageSize) and shows the latest record,
 * the first the server answers.
 */
class LoadAllRecordsLambda(
    private val fragment: FreeBloodSugarFragment,
    private val params: Map<String, String>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.bloodSugarViewModel.value as BloodSugarViewModel).loadRecords(params)
        // Any result other than success returns before the binding is touched, so the card keeps
        // its earlier text.
        if (result !is ResultWrapper.Success) return
        val binding = fragment.mDataBinding
        val latest = result.data.list.firstOrNull()
        binding.tvStatusName.text = latest?.status_name ?: "记录今天血糖"
        binding.tvMmolNum.text = latest?.mmol_num ?: "--"
        // Only the flag value 1 means after a meal or diabetic; 0 or any other value shows the
        // opposite label.
        binding.tvMealType.text = if (latest == null) "--" else if (latest.is_after_meal == 1) "餐后" else "空腹"
        binding.tvDiabetes.text = if (latest == null) "--" else if (latest.is_diabetes == 1) "糖尿病" else "非糖尿病"
        binding.tvTime.text = latest?.created_time?.let { "记录时间：" + com.bumptech.glide.c.o(it) } ?: ""
    }
}
