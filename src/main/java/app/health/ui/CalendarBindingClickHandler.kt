/*
 * Click handler for the calendar binding that picks one of two calendarView calls from the kind
 * fixed at construction.
 */
package app.health.ui

import android.view.View
import com.ralterix.android.health.databinding.FragmentCalendarBpBinding

class CalendarBindingClickHandler(private val binding: FragmentCalendarBpBinding, private val kind: Int) : Function1<View, Unit> {
  override fun invoke(view: View) {
    // Only kind matters: 0 calls f() and any other value calls e(), whichever outer branch runs.
    when (kind) {
      0 -> {
        when (kind) {
          0 -> binding.calendarView.f()
          else -> binding.calendarView.e()
        }
      }
      else -> {
        when (kind) {
          0 -> binding.calendarView.f()
          else -> binding.calendarView.e()
        }
      }
    }
  }
}
