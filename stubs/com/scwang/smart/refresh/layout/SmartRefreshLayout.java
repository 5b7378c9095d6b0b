// Stand-in for SmartRefreshLayout (io.github.scwang90 refresh-layout-kernel, called through R8-renamed
// members): holds one content view; pulling it down past 64dp while it is scrolled to the top starts a
// refresh and calls the listener W; m() tells whether a refresh runs, h() finishes it.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import g4.d_2;

public final class SmartRefreshLayout extends FrameLayout {
    public d_2 W;
    private final int touchSlop;
    private final int triggerHeight;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = Math.round(64 * getResources().getDisplayMetrics().density);
    }

    public boolean m() {
        return refreshing;
    }

    public void h() {
        refreshing = false;
        View content = content();
        if (content != null) {
            content.animate().translationY(0).setDuration(200);
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        if (refreshing || content == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward pull on content that can't scroll further up is taken over.
                if (event.getY() - downY > touchSlop && !content.canScrollVertically(-1)) {
                    dragging = true;
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (refreshing || content == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The content follows half the finger's travel, at most twice the trigger height.
                content.setTranslationY(Math.max(0, Math.min((event.getY() - downY) / 2, 2f * triggerHeight)));
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                if (content.getTranslationY() >= triggerHeight) {
                    refreshing = true;
                    content.animate().translationY(triggerHeight).setDuration(200);
                    if (W != null) {
                        W.h(this);
                    }
                } else {
                    content.animate().translationY(0).setDuration(200);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                content.animate().translationY(0).setDuration(200);
                return true;
            default:
                return true;
        }
    }
}
