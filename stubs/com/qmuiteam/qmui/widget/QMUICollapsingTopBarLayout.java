// Stand-in for QMUI's QMUICollapsingTopBarLayout (com.qmuiteam:qmui, called through R8-renamed
// members): a layout whose content starts below the system insets stored in w.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;

public final class QMUICollapsingTopBarLayout extends FrameLayout {
    /** The insets the content keeps clear of, null for none. */
    public Insets w;

    public QMUICollapsingTopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int top = w == null ? 0 : w.top;
        if (getPaddingTop() != top) {
            setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
