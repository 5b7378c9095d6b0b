/*
 * Builds a filter dialog with three three-column grids of selectable boxes, one each for meal
 * period, date range and blood status, each backed by its own FilterBoxAdapter. The constructor
 * seeds the meal and date grids from the passed mealType and dateType, and wires the reset,
 * confirm and close controls, each with a handler object given this dialog. The status grid stays
 * empty until showStatuses supplies the statuses. The current choices live in the public dateType,
 * statusList and mealType fields. clearSelection unmarks every box of one adapter.
 */
package com.ralterix.android.health.dialog;

import app.health.callbacks.BloodSugarFilterClickHandler;
import app.health.callbacks.DividerAndSpanStyler;
import callbacks.FilterBoxClickHandler;

import functions.ConfirmCallback;

import app.health.recycler.RecyclerViewUtils;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.ralterix.android.health.databinding.DialogBloodSugarFilterBinding;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import runtime.KotlinSupport;

import app.health.filter.FilterItem;

import java.util.ArrayList;
import java.util.List;

import collections.ListUtilsKt;

import lists.IndexOverflowKt;

import listeners.SharedClickListener;

// 血糖检测筛选弹窗
public final class BloodSugarFilterDialog extends QMUIBaseDialog {
    public static final int DEFAULT_MEAL = 0;
    public int dateType;
    /**
     * Holds the selected status values. The constructor stores the caller's list itself rather
     * than a copy and replaces null with an empty list. showStatuses marks a box selected when its
     * value is in this list.
     */
    public List<Integer> statusList;
    public int mealType;
    public final ConfirmCallback callback;
    public final FilterBoxAdapter mealAdapter;
    public final FilterBoxAdapter dateAdapter;
    public final FilterBoxAdapter statusAdapter;

    /**
     * mealType and dateType pick, by value, which box starts selected; a value that matches no
     * box, for example -1, leaves that grid with nothing selected.
     */
    public BloodSugarFilterDialog(Context context, int dateType, final List statusList, int mealType, final ConfirmCallback callback) {
        super(context, 2131887424);
        this.dateType = dateType;
        this.statusList = statusList;
        this.mealType = mealType;
        this.callback = callback;
        DialogBloodSugarFilterBinding binding = DialogBloodSugarFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mealAdapter = new FilterBoxAdapter(0);
        dateAdapter = new FilterBoxAdapter(0);
        statusAdapter = new FilterBoxAdapter(0);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        binding.rvMeal.setLayoutManager(manager);
        RecyclerViewUtils.configure(binding.rvMeal, DividerAndSpanStyler.dividerStyle22);
        binding.rvMeal.setAdapter(mealAdapter);           //餐段

        GridLayoutManager dateManager = new GridLayoutManager(context, 3);
        binding.rvDate.setLayoutManager(dateManager);
        RecyclerViewUtils.configure(binding.rvDate, DividerAndSpanStyler.dividerStyle26);
        binding.rvDate.setAdapter(dateAdapter);           //时间筛选

        GridLayoutManager statusManager = new GridLayoutManager(context, 3);
        binding.rvStatus.setLayoutManager(statusManager);
        RecyclerViewUtils.configure(binding.rvStatus, DividerAndSpanStyler.dividerStyle17);
        binding.rvStatus.setAdapter(statusAdapter);           //状态

        // Each adapter gets a FilterBoxClickHandler holding this dialog and a distinct code: 0 for
        // meals, 2 for dates and 3 for statuses.
        mealAdapter.g = new FilterBoxClickHandler(this, 0);
        dateAdapter.g = new FilterBoxClickHandler(this, 2);
        //状态
        if (statusList == null) {
            this.statusList = new ArrayList<>();
        }
        statusAdapter.g = new FilterBoxClickHandler(this, 3);
        // Box values match mealType, so mealType 1 builds 空腹 unselected and 饭后两小时 selected.
        List<FilterItem> mealList = IndexOverflowKt.arrayListOf(new FilterItem[]{
                new FilterItem("空腹", 0, mealType == 0),
                new FilterItem("饭后两小时", 1, mealType == 1)
        });
        // Date values 0, 1 and 2 map to the 7-day, one-month and three-month labels; dateType 2
        // selects only the last box.
        List<FilterItem> dateList = IndexOverflowKt.arrayListOf(new FilterItem[]{
                new FilterItem("近7天", 0, this.dateType == 0),
                new FilterItem("近1个月", 1, this.dateType == 1),
                new FilterItem("近3个月", 2, this.dateType == 2)
        });
        mealAdapter.setItems(mealList);
        dateAdapter.setItems(dateList);
        binding.ivClose.setOnClickListener(new SharedClickListener(this, 6));
        //重置
        ShapeTextView resetTv = binding.tvReset;
        com.bumptech.glide.e.F(resetTv, new BloodSugarFilterClickHandler(this, 2));
        //确定
        ShapeTextView confirmTv = binding.tvConfirm;
        com.bumptech.glide.e.F(confirmTv, new BloodSugarFilterClickHandler(this, 3));
    }

    /**
     * Unselects every item of the given adapter and then refreshes it so the grid redraws; an
     * adapter with no items is only refreshed.
     */
    public static final void clearSelection(BloodSugarFilterDialog dialog, FilterBoxAdapter adapter) {
        for (FilterItem item : adapter.items) {
            item.selected = false;  // 将选中状态置为 false
        }
        adapter.notifyDataSetChanged();  // 刷新 RecyclerView
    }

    /**
     * Rebuilds the status grid from statuses, marking a box selected when its value is in
     * statusList. For example, statuses with values 1, 2 and 3 and a statusList of [2] give three
     * boxes with only 2 selected; the 血糖减低 entry, matched by its title, is then dropped.
     */
    public final void showStatuses(List<BloodStatusBean> statuses) {
        List<FilterItem> items = new ArrayList<>();
        for (BloodStatusBean status : statuses) {
            if (statusList != null ? statusList.contains(status.getValue()) : false) {
                items.add(new FilterItem(status.getDesc(), status.getValue(), true));
            } else {
                items.add(new FilterItem(status.getDesc(), status.getValue(), false));
            }
        }
        // 不展示“血糖减低”状态
        List<FilterItem> filteredItems = new ArrayList<>();
        for (FilterItem item : items) {
            if (!KotlinSupport.isEqual(item.title, "血糖减低")) {
                filteredItems.add(item);
            }
        }
        // The filtered items are copied into a new mutable list before being handed to the
        // adapter.
        List<FilterItem> arrayList = ListUtilsKt.toMutableList(filteredItems);
        statusAdapter.setItems(arrayList);
    }
}
