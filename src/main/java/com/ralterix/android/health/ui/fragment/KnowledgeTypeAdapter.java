/*
 * Fills one grid row from a KnowledgeItem: always the title text and icon, plus summary text, a
 * selected-state image and a marker view when the row layout contains them. The row layout and
 * initial list come through the constructor and go straight to BaseQuickAdapter, which calls
 * convert for each bound position.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.model.KnowledgeItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import f0.f;

import java.util.List;

public class KnowledgeTypeAdapter extends BaseQuickAdapter<KnowledgeItem, BaseViewHolder> {
    @Override
    public final void convert(BaseViewHolder helper, KnowledgeItem item) {
        f.u(helper, "holder");
        f.u(item, "item");
        helper.setText(2131298453, item.title);
        helper.setImageResource(2131296851, item.iconRes);
        // getViewOrNull lets one adapter serve row layouts with or without these three views; a
        // view that is not there is simply skipped.
        TextView textView = (TextView) helper.getViewOrNull(2131298464);
        if (textView != null) {
            textView.setText(item.summary);
        }
        ImageView imageView = (ImageView) helper.getViewOrNull(2131296795);
        if (imageView != null) {
            imageView.setSelected(item.selected);
        }
        View viewOrNull = helper.getViewOrNull(2131297635);
        if (viewOrNull != null) {
            // The marker shows only for selected items and takes no space otherwise.
            viewOrNull.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * layoutResId is the row layout that convert fills; data is the starting item list.
     */
    public KnowledgeTypeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
