// Stand-in for QMUI's QMUIConstraintLayout (com.qmuiteam:qmui): a ConstraintLayout used from XML.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class QMUIConstraintLayout extends ConstraintLayout {
    public QMUIConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
