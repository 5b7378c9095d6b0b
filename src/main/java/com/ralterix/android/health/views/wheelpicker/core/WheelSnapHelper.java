/*
 * findSnapView picks the laid-out child whose centre is nearest the middle of the layout manager,
 * and calculateDistanceToFinalSnap gives the scroll that puts that child's centre on the middle.
 * Both work along the horizontal axis when the layout manager scrolls that way, and along the
 * vertical axis otherwise.
 */
package com.ralterix.android.health.views.wheelpicker.core;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest the wheel's centre to the centre. Items are measured without their
 * decorations, because OffsetItemDecoration pads the first and last ones by half the wheel.
 */
public final class WheelSnapHelper extends LinearSnapHelper {

    /**
     * Uses the view's own edges, so decoration offsets are left out; integer division rounds down,
     * e.g. top 100 and bottom 151 give 125.
     */
    private static int centre(View view, boolean horizontal) {
        return horizontal ? (view.getLeft() + view.getRight()) / 2 : (view.getTop() + view.getBottom()) / 2;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        boolean horizontal = layoutManager.canScrollHorizontally();
        int middle = (horizontal ? layoutManager.getWidth() : layoutManager.getHeight()) / 2;
        // Positive when the item's centre lies past the middle, e.g. centre 340 in a wheel 600
        // high gives 340 - 300 = 40, a scroll of 40 forward.
        int distance = centre(targetView, horizontal) - middle;
        return horizontal ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        boolean horizontal = layoutManager.canScrollHorizontally();
        int middle = (horizontal ? layoutManager.getWidth() : layoutManager.getHeight()) / 2;
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(centre(child, horizontal) - middle);
            // Strict less-than keeps the first child on a tie; with no children the loop is
            // skipped and null is returned.
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }
}
