/*
 * Makes two requests one after the other: first the month's calendar, whose days become marks
 * while the latest created time is tracked, then the month's counts. Each result is applied only
 * on success, so a failed calendar request still lets the counts update.
 */
package app.health.ui

import android.graphics.Color
import calendar.CalendarScheme
import com.ralterix.android.health.ui.fragment.BloodOxygenFragment
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Loads one month (yyyy-MM) of oxygen readings: marks each recorded day on the calendar with its
 * reading and counts the month's normal and abnormal readings. When isMonthChange is false it also
 * shows the time of the month's last reading.
 */
class LoadCalendarDataCoroutine(
    private val fragment: BloodOxygenFragment,
    private val date: String,
    private val isMonthChange: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val viewModel = fragment.`viewModel$delegate`.value as BloodOxygenViewModel
        val binding = fragment.mDataBinding
        val calendar = viewModel.fetchCalendar(date)
        if (calendar is ResultWrapper.Success) {
            val schemes = HashMap<String, CalendarScheme>()
            var lastTime: String? = null
            calendar.data.list?.forEach { record ->
                val info = record.info ?: return@forEach
                val scheme = CalendarMarks.mark(info.to_date,
                    Color.parseColor(info.status_color?.takeIf { it.isNotBlank() } ?: if (info.status == 0) "#40A9FF" else "#01C1C4"), info.status_name)
                // The oxygen rate is carried in mmolNum, the same slot the sugar marks use.
                scheme.mmolNum = info.rate
                // Keyed by the scheme's string, as CalendarMarks does, so when two records share a
                // day only the later one in the list is kept.
                schemes[scheme.toString()] = scheme
                // Times are compared as strings. A null time counts as empty, so it never beats a
                // time already found.
                if (lastTime == null || (info.created_time ?: "") > lastTime!!) {
                    lastTime = info.created_time
                }
            }
            binding.calendarView.setSchemeDate(schemes)
            // Paging to another month leaves the last-measured text as it was.
            if (!isMonthChange) {
                binding.tvBloodOxygenTime.text = "最近测量：" + (lastTime ?: "--")
            }
        }
        // The range is always day 01 to day 31: for month yyyy-MM it asks for yyyy-MM-01 to
        // yyyy-MM-31, even in a shorter month.
        val info = viewModel.loadInfo("$date-01", "$date-31")
        if (info is ResultWrapper.Success) {
            // The counts are written whatever the calendar request returned.
            binding.tvBloodOxygenNormal.text = info.data.normal_count.toString()
            binding.tvBloodOxygenAbnormal.text = info.data.warning_count.toString()
        }
    }
}
