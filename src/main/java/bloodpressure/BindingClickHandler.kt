package bloodpressure

import android.view.View
import com.haibin.calendarview.CalendarView
import com.ralterix.android.health.databinding.FragmentBloodPressureBinding
import com.ralterix.android.health.databinding.FragmentBloodSugarBinding

/**
 * The base pressure and sugar panels' own views (binding: FragmentBloodPressureBinding or
 * FragmentBloodSugarBinding): kind 0 closes the VIP banner, 1 shows the month before, any other the
 * month after; the calendar then reports the month shown and the panel loads it.
 */
class BindingClickHandler(private val binding: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val vipBanner: View
        val calendarView: CalendarView
        if (binding is FragmentBloodPressureBinding) {
            vipBanner = binding.llBloodPressureVipContainer
            calendarView = binding.calendarView
        } else {
            vipBanner = (binding as FragmentBloodSugarBinding).llBloodSugarVipContainer
            calendarView = binding.calendarView
        }
        when (kind) {
            0 -> vipBanner.visibility = View.GONE
            1 -> calendarView.scrollToPre(false)
            else -> calendarView.scrollToNext(false)
        }
    }
}
