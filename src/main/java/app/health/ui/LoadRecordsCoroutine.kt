package app.health.ui

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.ResultWrapper

/**
 * Loads a month (yyyy-MM) of KSBloodPressureFragment's calendar and marks its recorded days; a
 * failed load leaves the marks as they were. The fragment runs it for the month it opens on,
 * ActionDispatcher on a month change.
 */
class LoadRecordsCoroutine(private val fragment: KSBloodPressureFragment, private val date: String, private val isToday: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = fragment.getViewModel().fetchCalendar(date)
        if (result is ResultWrapper.Success) {
            fragment.binding.c.setSchemeDate(CalendarMarks.pressure(result.data.list))
        }
    }
}
