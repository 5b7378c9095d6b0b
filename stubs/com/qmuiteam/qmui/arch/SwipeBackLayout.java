// Stand-in for QMUI's SwipeBackLayout (com.qmuiteam:qmui, called through R8-renamed members): the
// layout whose edge info (field e) decides which window insets pad it.
package com.qmuiteam.qmui.arch;

import android.content.Context;
import android.widget.FrameLayout;

import swipeback.BackEdgeInfo;

public final class SwipeBackLayout extends FrameLayout {
    public BackEdgeInfo e;

    public SwipeBackLayout(Context context) {
        super(context);
    }
}
