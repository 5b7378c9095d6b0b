package handlers

import app.health.ui.CalendarMarks
import com.ralterix.android.health.ui.activity.CalendarBPActivity
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Loads a month (yyyy-MM) of CalendarBPActivity's calendar and marks its recorded days; a failed
 * load leaves the marks as they were. The screen has no today panel, so isToday is not read.
 */
class RecordLoader(private val activity: CalendarBPActivity, private val date: String, private val isToday: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (activity.`viewModel$delegate`.value as BloodPressureViewModel).fetchCalendar(date)
        if (result is ResultWrapper.Success) {
            activity.mDataBinding.calendarView.setSchemeDate(CalendarMarks.pressure(result.data.list))
        }
    }
}
