/*
 * A click handler whose kind, fixed at construction, picks what one tap does on the
 * pressure-and-sugar screen. A tap either switches a range tab, opens a records list for the
 * selected range, or starts another screen. Range taps store an index on the fragment and then
 * call the fragment's refresh for that tab row. The records entries pass that same stored index on
 * to ActivityLauncher.
 */
package pressure

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity
import com.ralterix.android.health.ui.activity.BloodPressureTestActivity
import com.ralterix.android.health.ui.activity.BloodSugarTestActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment
import launcher.ActivityLauncher

/**
 * NewBloodPressureFragment's entries by kind: 0/1/2 the sugar 7/30/90-day tab, 12/13/14 the pressure
 * ones, 3/4 pressure/sugar records of the tab's range, 5 the VIP page, 6/7 add, 8/9 the level
 * screens, 10/11 the tests.
 */
class NewBloodPressureClickAction(private val fragment: NewBloodPressureFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        when (kind) {
            0, 1, 2 -> {
                fragment.bsRangeIndex = kind
                NewBloodPressureFragment.refreshBsRangeTabs(fragment)
            }
            12, 13, 14 -> {
                // Pressure tabs are kinds 12 to 14, so subtracting 12 gives index 0 to 2; for
                // example, kind 13 becomes index 1.
                fragment.bpRangeIndex = kind - 12
                NewBloodPressureFragment.refreshBpRangeTabs(fragment)
            }
            // The launcher kind, 16 or 18, is fixed at construction. The range index chosen in the
            // tab row goes with the start call.
            3 -> ActivityLauncher(16, 0).start(fragment.bpRangeIndex, context)
            4 -> ActivityLauncher(18, 0).start(fragment.bsRangeIndex, context)
            5 -> context.startActivity(Intent(context, VipBenefitsActivity::class.java))
            6 -> context.startActivity(Intent(context, AddBloodPressureRecordActivity::class.java))
            7 -> context.startActivity(Intent(context, AddBloodSugarRecordActivity::class.java))
            // Kinds 8 and 9 open the same activity and differ only in the flag they pass.
            8 -> BloodPressureSugarTypeActivity.start(context, false)
            9 -> BloodPressureSugarTypeActivity.start(context, true)
            // Kind 10 opens the pressure test. Any kind not matched earlier, 11 included, falls to
            // the else branch and opens the sugar test.
            10 -> context.startActivity(Intent(context, BloodPressureTestActivity::class.java))
            else -> context.startActivity(Intent(context, BloodSugarTestActivity::class.java))
        }
    }
}
