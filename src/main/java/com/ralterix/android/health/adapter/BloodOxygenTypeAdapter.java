/*
 * Binds one blood-oxygen status band per row: the description text, two SharpTextView backgrounds
 * tinted with a colour chosen from the item's value, and a fixed explanatory line for the "low"
 * and "normal" codes. getColorForValue feeds both backgrounds, and fitItemView resizes the row
 * only for those two codes.
 */
package com.ralterix.android.health.adapter;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.zhaoxing.view.sharpview.SharpTextView;

import render.RenderProxy;
import kotlin.jvm.internal.Intrinsics;

public final class BloodOxygenTypeAdapter extends BaseQuickAdapter<BloodStatusBean, BaseViewHolder> {
    public BloodOxygenTypeAdapter() {
        super(2131493072, null);
    }

    /**
     * Makes the row wrap its content in height and fill its parent in width (-2 and -1 are
     * WRAP_CONTENT and MATCH_PARENT) and makes it visible; the params are reassigned so the new
     * size is applied.
     */
    public static void fitItemView(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = -2;
        layoutParams.width = -1;
        view.setVisibility(View.VISIBLE);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Value 0 and value 1 each map to their own colour resource; 3 and every other value share
     * one, so value 2 gets the same colour as 3.
     */
    public final int getColorForValue(int i5) {
        return i5 != 0 ? i5 != 1 ? i5 != 3 ? ContextCompat.getColor(getContext(), 2131099747) : ContextCompat.getColor(getContext(), 2131099747) : ContextCompat.getColor(getContext(), 2131099754) : ContextCompat.getColor(getContext(), 2131099753);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BloodStatusBean bloodStatusBean) {
        SharpTextView sharpTextView = (SharpTextView) baseViewHolder.getView(2131298508);
        RenderProxy shapeProxy = sharpTextView.getRenderProxy();
        baseViewHolder.setText(2131298510, bloodStatusBean.getDesc());
        SharpTextView sharpTextView2 = (SharpTextView) baseViewHolder.getView(2131298509);
        RenderProxy shapeProxy2 = sharpTextView2.getRenderProxy();
        shapeProxy2.backgroundColor = getColorForValue(bloodStatusBean.getValue());
        shapeProxy2.backgroundColors = null;
        shapeProxy2.update();
        // Alpha 0.3 fades the whole second view, text included, while the first view keeps full
        // opacity with the same colour.
        sharpTextView2.setAlpha(0.3f);
        shapeProxy.backgroundColor = getColorForValue(bloodStatusBean.getValue());
        shapeProxy.backgroundColors = null;
        shapeProxy.update();
        String code = bloodStatusBean.getCode();
        SpannedString spannedString;
        // Only "low" and "normal" get text and the resize; any other code, null included, shows
        // empty text and leaves the row's layout as it was.
        if (Intrinsics.areEqual(code, "low")) {
            View view = baseViewHolder.itemView;
            fitItemView(view);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("成年人血氧饱和度低于95%");
            spannedString = new SpannedString(spannableStringBuilder);
        } else if (Intrinsics.areEqual(code, "normal")) {
            View view2 = baseViewHolder.itemView;
            fitItemView(view2);
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
            spannableStringBuilder2.append("成年人血氧饱和度一般为95%-100%");
            spannedString = new SpannedString(spannableStringBuilder2);
        } else {
            SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
            spannableStringBuilder3.append("");
            spannedString = new SpannedString(spannableStringBuilder3);
        }
        baseViewHolder.setText(2131298511, spannedString);
    }
}
