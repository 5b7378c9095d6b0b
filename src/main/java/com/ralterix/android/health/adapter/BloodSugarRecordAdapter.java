/*
 * Binds one blood-sugar record per row of layout 2131493077: a status label whose colour comes
 * from the server or from the status code, the created time, and the mmol_num value, with null
 * strings shown as empty.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodSugarBean;

import modules.AdapterModule;

public final class BloodSugarRecordAdapter extends BaseQuickAdapter<BloodSugarBean, BaseViewHolder> implements AdapterModule {
    public BloodSugarRecordAdapter() {
        this(0);
    }

    // The argument is not used.
    public BloodSugarRecordAdapter(int i) {
        super(2131493077, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, BloodSugarBean item) {
        // Hides view 2131298315 on the first row only, as BloodPressureRecordAdapter does.
        BaseViewHolder gone = holder.setGone(2131298315, holder.getLayoutPosition() == 0);
        String status_name = item.getStatus_name();
        if (status_name == null) {
            status_name = "";
        }
        BaseViewHolder text = gone.setText(2131299531, status_name);
        String status_color = item.getStatus_color();
        int status = item.getStatus();
        // A non-empty status_color wins and is parsed, throwing if malformed; otherwise status 0
        // and 1 share one colour resource, 2 and 3 share another, and any other status uses a
        // third.
        BaseViewHolder textColor = text.setTextColor(2131299531, (status_color == null || status_color.length() == 0) ? (status == 0 || status == 1) ? ContextCompat.getColor(getContext(), 2131100732) : status != 2 ? status != 3 ? ContextCompat.getColor(getContext(), 2131100670) : ContextCompat.getColor(getContext(), 2131099840) : ContextCompat.getColor(getContext(), 2131099840) : Color.parseColor(status_color));
        String created_time = item.getCreated_time();
        if (created_time == null) {
            created_time = "";
        }
        BaseViewHolder text2 = textColor.setText(2131298458, created_time);
        String mmol_num = item.getMmol_num();
        text2.setText(2131298610, mmol_num != null ? mmol_num : "");
    }
}
