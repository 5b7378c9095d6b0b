package app.health.ui

import calendar.CalendarScheme
import com.ralterix.android.health.ui.fragment.HistoryFragment
import com.ralterix.android.repository.ResultWrapper
import kotlin.coroutines.Continuation

/**
 * Marks the recorded days of month [date] (yyyy-MM) on History's sugar calendar, each coloured by
 * its latest record's status. A failed load leaves the calendar as it was.
 */
class LoadBloodSugarCoroutine(
    private val fragment: HistoryFragment,
    private val date: String,
    continuation: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = fragment.bloodSugarViewModel.fetchCalendar(date)
        if (result is ResultWrapper.Success) {
            val schemes = HashMap<String, CalendarScheme>()
            result.data.list?.forEach { day ->
                val info = day.info ?: return@forEach
                val scheme = CalendarMarks.mark(info.to_date,
                    with(HistoryFragment) { fragment.parseStatusColor(info.status_color, info.status) }, info.status_name)
                scheme.mmolNum = info.mmol_num
                schemes[scheme.toString()] = scheme
            }
            fragment.mDataBinding.bloodSugarCalendar.setSchemeDate(schemes)
        }
    }
}
