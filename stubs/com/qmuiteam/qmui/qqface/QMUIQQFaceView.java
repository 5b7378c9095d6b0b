// Stand-in for QMUI's QMUIQQFaceView (com.qmuiteam:qmui): the text view a QMUITopBar shows its title
// in; emoji are drawn as plain text.
package com.qmuiteam.qmui.qqface;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public final class QMUIQQFaceView extends AppCompatTextView {
    public QMUIQQFaceView(Context context) {
        super(context);
    }
}
