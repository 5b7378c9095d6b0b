package app.health.ui

import android.view.View
import com.ralterix.android.health.databinding.FragmentCalendarBsBinding

class CalendarSheetClickHandler(private val binding: FragmentCalendarBsBinding, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Mode 0 pages the calendar forward; every other mode pages it back.
        when (mode) {
            0 -> binding.calendarView.scrollToNext()
            else -> binding.calendarView.scrollToPrevious()
        }
    }
}
