package app.health.ui

import com.ralterix.android.health.ui.fragment.BloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Loads a month (yyyy-MM) of BloodSugarFragment's calendar and marks its recorded days; a failed
 * load leaves the marks as they were. ActionDispatcher runs it on a month change (isToday true).
 */
class LoadBloodSugarFragmentCoroutine(private val fragment: BloodSugarFragment, private val date: String, private val isToday: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.viewModel.value as BloodSugarViewModel).fetchCalendar(date)
        if (result is ResultWrapper.Success) {
            fragment.dataBinding.calendarView.setSchemeDate(CalendarMarks.sugar(result.data.list))
        }
    }
}
