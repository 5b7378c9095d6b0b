/*
 * Turns taps on BloodPressureFragment's range tabs, banners and buttons into range switches,
 * screen starts and a status dialog, with one handler instance per view and the branch fixed by
 * kind when the handler is built. The range tabs write the fragment's selectedRangeIndex, and the
 * record-list entry reads that same field later, so the list opens on whichever range was last
 * picked.
 */
package bloodpressure

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.store.BloodPressureStatusStore
import app.ui.DialogHelper
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureTestActivity
import com.ralterix.android.health.ui.activity.KnowledgeDetailActivity2
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import launcher.ActivityLauncher

/**
 * BloodPressureFragment's entries, by kind: 0/1/2 the 7/30/90-day range, 3 the banner (the pressure
 * article), 4/5 the VIP page, 6 the status legend, 7 add a record, 8 the record list for the range
 * shown, any other the pressure test.
 */
class ClickHandler(private val fragment: BloodPressureFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        when (kind) {
            0, 1, 2 -> {
                // Stored before anything else so that entry 8 later opens the record list on this
                // same range.
                fragment.selectedRangeIndex = kind
                val binding = fragment.mDataBinding
                // The list order matches kind, so a tab's index equals its kind: kind 1 gives the
                // month tab the selected colour and background, and the week and three-month tabs
                // the unselected ones.
                listOf(binding.stvBloodPressureNearlyAWeek, binding.stvBloodPressureNearlyAMonth, binding.stvBloodPressureNearlyThreeMonths)
                    .forEachIndexed { index, tab ->
                        // The colours and backgrounds resetTabStyles gives the selected and other tabs.
                        tab.setTextColor(ContextCompat.getColor(context, if (index == kind) 2131099689 else 2131099739))
                        tab.setBackgroundResource(if (index == kind) 2131231029 else 2131231007)
                    }
                fragment.loadRangeRecords()
            }
            3 -> context.startActivity(Intent(context, KnowledgeDetailActivity2::class.java).putExtra("type", 0))
            4, 5 -> context.startActivity(Intent(context, VipBenefitsActivity::class.java))
            // Launched in the view's lifecycle scope, so the suspending status fetch is cancelled
            // if the view is destroyed before it returns, and no dialog is then shown for a dead
            // view.
            6 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                val status = (fragment.dataLoaderDelegate.value as BloodPressureStatusStore).getBloodPressureStatus()
                DialogHelper.showBloodPressureDialog(context, status)
            }
            7 -> context.startActivity(Intent(context, AddBloodPressureRecordActivity::class.java))
            // Passes the index last written by entries 0 to 2, so the record list matches the
            // range on screen.
            8 -> ActivityLauncher(16, 0).start(fragment.selectedRangeIndex, context)
            else -> context.startActivity(Intent(context, BloodPressureTestActivity::class.java))
        }
    }
}
