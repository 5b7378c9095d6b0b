package app.health.ui

import android.content.Intent
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.HistoryFragment

/** The VIP offer's buttons on History, by [kind]: 5 opens the VIP plans, 6 (not now) does nothing more. */
class HistoryFragmentAction(private val fragment: HistoryFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        if (kind == 5) {
            fragment.startActivity(Intent(fragment.requireContext(), VipBenefitsActivity::class.java))
        }
    }
}
