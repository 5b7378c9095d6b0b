/*
 * RecyclerView calls this for each laid-out child. Only the adapter's first and last positions get
 * an offset: on the left and right when the layout scrolls horizontally, else on the top and
 * bottom.
 */
package com.ralterix.android.health.views.wheelpicker.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Pads the first and last items by half the wheel less half an item, so every item can reach the centre. */
public final class OffsetItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        if (layoutManager == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean horizontal = layoutManager.canScrollHorizontally();
        // The item size comes from its layout params, as set by the wheel adapter's bind. A
        // negative value such as MATCH_PARENT counts as 0.
        int item = horizontal ? view.getLayoutParams().width : view.getLayoutParams().height;
        // Example: a wheel 1000 wide with items 200 wide gives (1000 - 200) / 2 = 400. A negative
        // result becomes 0.
        int offset = Math.max(0, ((horizontal ? layoutManager.getWidth() : layoutManager.getHeight()) - Math.max(item, 0)) / 2);
        if (position == 0) {
            if (horizontal) outRect.left = offset; else outRect.top = offset;
        }
        // A single item is both first and last, so it gets both offsets.
        if (position == state.getItemCount() - 1) {
            if (horizontal) outRect.right = offset; else outRect.bottom = offset;
        }
    }
}
