package app.util;

import android.app.Dialog;
import android.view.View;

import app.ui.DismissClickListener;

/**
 * Shows a dialog with its content view, binds views that close it, and closes a value's text form.
 */
public final class DialogWindowUtils {

    /** Appends value and end to builder, e.g. "Error(message=" + "x" + ')' gives "Error(message=x)". */
    public static String appendAndClose(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendIntAndClose(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A click on view closes dialog; mode only tells the listeners apart. */
    public static void bindDialogButton(Dialog dialog, int mode, View view) {
        view.setOnClickListener(new DismissClickListener(dialog, mode));
    }

    public static void bindCloseView(Dialog dialog, int mode, View view) {
        bindDialogButton(dialog, mode, view);
    }

    public static void setupDialogView(Dialog dialog, int mode, View view) {
        bindDialogButton(dialog, mode, view);
    }

    public static void setDialogClickListener(Dialog dialog, int mode, View view) {
        bindDialogButton(dialog, mode, view);
    }

    /** Sets contentView and shows the dialog, which back and an outside touch may close. */
    public static void show(Dialog dialog, View contentView, boolean cancelable, boolean cancelOnTouchOutside) {
        dialog.setContentView(contentView);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    public static void showDialog(Dialog dialog, View contentView, boolean cancelable, boolean cancelOnTouchOutside) {
        show(dialog, contentView, cancelable, cancelOnTouchOutside);
    }

    public static void showDialogView(Dialog dialog, View contentView, boolean cancelable, boolean cancelOnTouchOutside) {
        show(dialog, contentView, cancelable, cancelOnTouchOutside);
    }
}
