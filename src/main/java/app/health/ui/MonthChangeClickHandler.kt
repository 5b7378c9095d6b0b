package app.health.ui

import android.view.View
import com.ralterix.android.health.databinding.FragmentKsBloodPressureBinding
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment

/**
 * KSBloodPressureFragment's month arrows: kind 0 shows the month before, any other the month after;
 * the calendar then reports the month shown (ActionDispatcher 7) and it is loaded.
 */
class MonthChangeClickHandler(
    private val fragment: KSBloodPressureFragment,
    private val binding: FragmentKsBloodPressureBinding,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) binding.c.scrollToPre(false) else binding.c.scrollToNext(false)
    }
}
