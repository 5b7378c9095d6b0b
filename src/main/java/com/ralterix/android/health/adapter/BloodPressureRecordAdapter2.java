/*
 * Binds the same blood-pressure row layout as BloodPressureRecordAdapter, but through
 * BaseQuickAdAdapter: the subclass supplies the layout id, two integer hooks and convertItem, and
 * the base class decides when convertItem runs. Unlike the status-code colouring in the first
 * adapter, the label colour comes from the server's status_color.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodPressureBean;

public final class BloodPressureRecordAdapter2 extends BaseQuickAdAdapter<BloodPressureBean> {
    public BloodPressureRecordAdapter2(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Returns a fixed value for the base class's interval hook; BloodSugarRecordAdapter2 returns 0
     * here instead.
     */
    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final int getAdInterval() {
        return 999;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final int getAdStartPosition() {
        return 3;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final int getItemLayoutId() {
        return 2131493073;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final void convertItem(BaseViewHolder holder, BloodPressureBean item) {
        // Shows view 2131298315 on the first layout position and sets it GONE on every later one,
        // the reverse of BloodPressureRecordAdapter.
        BaseViewHolder gone = holder.setVisible(2131298315, holder.getLayoutPosition() == 0).setGone(2131298315, holder.getLayoutPosition() > 0);
        String status_name = item.getStatus_name();
        if (status_name == null) {
            status_name = "";
        }
        BaseViewHolder text = gone.setText(2131299531, status_name);
        String status_color = item.getStatus_color();
        // A null colour falls back to "#333333"; an empty or malformed string still makes
        // Color.parseColor throw.
        if (status_color == null) {
            status_color = "#333333";
        }
        BaseViewHolder textColor = text.setTextColor(2131299531, Color.parseColor(status_color));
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
