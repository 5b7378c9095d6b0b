/*
 * Binds one blood-pressure range per row: the description tinted by getStatusColor, a
 * ShapeFrameLayout background in the same colour, and a range text built from the item's conf
 * lists. Rows with code "goDoctor" are collapsed through setItemVisible and all other rows are
 * expanded, so a recycled row is reset either way.
 */
package com.ralterix.android.health.adapter;

import shape.ShapeBuilder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.shape.ShapeFrameLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.ralterix.android.repository.network.api.model.ConfBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BloodPressureTypeAdapter extends BaseQuickAdapter<BloodStatusBean, BaseViewHolder> {
    public BloodPressureTypeAdapter() {
        super(2131493075, null);
    }

    /**
     * Value 0 maps to "#335DFF", 1 and 2 to "#00B174", and 3, 4 and any other value to "#FF2B5E".
     */
    public static int getStatusColor(int i5) {
        switch (i5) {
            case 0:
                return Color.parseColor("#335DFF");
            case 1:
                return Color.parseColor("#00B174");
            case 2:
                return Color.parseColor("#00B174");
            case 3:
                return Color.parseColor("#FF2B5E");
            case 4:
                return Color.parseColor("#FF2B5E");
            default:
                return Color.parseColor("#FF2B5E");
        }
    }

    /**
     * Visible rows wrap their height and fill the width; hidden rows become GONE with zero size so
     * they take no space. The params are reassigned so the size change is applied.
     */
    public static void setItemVisible(View view, boolean z3) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (z3) {
            layoutParams.height = -2;
            layoutParams.width = -1;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    public final void convert(BaseViewHolder holder, BloodStatusBean item) {
        holder.getView(2131298515);
        holder.setText(2131298517, item.getDesc());
        ((TextView) holder.getView(2131298517)).setTextColor(getStatusColor(item.getValue()));
        if (!Intrinsics.areEqual(item.getCode(), "goDoctor")) {
            // The tint is skipped when the layout has no such view or the view has no shape
            // builder.
            ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) holder.getViewOrNull(2131298158);
            if (shapeFrameLayout != null) {
                ShapeBuilder shapeBuilder = shapeFrameLayout.getShapeBuilder();
                if (shapeBuilder != null) {
                    shapeBuilder.d = getStatusColor(item.getValue());
                    shapeBuilder.c(shapeFrameLayout);
                }
            }
            List<Integer> sbp_num;
            List<Integer> sbp_num2;
            List<Integer> dbp_num;
            List<Integer> dbp_num2;
            ConfBean conf = item.getConf();
            Integer num = null;
            // Each bound is null if conf or its list is null; a non-null list with fewer than two
            // entries makes get(1) throw.
            Integer num2 = (conf == null || (sbp_num2 = conf.getSbp_num()) == null) ? null : sbp_num2.get(0);
            ConfBean conf2 = item.getConf();
            Integer num3 = (conf2 == null || (sbp_num = conf2.getSbp_num()) == null) ? null : sbp_num.get(1);
            ConfBean conf3 = item.getConf();
            Integer num4 = (conf3 == null || (dbp_num2 = conf3.getDbp_num()) == null) ? null : dbp_num2.get(0);
            ConfBean conf4 = item.getConf();
            if (conf4 != null && (dbp_num = conf4.getDbp_num()) != null) {
                num = dbp_num.get(1);
            }
            // If both lower bounds (sbp[0], dbp[0]) are non-null and at most 0, the text gives
            // "below the upper bounds"; else if both upper bounds are non-null and at most 0, it
            // gives ">= the lower bounds"; otherwise both full ranges. For example sbp [0, 90] and
            // dbp [0, 60] give 收缩压<90mmHg 或 舒张压<60mmHg, and [140, 0] with [90, 0] give
            // 收缩压>=140mmHg 或 舒张压>=90mmHg. A null bound that reaches the text prints as "null".
            holder.setText(2131298518, (num2 == null || num2.intValue() > 0 || num4 == null || num4.intValue() > 0) ? (num3 == null || num3.intValue() > 0 || num == null || num.intValue() > 0) ? "收缩压" + num2 + "~" + num3 + "mmHg 或 舒张压" + num4 + "~" + num + "mmHg" : "收缩压>=" + num2 + "mmHg 或 舒张压>=" + num4 + "mmHg" : "收缩压<" + num3 + "mmHg 或 舒张压<" + num + "mmHg");
            View view = holder.itemView;
            setItemVisible(view, true);
            return;
        }
        View view2 = holder.itemView;
        setItemVisible(view2, false);
    }
}
