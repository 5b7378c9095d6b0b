package app.health.ui

import app.ui.DateUtils
import calendar.CalendarScheme
import calendar.SchemeItem
import com.ralterix.android.health.ui.fragment.HistoryFragment
import com.ralterix.android.repository.ResultWrapper
import kotlin.coroutines.Continuation

/**
 * Marks the recorded days of month [date] (yyyy-MM) on History's pressure calendar, each coloured by
 * its latest record's status. A failed load leaves the calendar as it was.
 */
class LoadBloodPressureCoroutine(
    private val fragment: HistoryFragment,
    private val date: String,
    continuation: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = fragment.bloodPressureViewModel.fetchCalendar(date)
        if (result is ResultWrapper.Success) {
            val schemes = HashMap<String, CalendarScheme>()
            result.data.list?.forEach { day ->
                val info = day.info ?: return@forEach
                val (year, month, dayOfMonth) = DateUtils.parseDate(info.to_date)
                val scheme = CalendarScheme()
                scheme.setYear(year)
                scheme.setMonth(month)
                scheme.setDay(dayOfMonth)
                scheme.schemeColor = with(HistoryFragment) { fragment.parseStatusColor(info.status_color, info.status) }
                scheme.scheme = dayOfMonth.toString()
                scheme.addScheme(SchemeItem())
                scheme.statusName = info.status_name
                scheme.sbpNum = info.sbp_num
                scheme.dbpNum = info.dbp_num
                schemes[scheme.toString()] = scheme
            }
            fragment.mDataBinding.bloodPressureCalendar.setSchemeDate(schemes)
        }
    }
}
