package app.health.callbacks;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.ralterix.android.health.databinding.DialogBloodSugarFilterBinding;

import java.util.ArrayList;
import java.util.List;

import app.health.filter.FilterItem;
import callbacks.FilterBoxClickHandler;
import kotlin.jvm.functions.Function2;

/**
 * The pressure record list's filter popup (also known as FilterPopup): the date range and status
 * grids of the filter sheet, shown below the anchor. timeRange (-1 for none) and selectedItems
 * follow the taps; confirm hands both to callback.
 */
public final class BloodPressureFilterPopup extends RecordPopupWindow {
    // The status choices, which ViewActionHandler 12 fills each time the popup opens.
    public final FilterBoxAdapter mealAdapter;
    public final FilterBoxAdapter timeAdapter;
    public final View anchor;
    public int timeRange;
    public List<Integer> selectedItems;
    public final Function2<Object, Object, ?> callback;

    public BloodPressureFilterPopup(Context context, View anchor, int timeRange, List selectedItems, Function2<Object, Object, ?> callback) {
        super();
        this.anchor = anchor;
        this.timeRange = timeRange;
        // The status grid adds to this list, so it must not stay null.
        this.selectedItems = selectedItems != null ? selectedItems : new ArrayList<>();
        this.callback = callback;
        // An outside tap or the back key closes it; the empty background enables both.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        setWidth(-1);
        setHeight(-2);
        DialogBloodSugarFilterBinding binding = DialogBloodSugarFilterBinding.inflate(LayoutInflater.from(context));
        binding.llMeal.setVisibility(View.GONE);
        timeAdapter = new FilterBoxAdapter(0);
        mealAdapter = new FilterBoxAdapter(0);
        binding.rvTime.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvTime.setAdapter(timeAdapter);
        binding.rvExtra.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvExtra.setAdapter(mealAdapter);
        timeAdapter.g = new FilterBoxClickHandler(this, 2);
        mealAdapter.g = new FilterBoxClickHandler(this, 3);
        List<FilterItem> times = new ArrayList<>();
        times.add(new FilterItem("近7天", 0, timeRange == 0));
        times.add(new FilterItem("近1个月", 1, timeRange == 1));
        times.add(new FilterItem("近3个月", 2, timeRange == 2));
        timeAdapter.setItems(times);
        com.bumptech.glide.e.F(binding.tvReset, new app.health.callbacks.FilterBoxClickHandler(this, 0));
        com.bumptech.glide.e.F(binding.tvConfirm, new app.health.callbacks.FilterBoxClickHandler(this, 1));
        setContentView(binding.getRoot());
    }
}
