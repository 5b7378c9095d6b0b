/*
 * Binds one status summary per row of layout 2131493074: the status name, its total count, and the
 * count tinted with the item's colour string.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.StatusListBean;

public final class BloodPressureStatusAdapter extends BaseQuickAdapter<StatusListBean, BaseViewHolder> {
    public BloodPressureStatusAdapter() {
        super(2131493074, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, StatusListBean item) {
        holder.setText(2131298513, item.getStatus_name());
        holder.setText(2131298514, item.getTotal_count());
        String color = item.getColor();
        // A null colour falls back to "#333333"; a malformed one makes Color.parseColor throw.
        if (color == null) {
            color = "#333333";
        }
        holder.setTextColor(2131298514, Color.parseColor(color));
    }
}
