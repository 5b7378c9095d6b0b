package app.health.ui

import android.view.View
import com.ralterix.android.health.databinding.FragmentBloodOxygenBinding

/** Month arrows of the oxygen calendar: 0 shows the previous month, 1 the next. */
class ViewClickListener(private val binding: FragmentBloodOxygenBinding, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> binding.calendarView.scrollToPre(true)
            else -> binding.calendarView.scrollToNext(true)
        }
    }
}
