package ui

import android.view.View
import app.health.ui.BloodPressureStatusLoader
import app.health.ui.BloodPressureStatusRefresher
import app.ui.DialogHelper
import com.ralterix.android.health.ui.fragment.CalendarFragment
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Clicks of the calendar tab: kind 0 the tip icon, which shows the status levels of the page in
 * view (pressure or sugar) and their colours; kind 1 the pressure tab, any other kind the sugar tab.
 */
class CalendarTabClickHandler(private val fragment: CalendarFragment, private val kind: Int) : (View) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View) {
        when (kind) {
            0 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                if (fragment.currentTab == 0) {
                    val levels = BloodPressureStatusLoader(fragment)() as List<BloodStatusBean>
                    DialogHelper.showBloodPressureDialog(fragment.requireContext(), levels)
                } else {
                    val levels = BloodPressureStatusRefresher(fragment)() as List<BloodStatusBean>
                    DialogHelper.showBloodSugarDialog(fragment.requireContext(), levels)
                }
            }
            1 -> show(0)
            else -> show(1)
        }
    }

    private fun show(page: Int) {
        fragment.selectTab(page)
        fragment.binding.viewPager.setCurrentItem(page, false)
    }
}
