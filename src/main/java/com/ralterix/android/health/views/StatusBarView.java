package com.ralterix.android.health.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import util.DisplayUtils;

/** A blank strip as tall as the status bar, so a screen drawn under the status bar starts below it. */
public final class StatusBarView extends View {
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), DisplayUtils.getStatusBarHeight(getContext()));
    }
}
