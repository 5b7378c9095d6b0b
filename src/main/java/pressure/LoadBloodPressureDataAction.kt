/*
 * A suspend action that fetches one month's pressure calendar and fills the card's systolic,
 * diastolic and status texts from the entry whose date matches the fragment's year, month and day
 * fields. A failed fetch returns early and leaves the card as it was.
 */
package pressure

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper

/** The month's pressure calendar (yyyy-MM); today's entry, if any, fills the card's values and status. */
class LoadBloodPressureDataAction(private val fragment: NewBloodPressureFragment, private val yearMonth: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.bloodPressureViewModel.value as BloodPressureViewModel).fetchCalendar(yearMonth)
        if (result !is ResultWrapper.Success) return
        // Zero-padding makes this match the calendar's date keys: month 3 and day 7 become 03 and
        // 07.
        val today = "%04d-%02d-%02d".format(fragment.year, fragment.month, fragment.day)
        val record = result.data.list?.firstOrNull { it.date == today }?.info
        val binding = fragment.mDataBinding
        binding.mustBpSbpTv.text = record?.sbp_num ?: "--"
        binding.mustBpDbpTv.text = record?.dbp_num ?: "--"
        // With no entry for the day, the not-recorded text is shown. An entry without a status
        // name shows the unknown text.
        binding.mustBpStatusTv.text = if (record == null) "今日未记录" else record.status_name ?: "未知"
    }
}
