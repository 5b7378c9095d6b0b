/*
 * Dismisses the given dialog on any click; the view and actionIndex are not used.
 */
package app.health.handlers

import android.app.Dialog
import android.view.View

/**
 * 点击后关闭 Dialog
 */
class DialogDismissAction(
    private val dialog: Dialog,
    private val actionIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) = onClick(view)

    fun onClick(view: View) {
        dialog.dismiss()
    }
}
