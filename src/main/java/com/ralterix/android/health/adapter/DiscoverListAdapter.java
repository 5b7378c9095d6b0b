/*
 * Binds discover entries into item_discover, setting the title and intro. The row binding matches
 * DiscoverAdapter, but this runs on a plain BaseQuickAdapter with no ad handling and also
 * implements AdapterModule.
 */
package com.ralterix.android.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.DiscoverBean;

import modules.AdapterModule;

import org.jetbrains.annotations.NotNull;

public final class DiscoverListAdapter extends BaseQuickAdapter<DiscoverBean, BaseViewHolder> implements AdapterModule {

    public DiscoverListAdapter() {
        super(R.layout.item_discover, null);
    }

    @Override
    public final void convert(@NotNull BaseViewHolder holder, @NotNull DiscoverBean item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_intro, item.getIntro());
    }
}
