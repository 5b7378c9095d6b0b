package com.ralterix.android.health.views.tablayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of {@link CustomTabItem}s sharing the width. Checks one item at a time and tells its
 * listener which index was chosen.
 */
public final class CustomItemLayout extends LinearLayout {
    public List items = new ArrayList();
    public int selectedIndex = -1;
    public OnSelectListener selectListener;

    public interface OnSelectListener {
        void onSelected(int index, int old);
    }

    public CustomItemLayout(Context context, int style) {
        super(context);
        setOrientation(HORIZONTAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addView(View child) {
        super.addView(child, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }

    /** Checks the item at index (ignored when out of range) and reports the change. */
    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selectedIndex;
        if (old >= 0 && old < items.size() && old != index) {
            ((CustomTabItem) items.get(old)).setChecked(false);
        }
        selectedIndex = index;
        ((CustomTabItem) items.get(index)).setChecked(true);
        if (selectListener != null) {
            selectListener.onSelected(index, old);
        }
    }
}
