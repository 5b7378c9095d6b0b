package com.ralterix.android.health.dialog;

import app.health.callbacks.BloodPressureFilterClickHandler;
import app.health.filter.FilterItem;
import callbacks.FilterBoxClickHandler;
import listeners.SharedClickListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.ralterix.android.health.databinding.DialogBloodSugarFilterBinding;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

// 血压筛选弹窗: the date range and status grids of the sugar filter sheet, without its meal group.
public final class BloodPressureFilterDialog extends QMUIBaseDialog {
    // -1 means no date range; 0, 1 and 2 are the last 7 days, 1 month and 3 months.
    public int dateRange;
    public List<Integer> selectedStatuses;
    // Gets (dateRange, selectedStatuses) on confirm.
    public final Function2<Object, Object, ?> callback;
    // The date range choices; the reset handler names them mealAdapter.
    public final FilterBoxAdapter mealAdapter;
    public final FilterBoxAdapter statusAdapter;

    public BloodPressureFilterDialog(Context context, int dateRange, List selectedStatuses, Function2<Object, Object, ?> callback) {
        super(context, 2131887424);
        this.dateRange = dateRange;
        // The status grid adds to and removes from this list, so it must not stay null.
        this.selectedStatuses = selectedStatuses != null ? selectedStatuses : new ArrayList<>();
        this.callback = callback;
        DialogBloodSugarFilterBinding binding = DialogBloodSugarFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.llMeal.setVisibility(View.GONE);
        mealAdapter = new FilterBoxAdapter(0);
        statusAdapter = new FilterBoxAdapter(0);
        binding.rvDate.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvDate.setAdapter(mealAdapter);
        binding.rvStatus.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvStatus.setAdapter(statusAdapter);
        mealAdapter.g = new FilterBoxClickHandler(this, 2);
        statusAdapter.g = new FilterBoxClickHandler(this, 3);
        List<FilterItem> dateList = new ArrayList<>();
        dateList.add(new FilterItem("近7天", 0, dateRange == 0));
        dateList.add(new FilterItem("近1个月", 1, dateRange == 1));
        dateList.add(new FilterItem("近3个月", 2, dateRange == 2));
        mealAdapter.setItems(dateList);
        binding.ivClose.setOnClickListener(new SharedClickListener(this, 6));
        com.bumptech.glide.e.F(binding.tvReset, new BloodPressureFilterClickHandler(this, 2));
        com.bumptech.glide.e.F(binding.tvConfirm, new BloodPressureFilterClickHandler(this, 3));
    }

    /** Fills the status grid; a status is ticked when its value is among the selected ones. */
    public final void showStatuses(List<BloodStatusBean> statuses) {
        List<FilterItem> items = new ArrayList<>();
        for (BloodStatusBean status : statuses) {
            items.add(new FilterItem(status.getDesc(), status.getValue(), selectedStatuses.contains(status.getValue())));
        }
        statusAdapter.setItems(items);
    }
}
