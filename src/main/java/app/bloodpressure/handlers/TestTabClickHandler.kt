/*
 * Handles clicks on the test tab fragment by a type fixed per instance. Type 0 selects the first
 * tab, type 1 selects the tab at secondTabIndex, and any other type shows the result popup. The
 * fragment owns the currentTab state, and this handler reads it, writes it and then asks the
 * fragment to redraw the indicator.
 */
package app.bloodpressure.handlers

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.test.TestTabFragment
import app.util.DialogWindowUtils

/**
 * TestTabFragment 的点击处理器
 */
class TestTabClickHandler(
    private val fragment: TestTabFragment,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (type) {
            CALCULATE_FIRST_TAB_TYPE -> {
                // The check makes a click on the already selected tab a no-op, so the indicator is
                // redrawn only on a real change.
                if (this.fragment.currentTab != 0) {
                    this.fragment.currentTab = 0
                    this.fragment.updateTabIndicator(true, false)
                }
            }

            CALCULATE_SECOND_TAB_TYPE -> {
                if (this.fragment.currentTab != this.fragment.secondTabIndex) {
                    // The second tab's index comes from the fragment rather than being fixed at 1,
                    // and updateTabIndicator gets false as its first argument here versus true for
                    // tab 0.
                    this.fragment.currentTab = this.fragment.secondTabIndex
                    this.fragment.updateTabIndicator(false, false)
                }
            }

            else -> {
                val dialog = Dialog(this.fragment.requireContext(), R.style.CustomDialog)
                val dialogView = LayoutInflater.from(this.fragment.requireContext()).inflate(R.layout.dialog_result_popup, null)
                dialogView.findViewById<View>(R.id.result_ok)?.let {
                    DialogWindowUtils.bindDialogButton(dialog, 9, it)
                }
                dialogView.findViewById<View>(R.id.result_cancel)?.let {
                    DialogWindowUtils.bindDialogButton(dialog, 10, it)
                }
                DialogWindowUtils.showDialogView(dialog, dialogView, true, true)
            }
        }
    }

    companion object {
        const val CALCULATE_FIRST_TAB_TYPE: Int = 0
        const val CALCULATE_SECOND_TAB_TYPE: Int = 1
    }
}
