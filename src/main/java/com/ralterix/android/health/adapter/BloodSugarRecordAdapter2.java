/*
 * Binds the blood-sugar row layout through BaseQuickAdAdapter: the subclass supplies the layout
 * id, two integer hooks and convertItem, and the base class decides when convertItem runs. The
 * label colour comes only from the server's status_color, without the status-code fallback that
 * BloodSugarRecordAdapter uses.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodSugarBean;

public final class BloodSugarRecordAdapter2 extends BaseQuickAdAdapter<BloodSugarBean> {
    public BloodSugarRecordAdapter2(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Returns 0 where BloodPressureRecordAdapter2 returns 999; the base class decides what each
     * value means.
     */
    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final int getAdInterval() {
        return 0;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final int getAdStartPosition() {
        return 3;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final int getItemLayoutId() {
        return 2131493077;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final void convertItem(BaseViewHolder holder, BloodSugarBean item) {
        // Shows view 2131298315 on the first layout position and sets it GONE on every later one.
        BaseViewHolder gone = holder.setVisible(2131298315, holder.getLayoutPosition() == 0).setGone(2131298315, holder.getLayoutPosition() > 0);
        String status_name = item.getStatus_name();
        if (status_name == null) {
            status_name = "";
        }
        BaseViewHolder text = gone.setText(2131299531, status_name);
        String status_color = item.getStatus_color();
        // A null colour falls back to "#333333"; an empty or malformed one makes parseColor throw.
        if (status_color == null) {
            status_color = "#333333";
        }
        BaseViewHolder textColor = text.setTextColor(2131299531, Color.parseColor(status_color));
        String created_time = item.getCreated_time();
        if (created_time == null) {
            created_time = "";
        }
        BaseViewHolder text2 = textColor.setText(2131298458, created_time);
        String mmol_num = item.getMmol_num();
        text2.setText(2131298610, mmol_num != null ? mmol_num : "");
    }
}
