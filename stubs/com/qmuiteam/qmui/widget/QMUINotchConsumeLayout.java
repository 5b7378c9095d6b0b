// Stand-in for QMUI's QMUINotchConsumeLayout (com.qmuiteam:qmui, called through R8-renamed members): a
// layout padded clear of the display cutout; a() re-reads the cutout.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class QMUINotchConsumeLayout extends FrameLayout {
    public QMUINotchConsumeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        Insets cutout = insets == null ? Insets.NONE : insets.getInsets(WindowInsetsCompat.Type.displayCutout());
        setPadding(cutout.left, cutout.top, cutout.right, cutout.bottom);
    }
}
