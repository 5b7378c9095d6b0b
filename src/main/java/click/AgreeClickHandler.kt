package click

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.health.callbacks.PrivacyDialog
import app.tasks.DecodeTask
import app.ui.DialogHelper
import com.ralterix.android.health.databinding.LayoutPrivacyActionStrictBinding
import listener.PrivacyActionListener

/**
 * The privacy dialog's agree button. Mode 1 (strict layout) is built with (binding, dialog,
 * callback) and agrees only with the box ticked; otherwise a reminder shows the agreement links and
 * its 同意 ticks the box (DecodeTask 4). Mode 2 (default layout) is built with (binding, callback,
 * dialog) and agrees at once. Agreeing closes the dialog, then runs the callback.
 */
class AgreeClickHandler(
    private val mode: Int,
    private val binding: Any,
    private val first: Any,
    private val second: Any,
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (mode == 1) {
            val strict = binding as LayoutPrivacyActionStrictBinding
            val holder = first as PrivacyDialog
            if (strict.checkBox.isChecked) {
                holder.dialog.dismiss()
                (second as PrivacyActionListener).invoke()
            } else {
                val tip = TextView(holder.activity)
                tip.movementMethod = LinkMovementMethod.getInstance()
                tip.text = SpannableStringBuilder("请先阅读并勾选同意").append(strict.policyView.text)
                DialogHelper.showReminderDialog(holder.activity, "", DecodeTask(strict, 4), tip)
            }
        } else {
            (second as PrivacyDialog).dialog.dismiss()
            (first as PrivacyActionListener).invoke()
        }
    }
}
