package app.health.ui

import android.view.View
import com.ralterix.android.health.databinding.FragmentCalendarBsBinding

class CalendarSheetClickHandler(private val binding: FragmentCalendarBsBinding, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Mode 0 (the last-month arrow) pages the calendar back; every other mode pages it forward.
        when (mode) {
            0 -> binding.calendarView.scrollToPrevious()
            else -> binding.calendarView.scrollToNext()
        }
    }
}
