/*
 * Handles taps on the filter grids of BloodSugarFilterPopup; selectType, fixed when the popup
 * builds the listener, picks the behaviour. Types 0 and 2 make a grid single choice that can also
 * be emptied, and store the result in the popup's mealType or timeRange. Every other type toggles
 * just the tapped item and keeps popup.selectedItems in step. Each branch flips the tapped item's
 * selected flag and then asks the adapter to redraw.
 */
package app.health.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.health.adapter.FilterBoxAdapter;

import java.util.List;

import app.health.filter.FilterItem;

public final class FilterClickListener implements r1.b {

    /**
     * 0 means meal, 2 means time range, and any other value means extras. It comes from the
     * constructor's selectedIndex argument.
     */
    public final int selectType;
    public final BloodSugarFilterPopup popup;

    public FilterClickListener(BloodSugarFilterPopup popup, int selectedIndex) {
        this.selectType = selectedIndex;
        this.popup = popup;
    }

    @Override
    public final void c(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (selectType) {
            case 0: {
                // Meal type: single choice, -1 when nothing is selected
                List<FilterItem> items = ((FilterBoxAdapter) baseQuickAdapter).d_4;
                int index = 0;
                for (Object obj : items) {
                    if (index >= 0) {
                        FilterItem item = (FilterItem) obj;
                        // Example: meal item 0 is ticked and the user taps position 1. Item 1
                        // flips to ticked, mealType becomes 1 and item 0 is cleared. A second tap
                        // on position 1 unticks it and mealType becomes -1.
                        if (index == position) {
                            item.selected = !item.selected;
                            popup.mealType = item.selected ? index : -1;
                        } else {
                            item.selected = false;
                        }
                        index = index + 1;
                    } else {
                        y3.c.x();
                        throw null;
                    }
                }
                // Any row may have changed, so the whole grid is redrawn.
                baseQuickAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                // Time range: single choice, -1 when nothing is selected
                List<FilterItem> items = ((FilterBoxAdapter) baseQuickAdapter).d_4;
                int index = 0;
                for (Object obj : items) {
                    if (index >= 0) {
                        FilterItem item = (FilterItem) obj;
                        if (index == position) {
                            item.selected = !item.selected;
                            // Unlike the meal branch, this stores the item's value rather than its
                            // index; for the popup's time items the two are equal.
                            popup.timeRange = item.selected ? item.value : -1;
                        } else {
                            item.selected = false;
                        }
                        index = index + 1;
                    } else {
                        y3.c.x();
                        throw null;
                    }
                }
                baseQuickAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                // Extras: multiple choice
                FilterBoxAdapter extraAdapter = (FilterBoxAdapter) baseQuickAdapter;
                // The item's flag is flipped first, and the new state decides whether its value is
                // added or removed.
                FilterItem selected = (FilterItem) extraAdapter.d_4.get(position);
                boolean isSelected = !selected.selected;
                selected.selected = isSelected;
                // This is the popup's own list object, which is the caller's list whenever one was
                // passed in.
                List<Integer> list = popup.selectedItems;
                if (isSelected) {
                    f0.f.r(list);
                    list.add(selected.value);
                } else {
                    f0.f.r(list);
                    // Integer.valueOf makes this call List.remove(Object), which drops the value;
                    // a plain int would call remove(int) and drop by index instead.
                    list.remove(Integer.valueOf(selected.value));
                }
                // Only the tapped row changes, so only that row is redrawn.
                extraAdapter.notifyItemChanged(position);
                return;
            }
        }
    }
}
