package app.health.callbacks

import android.view.View
import com.bumptech.glide.c
import com.ralterix.android.health.dialog.TimeSelectDialog
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Confirmation click handler for the time picker dialog.
 *
 * Composes the time string from the current Calendar date
 * and the selected hour/minute/AM-PM,
 * parses it, and delivers it to the caller callback, then dismisses
 * the dialog.
 */
class TimeConfirmClickHandler(
    private val hourRef: Ref.ObjectRef<String>,
    private val minuteRef: Ref.ObjectRef<String>,
    private val amPmRef: Ref.ObjectRef<String>,
    private val dialog: TimeSelectDialog
) : (View) -> Unit {

    override fun invoke(v: View) {
        val today = c.n(
            Calendar.getInstance().timeInMillis,
            "yyyy-MM-dd"
        )
        // Joins the pieces in the layout of the pattern below. For example, hour "07", minute "30"
        // and "PM" give the date, then " 07:30 PM".
        val rawStr = today + " " + hourRef.element + ":" + minuteRef.element + " " + amPmRef.element
        // hh takes a 1–12 hour, so the "a" marker decides morning or afternoon.
        val millis = c.w(rawStr, "yyyy-MM-dd hh:mm a")
        dialog.callback.invoke(millis)
        // The callback runs first. dismissAllowingStateLoss still dismisses if the host state was
        // already saved.
        dialog.dismissAllowingStateLoss()
    }
}
