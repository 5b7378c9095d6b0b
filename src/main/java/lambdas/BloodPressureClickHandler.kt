/*
 * Turns a tap on one of the fragment's cards into a screen start or a levels dialog, with the kind
 * fixed when the handler is built.
 */
package lambdas

import android.content.Intent
import android.view.View
import app.health.ui.SureBloodPressureFilter
import app.health.ui.SureBloodPressureLoader
import app.ui.DialogHelper
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureTestActivity
import com.ralterix.android.health.ui.activity.CalendarBPActivity
import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.health.ui.fragment.SureBloodPressureFragment
import kotlinx.coroutines.runBlocking
import launcher.ActivityLauncher

/**
 * SureBloodPressureFragment's cards by kind: 0 pressure calendar, 1 pressure test, 2 add pressure,
 * 3 pressure records, 4 pressure levels, 5 add sugar, 6 sugar records, 7 sugar calendar, 8 sugar levels.
 */
class BloodPressureClickHandler(private val fragment: SureBloodPressureFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // requireContext is read on each tap, so it throws if the fragment is no longer attached
        // when the tap arrives.
        val context = fragment.requireContext()
        when (kind) {
            0 -> context.startActivity(Intent(context, CalendarBPActivity::class.java))
            1 -> context.startActivity(Intent(context, BloodPressureTestActivity::class.java))
            2 -> context.startActivity(Intent(context, AddBloodPressureRecordActivity::class.java))
            // The record lists open through ActivityLauncher: 16 picks the pressure list, and -1
            // asks for no date range.
            3 -> ActivityLauncher(16, 0).start(-1, context)
            // SureBloodPressureLoader runs to completion on this thread, and the dialog is built
            // from the levels it returns.
            4 -> DialogHelper.showBloodPressureDialog(context, runBlocking { SureBloodPressureLoader(fragment)() })
            5 -> context.startActivity(Intent(context, AddBloodSugarRecordActivity::class.java))
            // 18 picks the sugar list, again with -1 for no date range.
            6 -> ActivityLauncher(18, 0).start(-1, context)
            7 -> context.startActivity(Intent(context, CalendarBSActivity::class.java))
            else -> DialogHelper.showBloodSugarDialog(context, runBlocking { SureBloodPressureFilter(fragment)() })
        }
    }
}
