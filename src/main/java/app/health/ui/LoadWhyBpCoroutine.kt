package app.health.ui

import com.ralterix.android.health.ui.fragment.WhyBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Loads a month (yyyy-MM) of WhyBloodPressureFragment's calendar and marks its recorded days; a
 * failed load leaves the marks as they were. ActionDispatcher runs it on a month change (isToday
 * true).
 */
class LoadWhyBpCoroutine(private val fragment: WhyBloodPressureFragment, private val date: String, private val isToday: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.viewModelLazy.value as BloodPressureViewModel).fetchCalendar(date)
        if (result is ResultWrapper.Success) {
            fragment.binding.calendarView.setSchemeDate(CalendarMarks.pressure(result.data.list))
        }
    }
}
