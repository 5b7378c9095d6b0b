package app.anim;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralterix.android.health.R;

import java.util.Calendar;
import java.util.Date;

import app.format.DateFormats;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The date picker dialog's time row: a tap picks a date, then a time, into the dialog's Calendar.
 * The picked time is shown and becomes what the confirm view hands to onConfirm. The kind only
 * tells instances apart.
 */
public final class SplashActionHandler implements Function1<View, Unit> {
    public final View dialogView;
    public final Dialog dialog;
    public final Calendar calendar;
    public final Context context;
    public final Function1 onConfirm;
    public final int kind;

    public SplashActionHandler(View dialogView, Dialog dialog, Calendar calendar, Context context, Function1 onConfirm, int kind) {
        this.dialogView = dialogView;
        this.dialog = dialog;
        this.calendar = calendar;
        this.context = context;
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        new DatePickerDialog(context, (picker, year, month, day) -> {
            calendar.set(year, month, day);
            new TimePickerDialog(context, (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                showPicked(calendar.getTime());
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        return Unit.INSTANCE;
    }

    private void showPicked(Date picked) {
        ((TextView) dialogView.findViewById(R.id.healthDialogTvTime)).setText(DateFormats.DATE_FORMAT.format(picked));
        // The confirm view was bound before any time was picked, when it could only ask for one.
        dialogView.findViewById(R.id.healthDialogVClose).setOnClickListener(v -> {
            onConfirm.invoke(calendar.getTime());
            dialog.dismiss();
        });
    }
}
