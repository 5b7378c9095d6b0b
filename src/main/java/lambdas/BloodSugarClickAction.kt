/*
 * Maps a tap on one of the fragment's entries to a screen start or the sugar status dialog; pairs
 * of kinds share a target.
 */
package lambdas

import android.content.Intent
import android.view.View
import app.store.BloodPressureStatusStore
import app.ui.DialogHelper
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarTestActivity
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import kotlinx.coroutines.runBlocking
import launcher.ActivityLauncher

/**
 * KSBloodSugarFragment's entries, by kind: 2 the status legend, 3/4 add a record, 5/6 the sugar
 * test, any other (7) all records.
 */
class BloodSugarClickAction(private val fragment: KSBloodSugarFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        when (kind) {
            2 -> DialogHelper.showBloodSugarDialog(context,
                runBlocking { (fragment.detailLoader.value as BloodPressureStatusStore).getBloodSugarStatus() })
            3, 4 -> context.startActivity(Intent(context, AddBloodSugarRecordActivity::class.java))
            // Kinds 0, 1 and anything above 6 fall to the else branch below, which opens the sugar
            // record list with no date range (-1).
            5, 6 -> context.startActivity(Intent(context, BloodSugarTestActivity::class.java))
            else -> ActivityLauncher(18, 0).start(-1, context)
        }
    }
}
