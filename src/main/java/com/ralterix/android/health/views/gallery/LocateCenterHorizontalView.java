package com.ralterix.android.health.views.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.health.gallery.OnIndexSelectedListener;

/**
 * Horizontal list that settles one item in its centre and reports that item's position: after a
 * fling or drag comes to rest, when an item is tapped, and once for the initial position.
 */
public final class LocateCenterHorizontalView extends RecyclerView {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private OnIndexSelectedListener listener;
    private int initPos;
    private int selectedPos = NO_POSITION;
    private boolean initPending;

    public LocateCenterHorizontalView(Context context) {
        this(context, null);
    }

    public LocateCenterHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The side padding lets the first and last items reach the centre.
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
    }

    public void setInitPos(int initPos) {
        this.initPos = initPos;
    }

    public void setOnSelectedPositionChangedListener(OnIndexSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    /** Centres the item at position and reports it. */
    public void moveToPosition(int position) {
        View child = getLayoutManager().findViewByPosition(position);
        if (child != null) {
            scrollBy(child.getLeft() + child.getWidth() / 2 - getWidth() / 2, 0);
        } else {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
        select(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0 && selectedPos == NO_POSITION && !initPending) {
            initPending = true;
            post(this::locateInit);
        }
    }

    /**
     * Pads both sides by half the free width, so an item at offset 0 sits in the centre, and
     * centres the initial position.
     */
    private void locateInit() {
        int side = (getWidth() - getChildAt(0).getWidth()) / 2;
        setPadding(side, getPaddingTop(), side, getPaddingBottom());
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(initPos, 0);
        select(initPos);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() != null) {
            View centre = snapHelper.findSnapView(getLayoutManager());
            if (centre != null) {
                select(getChildAdapterPosition(centre));
            }
        }
    }

    private void select(int position) {
        if (position == NO_POSITION || position == selectedPos) {
            return;
        }
        int old = selectedPos;
        selectedPos = position;
        if (getAdapter() != null) {
            if (old != NO_POSITION) {
                getAdapter().notifyItemChanged(old);
            }
            getAdapter().notifyItemChanged(position);
        }
        if (listener != null) {
            listener.onIndexSelected(position);
        }
    }
}
