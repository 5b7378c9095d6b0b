/*
 * Handles the fragment's entries. Kinds 0 to 4 start a screen. Kinds 5 to 7 switch the period tab
 * and then reload the counts for the new period.
 */
package lambdas

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity
import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import launcher.ActivityLauncher

/**
 * FreeBloodSugarFragment's entries, by kind: 0 the sugar levels, 1 the calendar, 2 the VIP page,
 * 3 add a record, 4 the records of the period shown, 5/6/7 the 7/30/90-day period.
 */
class FreeBloodSugarClickLambda(private val fragment: FreeBloodSugarFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        when (kind) {
            0 -> context.startActivity(Intent(context, BloodPressureSugarTypeActivity::class.java).putExtra("isBloodSugar", true))
            1 -> context.startActivity(Intent(context, CalendarBSActivity::class.java))
            2 -> context.startActivity(Intent(context, VipBenefitsActivity::class.java))
            3 -> context.startActivity(Intent(context, AddBloodSugarRecordActivity::class.java))
            // The records screen gets the selected tab index as its date range, so it opens on the
            // period the tabs show.
            4 -> ActivityLauncher(18, 0).start(fragment.selectedTabIndex, context)
            5 -> fragment.selectSevenDayTab()
            6 -> FreeBloodSugarFragment.selectThirtyDayTab(fragment)
            else -> {
                // The 90-day tab is index 2, and kind 4 later passes this index to the records
                // screen.
                fragment.selectedTabIndex = 2
                val binding = fragment.mDataBinding
                // The unselected look on the 7 and 30-day tabs, the selected one on this tab.
                listOf(binding.tvSevenDay, binding.tvThirtyDay).forEach {
                    it.setTextColor(ContextCompat.getColor(context, 2131099739))
                    it.setBackgroundResource(2131231007)
                }
                binding.tvNinetyDay.setTextColor(ContextCompat.getColor(context, 2131099689))
                binding.tvNinetyDay.setBackgroundResource(2131231029)
            }
        }
        // This runs after the when, once the tab has changed; kinds 0 to 4 only start a screen and
        // skip the reload.
        if (kind >= 5) fragment.loadRecordsByRange()
    }
}
