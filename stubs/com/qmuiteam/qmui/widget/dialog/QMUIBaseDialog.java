// Stand-in for QMUI's QMUIBaseDialog (com.qmuiteam:qmui): the AppCompat dialog the app's dialogs
// extend.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class QMUIBaseDialog extends AppCompatDialog {
    public QMUIBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
