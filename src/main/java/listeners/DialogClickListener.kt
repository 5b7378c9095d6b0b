package listeners

import android.app.Dialog
import android.view.View

/** A tap on a dialog's view (kind 6): closes the dialog and hands it to action. */
class DialogClickListener(private val kind: Int, private val action: (Any?) -> Unit, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        action(dialog)
    }
}
