/*
 * Invoking it dismisses the given VipBenefitsDialog. Every kind leads to the same single dismiss
 * call.
 */
package app.health.callbacks

import com.ralterix.android.health.dialog.VipBenefitsDialog

/**
 * Callback that dismisses the VipBenefitsDialog.
 */
class VipDialogDismissAction(
    private val dialog: VipBenefitsDialog,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
