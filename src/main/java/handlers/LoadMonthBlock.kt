package handlers

import app.health.ui.CalendarMarks
import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Loads a month (yyyy-MM) of CalendarBSActivity's calendar and marks its recorded days; a failed
 * load leaves the marks as they were. The screen has no today panel, so isToday is not read.
 */
class LoadMonthBlock(private val activity: CalendarBSActivity, private val date: String, private val isToday: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (activity.`viewModel$delegate`.value as BloodSugarViewModel).fetchCalendar(date)
        if (result is ResultWrapper.Success) {
            activity.binding.calendarView.setSchemeDate(CalendarMarks.sugar(result.data.list))
        }
    }
}
