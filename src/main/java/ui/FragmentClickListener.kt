package ui

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.BloodOxygenFragment

/** Clicks of the oxygen panel: 0 the VIP entry, 1 the top back arrow. */
class FragmentClickListener(private val fragment: BloodOxygenFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> fragment.startActivity(Intent(fragment.requireContext(), VipBenefitsActivity::class.java))
            else -> fragment.requireActivity().finish()
        }
    }
}
