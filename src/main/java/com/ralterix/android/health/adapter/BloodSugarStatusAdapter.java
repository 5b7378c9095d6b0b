/*
 * Binds one blood-sugar status summary per row of layout 2131493078: the status name, its total
 * count, and the count tinted with the item's colour string.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.StatusListBean;

public final class BloodSugarStatusAdapter extends BaseQuickAdapter<StatusListBean, BaseViewHolder> {
    public BloodSugarStatusAdapter() {
        super(2131493078, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, StatusListBean item) {
        holder.setText(2131298520, item.getStatus_name());
        holder.setText(2131298521, item.getTotal_count());
        // Null falls back to "#333333"; a malformed colour makes Color.parseColor throw.
        String color = item.getColor();
        if (color == null) {
            color = "#333333";
        }
        holder.setTextColor(2131298521, Color.parseColor(color));
    }
}
