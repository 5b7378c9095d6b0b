package clicks

import android.view.View
import com.ralterix.android.health.ui.activity.VipBenefitsActivity

/** Close buttons; [kind] picks the screen: 13 the VIP purchase screen. */
class CloseClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            13 -> (target as VipBenefitsActivity).finish()
            else -> throw IllegalArgumentException("CloseClickListener kind $kind")
        }
    }
}
