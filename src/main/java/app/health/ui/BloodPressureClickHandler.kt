/*
 * Routes a tap on one of KSBloodPressureFragment's entries to its dialog or screen. The kind is
 * fixed when the handler is built, so the tapped view is never read.
 */
package app.health.ui

import android.content.Intent
import android.view.View
import app.ui.DialogHelper
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureTestActivity
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import kotlinx.coroutines.runBlocking
import launcher.ActivityLauncher

/**
 * KSBloodPressureFragment's entries, by kind: 2 the status legend, 3/4 add a record, 5 all records,
 * any other (7, 8) the pressure test.
 */
class BloodPressureClickHandler(private val fragment: KSBloodPressureFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // requireContext throws if the fragment is not attached, so a tap that arrives after
        // detach fails here.
        val context = fragment.requireContext()
        when (kind) {
            // runBlocking holds the calling thread until bloodPressureStatusLoader2 returns, and
            // that result is what the legend dialog shows.
            2 -> DialogHelper.showBloodPressureDialog(context, runBlocking { bloodPressureStatusLoader2(fragment) })
            3, 4 -> context.startActivity(Intent(context, AddBloodPressureRecordActivity::class.java))
            // Unlike the other entries, this one goes through ActivityLauncher, which is given -1
            // and the context.
            5 -> ActivityLauncher(16, 0).start(-1, context)
            else -> context.startActivity(Intent(context, BloodPressureTestActivity::class.java))
        }
    }
}
