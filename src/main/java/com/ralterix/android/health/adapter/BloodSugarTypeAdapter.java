/*
 * Binds blood-sugar status rows. Each row shows its description in a color picked from the item's
 * numeric value, and the optional container is recolored by the same mapping. A range sentence is
 * then built from the item's conf lists, with the wording chosen by the item's string code.
 * setViewVisible expands a row or collapses it to zero size, and every branch of the code switch
 * calls it. This matters because recycled rows keep whatever size and visibility they were given
 * last.
 */
package com.ralterix.android.health.adapter;

import C0.c;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.shape.ShapeFrameLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.ralterix.android.repository.network.api.model.ConfBean;
import com.zhaoxing.view.sharpview.SharpTextView;

import org.jetbrains.annotations.NotNull;

/**
 * 血糖类型适配器
 */
public final class BloodSugarTypeAdapter extends BaseQuickAdapter<BloodStatusBean, BaseViewHolder> {

    /**
     * Hiding sets the row to GONE and also zeroes its width and height, so it takes no space in
     * the list. Showing sets WRAP_CONTENT height and MATCH_PARENT width, which replaces any size
     * the layout XML gave the row.
     */
    public static void setViewVisible(View view, boolean isVisible) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (isVisible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        view.setLayoutParams(params);
    }

    public BloodSugarTypeAdapter() {
        super(R.layout.item_blood_status, null);
    }

    @Override
    public final void convert(@NotNull BaseViewHolder holder, @NotNull BloodStatusBean item) {
        SharpTextView viewAlert = holder.getView(R.id.tv_status_tag);
        holder.setText(R.id.tv_status, item.getDesc());

        TextView textStatus = holder.getView(R.id.tv_status);
        //根据value设置不同的文字颜色
        switch (item.getValue()) {
            // Values 0 and 1 share one color, and 2 has its own. Every other value, including
            // negatives, falls to the default color.
            case 0:
                textStatus.setTextColor(Color.parseColor("#335DFF"));
                break;
            case 1:
                textStatus.setTextColor(Color.parseColor("#335DFF"));
                break;
            case 2:
                textStatus.setTextColor(Color.parseColor("#00B174"));
                break;
            default:
                textStatus.setTextColor(Color.parseColor("#FF2B5E"));
                break;
        }
        // getViewOrNull lets layouts without layout_container skip recoloring. The container uses
        // the same value-to-color mapping as the status text above.
        ShapeFrameLayout layoutContainer = holder.getViewOrNull(R.id.layout_container);
        if (layoutContainer != null) {
            c builder = layoutContainer.getShapeBuilder();
            if (builder != null) {
                int color;
                switch (item.getValue()) {
                    case 0:
                        color = Color.parseColor("#335DFF");
                        break;
                    case 1:
                        color = Color.parseColor("#335DFF");
                        break;
                    case 2:
                        color = Color.parseColor("#00B174");
                        break;
                    default:
                        color = Color.parseColor("#FF2B5E");
                        break;
                }
                builder.d = color;
                builder.c(layoutContainer);
            }
        }
        // 从配置中读取各项血糖范围
        Double normalLower = 0.0;
        Double normalUpper = 0.0;
        Double diabetesLower = 0.0;
        Double diabetesUpper = 0.0;
        Double afterMealLower = 0.0;
        Double afterMealUpper = 0.0;
        // Each conf list is read as lower bound at index 0 and upper bound at index 1. If conf is
        // null or a list is null or empty, both bounds stay 0.0 and the text shows 0.0.
        if (item.getConf() != null) {
            if (item.getConf().getNormal() != null && !item.getConf().getNormal().isEmpty()) {
                normalLower = item.getConf() != null && item.getConf().getNormal() != null ? item.getConf().getNormal().get(0) : null;
                normalUpper = item.getConf() != null && item.getConf().getNormal() != null ? item.getConf().getNormal().get(1) : null;
            }
        }
        if (item.getConf() != null) {
            if (item.getConf().getDiabetes() != null && !item.getConf().getDiabetes().isEmpty()) {
                if (item.getConf() != null && item.getConf().getDiabetes() != null) {
                    diabetesLower = item.getConf().getDiabetes().get(0);
                }
                diabetesUpper = item.getConf() != null && item.getConf().getDiabetes() != null ? item.getConf().getDiabetes().get(1) : null;
            }
        }
        if (item.getConf() != null) {
            if (item.getConf().getAfter_meal() != null && !item.getConf().getAfter_meal().isEmpty()) {
                afterMealLower = item.getConf() != null && item.getConf().getAfter_meal() != null ? item.getConf().getAfter_meal().get(0) : null;
                afterMealUpper = item.getConf() != null && item.getConf().getAfter_meal() != null ? item.getConf().getAfter_meal().get(1) : null;
            }
        }
        SpannableStringBuilder builder;
        // The code must be non-null, because a Java switch on a null String throws
        // NullPointerException.
        switch (item.getCode()) {
            // This case uses the lower bounds of the normal and after-meal lists. For example,
            // normal [3.9, 6.1] and after_meal [4.4, 7.8] give 空腹血糖高于3.9mmol/L，餐后两小时高于4.4mmol/L.
            case "high":
                setViewVisible(holder.itemView, true);
                builder = new SpannableStringBuilder();
                builder.append("空腹血糖");
                builder.append("高于" + normalLower + "mmol/L");
                builder.append("，餐后两小时");
                builder.append("高于" + afterMealLower + "mmol/L");
                holder.setText(R.id.tv_desc, new SpannedString(builder));

                break;
            case "low":
                // 血糖低值，显示描述
                setViewVisible(holder.itemView, true);

                builder = new SpannableStringBuilder();
                builder.append("正常成人空腹血糖");
                builder.append("<" + normalUpper + "mmol/L");
                builder.append("，糖尿病患者");
                // Only the upper bounds of the normal and diabetes lists are used here.
                builder.append("<" + diabetesUpper + "mmol/L");
                holder.setText(R.id.tv_desc, new SpannedString(builder));
                break;
            // With normal [3.9, 6.1] and after_meal [4.4, 7.8], this produces
            // 空腹血糖3.9~6.1mmol/L，餐后两小时低于7.8mmol/L.
            case "normal":
                setViewVisible(holder.itemView, true);

                builder = new SpannableStringBuilder();
                builder.append("空腹血糖");
                builder.append(normalLower + "~" + normalUpper + "mmol/L");
                builder.append("，餐后两小时");
                builder.append("低于" + afterMealUpper + "mmol/L");
                holder.setText(R.id.tv_desc, new SpannedString(builder));
                break;
            case "flat":
                // The row is collapsed, but the text is still set so the holder's content stays in
                // step with the item.
                setViewVisible(holder.itemView, false);

                builder = new SpannableStringBuilder();
                builder.append("正常成人空腹血糖");
                builder.append(normalLower + "~" + normalUpper + "mmol/L");

                holder.setText(R.id.tv_desc, new SpannedString(builder));
                break;
            // An unknown code keeps the row visible and sets empty text, which clears any
            // description left over from a recycled row.
            default:
                setViewVisible(holder.itemView, true);
                builder = new SpannableStringBuilder();
                builder.append("");
                holder.setText(R.id.tv_desc, new SpannedString(builder));
                break;
        }


    }
}
