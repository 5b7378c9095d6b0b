/*
 * Click handler for the date picker's confirm view. It holds the dialog, the Calendar the picker
 * works on and the date the dialog opened with. On click it either shows a warning toast, or hands
 * the calendar's time to the caller and closes the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;

import util.ToastUtils;

public final class DateConfirmClickListener implements View.OnClickListener {
    public final Function1 onConfirm;
    public final Context context;
    public final Date date;
    public final Dialog dialog;
    public final Calendar calendar;

    public DateConfirmClickListener(Date date, Context context, Function1 function1, Calendar calendar, Dialog dialog) {
        this.date = date;
        this.context = context;
        this.onConfirm = function1;
        this.calendar = calendar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Whether to warn depends only on the date fixed at construction: a listener built with
        // null shows the toast on every click and never calls onConfirm.
        Date date = this.date;
        Context context = this.context;
        Function1 onConfirm = this.onConfirm;
        Calendar calendar = this.calendar;
        Dialog dialog = this.dialog;
        f0.f.u(context, "$context");
        f0.f.u(onConfirm, "$onConfirm");
        f0.f.u(dialog, "$dialog");
        if (date == null) {
            // The context must be a FragmentActivity, otherwise this cast throws
            // ClassCastException.
            ToastUtils.showToast((FragmentActivity) context, "请选择时间", 0L, null, 14);
        } else {
            // The calendar is read at click time, so changes made to the shared instance after
            // construction are included.
            onConfirm.invoke(calendar.getTime());
            dialog.dismiss();
        }
    }
}
