/*
 * Click callback for the blood sugar screen: kind 0 opens BloodSugarRecordActivity through its
 * companion start with 0, and any other kind opens AddBloodSugarRecordActivity.
 */
package app.health.ui

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.fragment.WhyBloodSugarFragment

class WhyBloodSugarClickHandler(
    private val fragment: WhyBloodSugarFragment,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) { when (kind) {
        0 -> BloodSugarRecordActivity.Companion.start(0, fragment.requireContext())
        else -> {
            // The Intent uses the fragment's activity as its context, while the kind 0 path uses
            // requireContext.
            fragment.startActivity(Intent(fragment.activity, AddBloodSugarRecordActivity::class.java))
        }
    } }
}
