package app.health.ui

import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.repository.ResultWrapper

/**
 * Loads a month (yyyy-MM) of KSBloodSugarFragment's calendar and marks its recorded days; a failed
 * load leaves the marks as they were. ActionDispatcher runs it on a month change (isToday true).
 */
class LoadKsBsCoroutine(private val fragment: KSBloodSugarFragment, private val date: String, private val isToday: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = fragment.getViewModel().fetchCalendar(date)
        if (result is ResultWrapper.Success) {
            fragment.binding.calendarView.setSchemeDate(CalendarMarks.sugar(result.data.list))
        }
    }
}
