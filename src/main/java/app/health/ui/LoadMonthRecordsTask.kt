package app.health.ui

import android.graphics.Color
import android.widget.TextView
import app.ui.DateUtils
import calendar.CalendarScheme
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.BloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Marks each recorded day of the month (date, yyyy-MM) on BloodSugarFragment's calendar. Unless
 * isToday (a month the user moved to), it also fills today's reading from the day the calendar
 * calls current. ActionDispatcher 4 starts it too, under this name.
 */
class LoadMonthRecordsTask(
    private val fragment: BloodSugarFragment,
    private val date: String,
    private val isToday: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.viewModel.value as BloodSugarViewModel).fetchCalendar(date)
        if (result !is ResultWrapper.Success) return
        val binding = fragment.dataBinding
        val calendarView = binding.calendarView
        val schemes = HashMap<String, CalendarScheme>()
        var today: com.ralterix.android.repository.network.api.model.BloodSugarBean? = null
        result.data.list?.forEach { record ->
            val info = record.info ?: return@forEach
            val (year, month, day) = DateUtils.parseDate(info.to_date)
            // The server's colour of the level; the sugar colours by level when it gives none.
            val scheme = CalendarMarks.mark(info.to_date, if (!info.status_color.isNullOrEmpty()) Color.parseColor(info.status_color)
                else if (info.status == 0 || info.status == 1) Color.parseColor("#335DFF")
                else if (info.status == 2) Color.parseColor("#00B174") else Color.parseColor("#FF2B5E"), info.status_name)
            scheme.mmolNum = info.mmol_num
            schemes[scheme.toString()] = scheme
            if (year == calendarView.curYear && month == calendarView.curMonth && day == calendarView.curDay) {
                today = info
            }
        }
        calendarView.setSchemeDate(schemes)
        if (!isToday) {
            binding.tvStatusName.text = today?.status_name ?: "记录今天血糖"
            binding.tvMmolNum.text = today?.mmol_num ?: "--"
            val time = today?.created_time?.let { com.bumptech.glide.c.o(it) } ?: "--"
            binding.rootView.findViewById<TextView>(R.id.tv_time)?.text = "记录时间：$time"
        }
    }
}
