package app.common;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Closes the dialog on click, then runs the action when there is one. The mode only tells
 * instances apart.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Function0<?> action;
    public final Dialog dialog;
    public final int mode;

    public ActionClickListener(Function0<?> action, Dialog dialog, int mode) {
        this.action = action;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (action != null) {
            action.invoke();
        }
    }
}
