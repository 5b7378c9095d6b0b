/*
 * Loads blood sugar records through the same view model and fragment type as SureBpRecordLoader.
 * It writes the first record's value, last check time and status label into the binding, or
 * placeholders when the list is empty. A result other than Success changes nothing.
 */
package app.health.ui

import android.widget.TextView
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.SureBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.network.api.model.BloodSugarResponse

class SureBsRecordLoader(
    private val fragment: SureBloodPressureFragment,
    private val params: HashMap<String, String>
) : suspend () -> Unit { override suspend fun invoke() {
    val result = (fragment.viewModel.value as BloodPressureViewModel).fetchBloodSugarRecord(params)
    if (result is ResultWrapper.Success) {
        val response: BloodSugarResponse = result.data
        val bloodSugar = response.list.firstOrNull()
        val placeholder = "未添加记录"
        val binding = fragment.binding

        if (bloodSugar == null) {
            binding.bsValue.text = "暂无"
            binding.root.findViewById<TextView?>(R.id.lastBsCheckTimeText)?.text = placeholder
            binding.bsStatusText.text = "未知"
        } else {
            // Unlike the time, the value has no fallback text.
            binding.bsValue.text = bloodSugar.mmol_num
            binding.root.findViewById<TextView?>(R.id.lastBsCheckTimeText)
                ?.text = bloodSugar.created_time ?: placeholder

            // Statuses 0 and 1 both map to the low label; any other unlisted value keeps whatever
            // status text was already shown.
            when (bloodSugar.status) {
                0, 1 -> binding.bsStatusText.text = "低血糖"
                2 -> binding.bsStatusText.text = "正常血糖"
                3 -> binding.bsStatusText.text = "高血糖"
                else -> {}
            }
        }
    }
} }
