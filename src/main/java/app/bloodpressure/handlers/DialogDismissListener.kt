/*
 * Pairs one dialog with one optional callback and a type; the secondary constructor only swaps the
 * first two arguments.
 */
package app.bloodpressure.handlers

import android.app.Dialog
import android.view.View

// 对话框关闭点击处理器
// 类型 0-2 先关闭对话框再执行回调，其余类型先执行回调再关闭对话框

class DialogDismissListener(
    private val dialog: Dialog,
    private val onSubmit: (() -> Unit)?,
    private val type: Int
) : (View) -> Unit {

    constructor(onSubmit: (() -> Unit)?, dialog: Dialog, type: Int) : this(dialog, onSubmit, type)

    override fun invoke(v: View) {
        when (type) {
            // Types 0 to 2 force the callback with !!, so a null callback throws after the dialog
            // is already dismissed.
            0 -> {
                this.dialog.dismiss()
                this.onSubmit!!.invoke()
            }

            1 -> {
                this.dialog.dismiss()
                this.onSubmit!!.invoke()
            }

            2 -> {
                this.dialog.dismiss()
                this.onSubmit!!.invoke()
            }

            3 -> {
                // Types 3 to 5 skip a null callback through a safe call and still dismiss the
                // dialog.
                this.onSubmit?.invoke()
                this.dialog.dismiss()
            }

            4 -> {
                this.onSubmit?.invoke()
                this.dialog.dismiss()
            }

            5 -> {
                this.onSubmit?.invoke()
                this.dialog.dismiss()
            }

            else -> {
                // Here a null callback throws before dismiss runs, which leaves the dialog open.
                this.onSubmit!!.invoke()
                this.dialog.dismiss()
            }
        }
    }
}
