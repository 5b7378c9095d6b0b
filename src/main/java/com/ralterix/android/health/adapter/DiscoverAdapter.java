/*
 * Shows discover entries, each with a title and intro, inside BaseQuickAdAdapter. The base class
 * is given its row layout, ad interval and ad start position through the overrides below, and it
 * calls convertItem for content rows.
 */
package com.ralterix.android.health.adapter;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.DiscoverBean;

import org.jetbrains.annotations.NotNull;

public final class DiscoverAdapter extends BaseQuickAdAdapter<DiscoverBean> {

    public DiscoverAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int getAdInterval() {
        return 5;
    }

    @Override
    public final int getAdStartPosition() {
        return 0;
    }

    @Override
    public final void convertItem(@NotNull BaseViewHolder holder, @NotNull DiscoverBean item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_intro, item.getIntro());
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.item_discover;
    }
}
