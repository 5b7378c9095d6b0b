package app.health.ui

import com.ralterix.android.health.ui.fragment.BloodOxygenFragment
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Loads a month (yyyy-MM) of BloodOxygenFragment's calendar and marks its recorded days; a failed
 * load leaves the marks as they were. The fragment runs it for the month it opens on,
 * ActionDispatcher on a month change.
 */
class LoadCalendarDataCoroutine(private val fragment: BloodOxygenFragment, private val date: String, private val isToday: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.`viewModel$delegate`.value as BloodOxygenViewModel).fetchCalendar(date)
        if (result is ResultWrapper.Success) {
            fragment.mDataBinding.calendarView.setSchemeDate(CalendarMarks.oxygen(result.data.list))
        }
    }
}
