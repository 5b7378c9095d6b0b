package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

/** Plain dialogs the screens build on the spot. */
object DialogFactory {
    /** A title and an explanation, shown while the app asks the system for a permission. */
    @JvmStatic
    fun createTipDialog(context: Context, title: String, message: String): Dialog =
        AlertDialog.Builder(context).setTitle(title).setMessage(message).create()
}
