/*
 * Binds home-screen blood pressure records. The alert shape and the title text are both colored
 * with the record's status color. The time, systolic and diastolic values are shown as text, and
 * each null field becomes empty text.
 */
package com.ralterix.android.health.adapter;

import C0.c;

import android.graphics.Color;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodPressureBean;

import org.jetbrains.annotations.NotNull;

public final class HomeBloodPressureRecordAdapter extends BaseQuickAdapter<BloodPressureBean, BaseViewHolder> {

    public HomeBloodPressureRecordAdapter() {
        super(R.layout.item_home_blood_pressure_record, null);
    }

    @Override
    public final void convert(@NotNull BaseViewHolder holder, @NotNull BloodPressureBean item) {
        ShapeLinearLayout viewAlert = holder.getView(R.id.v_alert);
        // getView assumes v_alert exists in the layout. The shape builder may still be null, in
        // which case recoloring is skipped.
        c builder = viewAlert.getShapeBuilder();

        if (builder != null) {
            // Only a null status_color falls back to the default. Any non-null value must be a
            // string that Color.parseColor accepts, or it throws IllegalArgumentException.
            builder.b = Color.parseColor(item.getStatus_color() != null ? item.getStatus_color() : "#333333");
        }

        if (builder != null) {
            builder.c(viewAlert);
        }
        holder.setText(R.id.tv_title, item.getStatus_name() != null ? item.getStatus_name() : "")
                .setTextColor(R.id.tv_title, Color.parseColor(item.getStatus_color() != null ? item.getStatus_color() : "#333333"))
                .setText(R.id.tv_time, item.getCreated_time() != null ? item.getCreated_time() : "")
                .setText(R.id.tv_yssz, item.getSbp_num() != null ? item.getSbp_num() : "")
                .setText(R.id.tv_szssz, item.getDbp_num() != null ? item.getDbp_num() : "");
    }
}
