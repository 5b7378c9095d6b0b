/*
 * Registered on a wheel's view tree observer. On the next layout pass it looks up the item view at
 * position and scrolls by the distance from the wheel's snap helper, which centres that item. Then
 * the wheel recomputes its current position, and the optional callback runs last.
 */
package contract;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.views.wheelpicker.core.WheelPickerRecyclerView;

import functions.NoArgFunction;

/**
 * After a wheel's jump to a position is laid out, centres that item, reports the centre and runs
 * the callback. It runs once, then removes itself.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int position;
    public final WheelPickerRecyclerView recyclerView;
    public final NoArgFunction callback;

    public LayoutListener(int position, WheelPickerRecyclerView recyclerView, NoArgFunction callback) {
        this.position = position;
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so that later layout passes, including any caused by the scroll below, do
        // not run it again.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager or no view at position, no scroll happens, but the position
        // update and callback still run.
        View item = layoutManager == null ? null : layoutManager.findViewByPosition(position);
        if (item != null) {
            int[] distance = recyclerView.snapHelper.calculateDistanceToFinalSnap(layoutManager, item);
            if (distance != null) {
                recyclerView.scrollBy(distance[0], distance[1]);
            }
        }
        recyclerView.updateCurrentPosition();
        if (callback != null) {
            callback.invoke();
        }
    }
}
