package app.health.ui

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.ui.DateUtils
import calendar.CalendarScheme
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.network.api.model.BloodPressureBean

/**
 * Marks each recorded day of the month (date, yyyy-MM) on KSBloodPressureFragment's calendar.
 * Unless isToday (a month the user moved to), it also fills today's reading from the day the
 * calendar calls current. ActionDispatcher 7 starts it too.
 */
class LoadRecordsCoroutine(
    private val fragment: KSBloodPressureFragment,
    private val date: String,
    private val isToday: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = fragment.getViewModel().fetchCalendar(date)
        if (result !is ResultWrapper.Success) return
        val binding = fragment.binding
        val calendarView = binding.c
        val schemes = HashMap<String, CalendarScheme>()
        var today: BloodPressureBean? = null
        result.data.list?.forEach { record ->
            val info = record.info ?: return@forEach
            val (year, month, day) = DateUtils.parseDate(info.to_date)
            // The server's colour of the level, else the colour resources BloodPressureCalendarLoader uses.
            val scheme = CalendarMarks.mark(info.to_date, if (!info.status_color.isNullOrEmpty()) Color.parseColor(info.status_color)
                else ContextCompat.getColor(fragment.requireContext(), when (info.status) {
                    3, 4, 5, 6 -> 2131099747
                    0 -> 2131099750
                    1, 2 -> 2131099751
                    else -> 2131099748
                }), info.status_name)
            scheme.sbpNum = info.sbp_num
            scheme.dbpNum = info.dbp_num
            schemes[scheme.toString()] = scheme
            if (year == calendarView.curYear && month == calendarView.curMonth && day == calendarView.curDay) {
                today = info
            }
        }
        calendarView.setSchemeDate(schemes)
        if (!isToday) {
            binding.m.text = today?.status_name ?: "记录今天血压"
            binding.o.text = today?.sbp_num ?: "--"
            binding.p.text = today?.dbp_num ?: "--"
            binding.q.text = "记录时间：" + (today?.created_time?.let { com.bumptech.glide.c.o(it) } ?: "--")
        }
    }
}
