package callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.ralterix.android.health.dialog.BloodPressureFilterDialog;
import com.ralterix.android.health.dialog.BloodSugarFilterDialog;

import app.health.callbacks.BloodPressureFilterPopup;

import java.util.List;

import app.health.filter.FilterItem;

/**
 * Item taps in the grids of the filter dialogs and the pressure filter popup. kind 0 is the meal
 * grid and 2 the date grid (one choice each, -1 when none is ticked); 3 is the status grid, where
 * each tap adds or removes the status value.
 */
public final class FilterBoxClickHandler implements r1.b {
    public final Object dialog;
    public final int kind;

    public FilterBoxClickHandler(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void c(BaseQuickAdapter adapter, View view, int position) {
        FilterBoxAdapter box = (FilterBoxAdapter) adapter;
        FilterItem item = box.d_4.get(position);
        item.selected = !item.selected;
        if (kind == 3) {
            List<Integer> statuses = dialog instanceof BloodSugarFilterDialog ? ((BloodSugarFilterDialog) dialog).statusList
                    : dialog instanceof BloodPressureFilterDialog ? ((BloodPressureFilterDialog) dialog).selectedStatuses
                    : ((BloodPressureFilterPopup) dialog).selectedItems;
            if (item.selected) {
                statuses.add(item.value);
            } else {
                // Boxed, so the value is removed rather than the element at that index.
                statuses.remove(Integer.valueOf(item.value));
            }
            box.notifyItemChanged(position);
            return;
        }
        for (FilterItem other : box.d_4) {
            if (other != item) {
                other.selected = false;
            }
        }
        int choice = item.selected ? item.value : -1;
        if (dialog instanceof BloodPressureFilterDialog) {
            ((BloodPressureFilterDialog) dialog).dateRange = choice;
        } else if (dialog instanceof BloodPressureFilterPopup) {
            ((BloodPressureFilterPopup) dialog).timeRange = choice;
        } else if (kind == 0) {
            ((BloodSugarFilterDialog) dialog).mealType = choice;
        } else {
            ((BloodSugarFilterDialog) dialog).dateType = choice;
        }
        box.notifyDataSetChanged();
    }
}
