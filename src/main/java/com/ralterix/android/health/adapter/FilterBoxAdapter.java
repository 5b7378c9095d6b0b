/*
 * Shows filter choices as single-text rows in item_filter_box. The title color depends on whether
 * the item is selected.
 */
package com.ralterix.android.health.adapter;

import app.health.filter.FilterItem;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;

import org.jetbrains.annotations.NotNull;

public final class FilterBoxAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {

    public FilterBoxAdapter() {
        this(0);
    }

    @Override
    public final void convert( @NotNull BaseViewHolder holder, @NotNull FilterItem item) {
        holder.setText(R.id.tv_title, item.title);
        TextView textView = holder.getView(R.id.tv_title);
        // Selected items take purple_200 from the app resources, and unselected items take a fixed
        // parsed color. Both branches set the color, so a recycled row never keeps the previous
        // item's color.
        if(item.selected){
            textView.setTextColor(getContext().getColor(R.color.purple_200));
        } else {
            textView.setTextColor(Color.parseColor("#9D9D9D"));
        }

    }

    /**
     * Every constructor chains down to the Integer one, and the numeric argument is ignored each
     * time.
     */
    public FilterBoxAdapter(int i) {
        this(Integer.valueOf(0));
    }

    public FilterBoxAdapter(Integer integer) {
        super(R.layout.item_filter_box, null);
    }

}
