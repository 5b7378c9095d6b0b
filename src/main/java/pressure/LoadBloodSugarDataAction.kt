/*
 * A suspend action that fetches one month's sugar calendar. It fills the card's mmol value and
 * status from the entry whose date matches the fragment's year, month and day fields, and returns
 * early on a failed fetch.
 */
package pressure

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper

/** The month's sugar calendar (yyyy-MM); today's entry, if any, fills the card's value and status. */
class LoadBloodSugarDataAction(private val fragment: NewBloodPressureFragment, private val yearMonth: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.bloodSugarViewModel.value as BloodSugarViewModel).fetchCalendar(yearMonth)
        if (result !is ResultWrapper.Success) return
        // Zero-padding makes this match the calendar's date keys: month 3 and day 7 become 03 and
        // 07.
        val today = "%04d-%02d-%02d".format(fragment.year, fragment.month, fragment.day)
        val record = result.data.list?.firstOrNull { it.date == today }?.info
        val binding = fragment.mDataBinding
        binding.mustBsTv.text = record?.mmol_num ?: "--"
        // No entry shows the not-recorded text; an entry without a status name shows the unknown
        // text.
        binding.mustBsStatusTv.text = if (record == null) "今日未记录" else record.status_name ?: "未知"
    }
}
