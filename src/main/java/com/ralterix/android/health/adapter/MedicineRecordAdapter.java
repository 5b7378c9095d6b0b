/*
 * BaseQuickAdapter for the medicine record rows. convert fills the category, weight, name and
 * service time from a MedicineBean and loads its image with Glide. It also attaches a long-press
 * listener that reports the row's id through the callback given at construction.
 */
package com.ralterix.android.health.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.MedicineBean;

import kotlin.jvm.functions.Function1;

import modules.AdapterModule;

/** Rows of MedicineRecordActivity; a long press on a row hands its id to longClickHandler. */
public final class MedicineRecordAdapter extends BaseQuickAdapter<MedicineBean, BaseViewHolder> implements AdapterModule {
    public final Function1 longClickHandler;

    public MedicineRecordAdapter(Function1 longClickHandler) {
        super(R.layout.item_medicine_record, null);
        this.longClickHandler = longClickHandler;
    }

    @Override
    protected void convert(BaseViewHolder holder, MedicineBean item) {
        holder.setText(R.id.tv_cate, item.getCate());
        holder.setText(R.id.tv_weight, item.getWeight());
        holder.setText(R.id.tv_medicine_name, item.getName());
        holder.setText(R.id.tv_cate_label, item.getCate());
        String serviceTime = item.getService_time();
        // A null service time shows as empty text.
        holder.setText(R.id.tv_label, serviceTime == null ? "" : serviceTime);
        AppCompatImageView ivMedicine = holder.getView(R.id.iv_medicine);
        Glide.with(holder.itemView).load(item.getImage()).into(ivMedicine);
        // The listener is set on every bind and replaces the previous row item's listener, so a
        // recycled row reports the id of the item it currently shows.
        holder.getView(R.id.layout_item).setOnLongClickListener(v -> {
            longClickHandler.invoke(item.getId());
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }
}
