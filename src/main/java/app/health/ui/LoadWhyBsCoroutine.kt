package app.health.ui

import com.ralterix.android.health.ui.fragment.WhyBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Loads a month (yyyy-MM) of WhyBloodSugarFragment's calendar and marks its recorded days; a
 * failed load leaves the marks as they were. ActionDispatcher runs it on a month change (isToday
 * true).
 */
class LoadWhyBsCoroutine(private val fragment: WhyBloodSugarFragment, private val date: String, private val isToday: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.viewModelLazy.value as BloodSugarViewModel).fetchCalendar(date)
        if (result is ResultWrapper.Success) {
            fragment.binding.calendarView.setSchemeDate(CalendarMarks.sugar(result.data.list))
        }
    }
}
