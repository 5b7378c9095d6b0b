package handlers

import android.view.View
import com.ralterix.android.health.databinding.ActivityCalendarBsBinding

/** CalendarBSActivity's month arrows: kind 0 shows the last month, any other kind the next. */
class MonthNavigationHandler(private val binding: ActivityCalendarBsBinding, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> binding.calendarView.scrollToPrevious()
            else -> binding.calendarView.scrollToNext()
        }
    }
}
