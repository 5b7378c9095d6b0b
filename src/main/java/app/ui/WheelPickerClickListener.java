/*
 * Confirm handler for a two-wheel picker dialog. On click it reads each wheel's current item and
 * index. It passes the joined item text and the two indices to the ThreeArgHandler callback, then
 * closes the dialog.
 */
package app.ui;

import app.health.handlers.ThreeArgHandler;

import android.app.Dialog;
import android.view.View;

import com.ralterix.android.health.views.wheelview.WheelView;

public final class WheelPickerClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function3 onConfirm;
    public final Dialog dialog;
    public final WheelView firstWheel;
    public final WheelView secondWheel;

    public WheelPickerClickListener(WheelView firstWheel, WheelView secondWheel, ThreeArgHandler threeArgHandler, Dialog dialog) {
        this.firstWheel = firstWheel;
        this.secondWheel = secondWheel;
        this.onConfirm = threeArgHandler;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        kotlin.jvm.functions.Function3 onConfirm = this.onConfirm;
        Dialog dialog = this.dialog;
        WheelView firstWheel = this.firstWheel;
        WheelView secondWheel = this.secondWheel;
        f0.f.u(onConfirm, "$onConfirm");
        f0.f.u(dialog, "$dialog");
        // The items are joined with a colon, so wheels showing 8 and 30 give "8:30"; the indices
        // are passed as separate arguments.
        String displayText = firstWheel.getCurrentItem() + ":" + secondWheel.getCurrentItem();
        int firstIndex = firstWheel.getCurrentIndex();
        int secondIndex = secondWheel.getCurrentIndex();
        onConfirm.invoke(displayText, firstIndex, secondIndex);
        // Dismissal runs after the callback, so if onConfirm throws, the dialog stays open.
        dialog.dismiss();
    }
}
