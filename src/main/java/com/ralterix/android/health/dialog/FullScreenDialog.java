package com.ralterix.android.health.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog over the whole screen; ViewActionHandler kind 2 closes it and runs its action. No screen
 * of the first commit opens one.
 */
public class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }
}
