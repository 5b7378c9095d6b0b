package handlers

import android.view.View
import com.ralterix.android.health.databinding.ActivityCalendarBpBinding

/** CalendarBPActivity's month arrows: kind 0 shows the last month, any other kind the next. */
class MonthNavigator(private val binding: ActivityCalendarBpBinding, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> binding.calendarView.scrollToPrevious()
            else -> binding.calendarView.scrollToNext()
        }
    }
}
