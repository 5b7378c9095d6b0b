/*
 * Binds food rows in item_food_list, showing the name, calory text, GI text, and a sugar-control
 * star rating.
 */
package com.ralterix.android.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.FoodListBean;

import modules.AdapterModule;

import org.jetbrains.annotations.NotNull;

public final class FoodInfoAdapter extends BaseQuickAdapter<FoodListBean, BaseViewHolder> implements AdapterModule {

    public FoodInfoAdapter() {
        super(R.layout.item_food_list, null);
    }

    @Override
    public final void convert(@NotNull BaseViewHolder holder, @NotNull FoodListBean item) {
        // A null calory or gi is shown as empty text. The name is passed as it is.
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_calory, item.getCalory() == null ? "" : item.getCalory())
                .setText(R.id.tv_gi, item.getGi() == null ? "" : item.getGi());

        RatingBar ratingBar = holder.getView(R.id.ratingBar);
        // The star count comes straight from sugar_control, and clicking is turned off so the bar
        // only displays the rating.
        ratingBar.setStar(item.getSugar_control());
        ratingBar.setmClickable(false);
    }
}
