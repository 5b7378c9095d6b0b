/*
 * Fills each item_vip_benefits row from a VipBean: the name, both prices with a ¥ prefix and the
 * original one struck through, and the bean's select flag as the row's selected state.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.VipBean;

/** The VIP plans: name, price and the struck-through original price; the chosen plan is marked. */
public final class VipBenefitsAdapter extends BaseQuickAdapter<VipBean, BaseViewHolder> {

    public VipBenefitsAdapter() {
        super(R.layout.item_vip_benefits, null);
    }

    @Override
    public void convert(BaseViewHolder holder, VipBean item) {
        // A null original price gives empty text, so a price of 99 shows "¥99" and a missing one
        // shows nothing, not "¥null".
        holder.setText(R.id.tvVipName, item.getName())
                .setText(R.id.tvVipPrice, "¥" + item.getPrice())
                .setText(R.id.tvVipOriginalPrice, item.getOriginal_price() == null ? "" : "¥" + item.getOriginal_price());
        TextView original = holder.getView(R.id.tvVipOriginalPrice);
        original.setPaintFlags(original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // This is set on every bind, so a recycled row that showed the chosen plan loses the mark
        // when it shows another plan.
        holder.itemView.setSelected(item.getSelect());
    }
}
