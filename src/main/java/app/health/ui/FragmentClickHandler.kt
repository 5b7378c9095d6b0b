/*
 * Handles taps on BloodSugarFragment's entries. The three range tabs store the chosen index in the
 * fragment, restyle the tabs and reload; the other kinds open a page or the status legend.
 * rangeIndex is the state shared between the tabs and kind 7, so the last tab tapped decides which
 * range the record list opens with.
 */
package app.health.ui

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.store.BloodPressureStatusStore
import app.ui.DialogHelper
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarTestActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.BloodSugarFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import launcher.ActivityLauncher

/**
 * BloodSugarFragment's entries, by kind: 0/1/2 the 7/30/90-day range, 3/4 the VIP page, 5 the
 * status legend, 6 add a record, 7 the record list for the range shown, any other the sugar test.
 */
class FragmentClickHandler(private val fragment: BloodSugarFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Read once per tap; it throws if the fragment is detached.
        val context = fragment.requireContext()
        when (kind) {
            0, 1, 2 -> {
                // Set before the reload so the fragment already holds the new range when it loads,
                // and so kind 7 reads the same value later.
                fragment.rangeIndex = kind
                val binding = fragment.dataBinding
                // The list order matches the kinds. For example, a tap of kind 1 highlights the
                // month tab at index 1 and resets the week tab and the three-month tab.
                listOf(binding.stvBloodSugarNearlyAWeek, binding.stvBloodSugarNearlyAMonth, binding.stvBloodSugarNearlyThreeMonths)
                    .forEachIndexed { index, tab ->
                        // The colours and backgrounds resetTabStyles gives the selected and other tabs.
                        tab.setTextColor(ContextCompat.getColor(context, if (index == kind) 2131099689 else 2131099739))
                        tab.setBackgroundResource(if (index == kind) 2131231029 else 2131231007)
                    }
                fragment.loadRangeRecords()
            }
            3, 4 -> context.startActivity(Intent(context, VipBenefitsActivity::class.java))
            // The legend needs the sugar levels from a suspend call, so it runs in the view
            // lifecycle's scope and is cancelled if the view is destroyed first.
            5 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                // tertiaryLazy resolves on first use, and the cast requires it to yield a
                // BloodPressureStatusStore.
                DialogHelper.showBloodSugarDialog(context, (fragment.tertiaryLazy.value as BloodPressureStatusStore).getBloodSugarStatus())
            }
            6 -> context.startActivity(Intent(context, AddBloodSugarRecordActivity::class.java))
            // Passes the current rangeIndex as the launcher's first argument; after a tab tap this
            // is 0, 1 or 2.
            7 -> ActivityLauncher(18, 0).start(fragment.rangeIndex, context)
            else -> context.startActivity(Intent(context, BloodSugarTestActivity::class.java))
        }
    }
}
