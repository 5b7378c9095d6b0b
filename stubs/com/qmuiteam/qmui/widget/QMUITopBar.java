// Stand-in for QMUI's QMUITopBar (com.qmuiteam:qmui, called through R8-renamed members): a 56dp bar
// with a centred title; callers add left buttons themselves, chaining them through c and h.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.util.ArrayList;
import java.util.List;

public final class QMUITopBar extends RelativeLayout {
    /** Id of the last view added on the left, -1 while there is none. */
    public int c = -1;
    /** The views added on the left. */
    public final List<View> h = new ArrayList<>();
    /** Width and height of an image button on the bar. */
    public final int p;
    public final int q;
    /** Skin provider shared by the bar's buttons, made by the first caller that needs it. */
    public I3.b v;
    public QMUIQQFaceView titleView;
    private final int topBarHeight;

    public QMUITopBar(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        topBarHeight = Math.round(56 * density);
        p = Math.round(48 * density);
        q = Math.round(40 * density);
    }

    public int getTopBarHeight() {
        return topBarHeight;
    }

    public QMUIQQFaceView setTitle(String title) {
        if (titleView == null) {
            titleView = new QMUIQQFaceView(getContext());
            titleView.setGravity(Gravity.CENTER);
            titleView.setSingleLine(true);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTextColor(Color.parseColor("#333333"));
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.addRule(CENTER_IN_PARENT);
            addView(titleView, params);
        }
        titleView.setText(title);
        return titleView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(topBarHeight, MeasureSpec.EXACTLY));
    }
}
