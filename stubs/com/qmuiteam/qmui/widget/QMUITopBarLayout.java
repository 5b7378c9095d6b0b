// Stand-in for QMUI's QMUITopBarLayout (com.qmuiteam:qmui, called through R8-renamed members): holds
// the QMUITopBar c; g(title) sets its title.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

public final class QMUITopBarLayout extends FrameLayout {
    public final QMUITopBar c;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new QMUITopBar(context);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public QMUIQQFaceView g(String title) {
        return c.setTitle(title);
    }

    /** The title view, or null before a title is set. */
    public QMUIQQFaceView getTitleView() {
        return c.titleView;
    }
}
