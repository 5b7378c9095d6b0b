/*
 * Each instance is bound to one kind at construction, and its click does that entry's action.
 * Kinds 0, 2 and 3, and every kind not listed, open an activity; 1 and 4 go through
 * ActivityLauncher; 5 to 7 change the fragment's period and then reload its records. The period
 * chosen here is kept in the fragment's periodIndex, which kind 1 reads later.
 */
package app.health.ui

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureTestActivity
import com.ralterix.android.health.ui.activity.CalendarBPActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import launcher.ActivityLauncher

/**
 * FreeBloodPressureFragment's entries, by kind: 0 the calendar, 1 the records of the period shown,
 * 2 the VIP page, 3 add a record, 4 all records, 5/6/7 the 7/30/90-day period, 8 the detection.
 */
class PeriodClickListener(private val fragment: FreeBloodPressureFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        when (kind) {
            0 -> context.startActivity(Intent(context, CalendarBPActivity::class.java))
            // Passes the fragment's current periodIndex, so the records opened match the period
            // tab shown; kind 4 passes -1 in its place.
            1 -> ActivityLauncher(16, 0).start(fragment.periodIndex, context)
            2 -> context.startActivity(Intent(context, VipBenefitsActivity::class.java))
            3 -> context.startActivity(Intent(context, AddBloodPressureRecordActivity::class.java))
            4 -> ActivityLauncher(16, 0).start(-1, context)
            5 -> {
                // The week and month tabs are restyled by fragment helpers before the reload,
                // while the three-month tab is restyled inline below.
                fragment.resetPeriodTabs()
                fragment.loadBloodPressureRecords()
            }
            6 -> {
                FreeBloodPressureFragment.selectMonthTab(fragment)
                fragment.loadBloodPressureRecords()
            }
            7 -> {
                // Index 2 is what a later kind 1 click passes to ActivityLauncher, so after this
                // tab the record list opens on the three-month period.
                fragment.periodIndex = 2
                val binding = fragment.binding
                // The unselected look on the week and month tabs, the selected one on this tab.
                listOf(binding.stvBloodPressureNearlyAWeek, binding.stvBloodPressureNearlyAMonth).forEach {
                    it.setTextColor(ContextCompat.getColor(context, 2131099739))
                    it.setBackgroundResource(2131231007)
                }
                binding.stvBloodPressureNearlyThreeMonths.setTextColor(ContextCompat.getColor(context, 2131099689))
                binding.stvBloodPressureNearlyThreeMonths.setBackgroundResource(2131231029)
                // The reload comes only after periodIndex and the tab looks are set, matching the
                // order of the other two period kinds.
                fragment.loadBloodPressureRecords()
            }
            else -> context.startActivity(Intent(context, BloodPressureTestActivity::class.java))
        }
    }
}
