/*
 * Drag handling for a floating button: onTouchEvent records the press point and moves the view in
 * steps once past the touch slop. On release it either animates the view to a side or calls
 * performClick, which runs the Kotlin function given to setOnClickListener.
 */
package com.ralterix.android.health.views.floatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

/**
 * A floating button the user can drag inside its parent, kept the margins away from the parent's
 * edges; when let go it settles at the nearer side. A tap without a drag runs the click action.
 */
public final class CustomFloatView extends FrameLayout {
    public float marginLeft;
    public float marginTop;
    public float marginRight;
    public float marginBottom;
    private Function0<?> onClick;
    /**
     * Raw screen coordinates of the last handled point. Each move resets them, so dx and dy are
     * the step since the previous event, not since the press.
     */
    private float downX;
    private float downY;
    private boolean dragged;

    public CustomFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnClickListener(Function0<?> onClick) {
        this.onClick = onClick;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Moves inside the touch slop are ignored until a drag starts, so a slightly shaky
                // tap still counts as a click.
                if (!dragged && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;
                }
                dragged = true;
                // Example of the bounds: with a parent 1080 wide, a view 200 wide and margins of
                // 20, x stays between 20 and 860.
                setX(clamp(getX() + dx, marginLeft, parent.getWidth() - getWidth() - marginRight));
                setY(clamp(getY() + dy, marginTop, parent.getHeight() - getHeight() - marginBottom));
                downX = event.getRawX();
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    // The view's centre is compared with the parent's centre. With width 200 at x
                    // 300, the centre is 400, which is under 540, so the view slides to
                    // marginLeft.
                    boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
                    animate().x(left ? marginLeft : parent.getWidth() - getWidth() - marginRight).setDuration(200L).start();
                } else {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (onClick != null) {
            onClick.invoke();
        }
        return true;
    }

    private static float clamp(float value, float min, float max) {
        // When the parent is too small and max falls below min, min wins, so the view sticks to
        // the left or top margin.
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }
}
