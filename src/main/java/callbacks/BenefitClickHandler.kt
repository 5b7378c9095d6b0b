package callbacks

import android.view.View
import com.ralterix.android.health.dialog.VipBenefitsDialog

/**
 * The two actions of the VIP upsell dialog ([kind] 0 the left one, 1 the right one): each closes
 * the dialog, then runs the action the dialog was given.
 */
class BenefitClickHandler(
    private val action: (View) -> Any?,
    private val dialog: VipBenefitsDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        action(view)
    }
}
