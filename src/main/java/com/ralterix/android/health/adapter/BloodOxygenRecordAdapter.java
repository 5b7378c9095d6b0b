/*
 * Binds one blood-oxygen record per row of layout 2131493071: a status label tinted by status
 * code, the date part of created_time, and the rate, with null strings shown as empty text.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodOxygenBean;

import modules.AdapterModule;

public final class BloodOxygenRecordAdapter extends BaseQuickAdapter<BloodOxygenBean, BaseViewHolder> implements AdapterModule {
    public BloodOxygenRecordAdapter() {
        super(2131493071, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, BloodOxygenBean item) {
        String status_name = item.getStatus_name();
        if (status_name == null) {
            status_name = "";
        }
        BaseViewHolder text = holder.setText(2131299531, status_name);
        String status_color = item.getStatus_color();
        int status = item.getStatus();
        // Status 0 and status 1 get fixed colours; any other status uses the server's
        // status_color, or "#333333" when it is null. A malformed colour string makes
        // Color.parseColor throw.
        BaseViewHolder textColor = text.setTextColor(2131299531, Color.parseColor(status != 0 ? status != 1 ? (status_color == null ? "#333333" : status_color) : "#01C1C4" : "#40A9FF"));
        String created_time = item.getCreated_time();
        String createdDate;
        // A non-null created_time must hold at least 10 characters, or substring throws.
        if (created_time != null) {
            // Keep only the date part (yyyy-MM-dd)
            createdDate = created_time.substring(0, 10);
        } else {
            createdDate = "";
        }
        BaseViewHolder text2 = textColor.setText(2131298458, createdDate);
        String rate = item.getRate();
        if (rate == null) {
            rate = "";
        }
        text2.setText(2131298568, rate);
    }
}
