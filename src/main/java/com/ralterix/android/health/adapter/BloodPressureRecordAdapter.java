/*
 * Binds one blood-pressure record per row of layout 2131493073: a status label coloured by status
 * code, the created time, and the sbp_num and dbp_num values, with null strings shown as empty.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodPressureBean;

import modules.AdapterModule;

public final class BloodPressureRecordAdapter extends BaseQuickAdapter<BloodPressureBean, BaseViewHolder> implements AdapterModule {
    public BloodPressureRecordAdapter() {
        this(0);
    }

    // The argument is not used.
    public BloodPressureRecordAdapter(int i) {
        super(2131493073, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, BloodPressureBean item) {
        // setGone hides view 2131298315 when its flag is true, so it is hidden on the first row
        // and shown on every later row.
        BaseViewHolder gone = holder.setGone(2131298315, holder.getLayoutPosition() == 0);
        String status_name = item.getStatus_name();
        if (status_name == null) {
            status_name = "";
        }
        BaseViewHolder text = gone.setText(2131299531, status_name);
        String status_color = item.getStatus_color();
        int status = item.getStatus();
        // Status 0 gives "#335DFF", 1 and 2 give "#00B174", and 3, 4 and any other value give
        // "#FF2B5E"; for example status 7 falls through to "#FF2B5E".
        BaseViewHolder textColor = text.setTextColor(2131299531, Color.parseColor(status != 0 ? status != 1 ? status != 2 ? status != 3 ? status != 4 ? "#FF2B5E" : "#FF2B5E" : "#FF2B5E" : "#00B174" : "#00B174" : "#335DFF"));
        String created_time = item.getCreated_time();
        if (created_time == null) {
            created_time = "";
        }
        BaseViewHolder text2 = textColor.setText(2131298458, created_time);
        String sbp_num = item.getSbp_num();
        if (sbp_num == null) {
            sbp_num = "";
        }
        BaseViewHolder text3 = text2.setText(2131298601, sbp_num);
        String dbp_num = item.getDbp_num();
        text3.setText(2131298613, dbp_num != null ? dbp_num : "");
    }
}
