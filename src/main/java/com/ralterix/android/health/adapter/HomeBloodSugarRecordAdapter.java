/*
 * Binds home-screen blood sugar records. The alert shape and the title are colored with the
 * record's status color, and the time and mmol reading are shown. The reading is cut to one
 * decimal place.
 */
package com.ralterix.android.health.adapter;

import C0.c;

import app.ui.DateUtils;

import android.graphics.Color;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodSugarBean;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class HomeBloodSugarRecordAdapter extends BaseQuickAdapter<BloodSugarBean, BaseViewHolder> {

    public HomeBloodSugarRecordAdapter() {
        super(R.layout.item_home_blood_sugar_record, null);
    }

    @Override
    public final void convert(@NotNull BaseViewHolder holder, @NotNull BloodSugarBean item) {
        ShapeLinearLayout viewAlert = holder.getView(R.id.v_alert);
        c builder = viewAlert.getShapeBuilder();

        if (builder != null) {
            builder.b = Color.parseColor(item.getStatus_color() != null ? item.getStatus_color() : "#333333");
        }

        if (builder != null) {
            builder.c(viewAlert);
        }
        // 数值保留一位小数（向下取整），非数字显示为空
        String mmolText = "";
        String mmolNum = item.getMmol_num();
        if (mmolNum != null) {
            mmolText = DateUtils.isNumeric(mmolNum)
                    ? String.valueOf(new BigDecimal(mmolNum).setScale(1, RoundingMode.DOWN).doubleValue())
                    : "";
        }
        holder.setText(R.id.tv_title, item.getStatus_name() != null ? item.getStatus_name() : "")
                .setTextColor(R.id.tv_title, Color.parseColor(item.getStatus_color() != null ? item.getStatus_color() : "#333333"))
                .setText(R.id.tv_time, item.getCreated_time() != null ? item.getCreated_time() : "")
                .setText(R.id.tv_result, mmolText);
    }
}
