/*
 * Fetches blood pressure records with the given params through the fragment's view model and
 * writes the first one into the fragment's binding: systolic and diastolic values, last check time
 * and a status label. When there is no record, fixed placeholder texts fill every field instead. A
 * result other than Success leaves the views unchanged.
 */
package app.health.ui

import android.widget.TextView
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.SureBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.network.api.model.BloodPressureResponse

class SureBpRecordLoader(
    private val fragment: SureBloodPressureFragment,
    private val params: HashMap<String, String>
) : suspend () -> Unit { override suspend fun invoke() {
    val result = (fragment.viewModel.value as BloodPressureViewModel).fetchBloodPressureRecord(params)
    if (result is ResultWrapper.Success) {
        val response: BloodPressureResponse = result.data
        // Only the first listed record is shown; the rest are ignored.
        val bloodPressure = response.list.firstOrNull()
        val placeholder = "未添加记录"
        val binding = fragment.binding

        if (bloodPressure == null) {
            binding.sbpValue.text = "暂无"
            binding.dbpValue.text = "暂无"

            binding.root.findViewById<TextView?>(R.id.lastCheckTimeText)?.text = placeholder
            binding.bpStatusText.text = "未知"
        } else {
            // A missing number shows "--", and a missing time falls back to the same placeholder
            // used when there is no record.
            binding.sbpValue.text = bloodPressure.sbp_num ?: "--"
            binding.dbpValue.text = bloodPressure.dbp_num ?: "--"
            binding.root.findViewById<TextView?>(R.id.lastCheckTimeText)
                ?.text = bloodPressure.created_time ?: placeholder

            val statusText = when (bloodPressure.status) {
                0 -> "低血压"
                1 -> "正常血压"
                2 -> "正常偏高"
                3 -> "高血压一期"
                4 -> "高血压二期"
                5 -> "高血压三期"
                else -> "及时就医"
            }
            binding.bpStatusText.text = statusText
        }
    }
} }
