package app.health.callbacks

import android.view.View

/**
 * Click listener that dismisses the dialog held by [holder] and then
 * runs [action]. Every kind behaves the same.
 */
class DismissClickHandler(
    private val holder: PrivacyDialog,
    private val action: () -> Unit,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        dismiss()
    }

    private fun dismiss() {
        // Every branch is identical: the dialog is dismissed first, so action always runs after it
        // has closed.
        when (kind) {
            0 -> {
                holder.dialog.dismiss()
                action.invoke()
            }
            1 -> {
                holder.dialog.dismiss()
                action.invoke()
            }
            2 -> {
                holder.dialog.dismiss()
                action.invoke()
            }
            else -> {
                holder.dialog.dismiss()
                action.invoke()
            }
        }
    }
}
