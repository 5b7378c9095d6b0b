/*
 * Opens the VIP benefits page from the record fragment on any click. The kind is stored, but every
 * value leads to the same page.
 */
package actions

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment

/** NewRecordFragment's VIP entry (kind 0): the VIP page. */
class RecordFragmentClickAction(private val fragment: NewRecordFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.startActivity(Intent(fragment.requireContext(), VipBenefitsActivity::class.java))
    }
}
