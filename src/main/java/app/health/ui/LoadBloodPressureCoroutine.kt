package app.health.ui

import calendar.CalendarScheme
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
                val scheme = fragment.pressureMark(day.info ?: return@forEach)
                schemes[scheme.toString()] = scheme
            }
            fragment.mDataBinding.bloodPressureCalendar.setSchemeDate(schemes)
        }
    }
}
