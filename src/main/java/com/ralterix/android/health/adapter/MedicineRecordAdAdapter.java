/*
 * Binds medicine records through BaseListAdAdapter, which asks for the layout, view type and span
 * count through overrides. The base then calls bindItem for each record. A row shows the category,
 * weight, name, a morning or afternoon time label and an image from Glide. A long press on the row
 * goes to a LongClickListener built with the handler-holding adapter and the item.
 */
package com.ralterix.android.health.adapter;

import app.health.handlers.MedicineRecordFragmentAction;

import strings.StringUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.allen.library.shape.ShapeConstraintLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.MedicineBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

import actions.LongClickListener;

import modules.AdapterModule;

import org.jetbrains.annotations.NotNull;

public final class MedicineRecordAdAdapter extends BaseListAdAdapter<MedicineBean> implements AdapterModule {

    public final Function1 longClickHandler;

    @Override
    public final int getLayoutId() {
        return R.layout.item_medicine_record;
    }

    @Override
    public final void bindItem(@NotNull BaseViewHolder holder, @NotNull MedicineBean item) {
        holder.setText(R.id.tv_cate, item.getCate());
        holder.setText(R.id.tv_weight, item.getWeight());
        holder.setText(R.id.tv_medicine_name, item.getName());
        holder.setText(R.id.tv_cate_label, item.getCate());

        String serviceTime = item.getService_time();
        // The time is split on ":" and both parts must parse as integers, or parseInt throws.
        // Hours before 12, and exactly 12:00, get 上午, while anything later gets 下午. For example,
        // 12:00 shows 上午12:00 and 12:30 shows 下午12:30. A time with no colon shows an empty label.
        if (serviceTime != null && serviceTime.length() != 0 && StringUtils.contains(serviceTime, ":")) {
            List<String> hourMinute = StringUtils.split(serviceTime, new String[]{":"});
            int hour = Integer.parseInt(hourMinute.get(0));
            int minute = Integer.parseInt(hourMinute.get(1));
            boolean isAM = (hour < 12) || (hour == 12 && minute == 0);
            String dynamicTimeText = (isAM ? "上午" : "下午") + serviceTime;
            holder.setText(R.id.tv_label, dynamicTimeText);
        } else {
            holder.setText(R.id.tv_label, "");
        }
        AppCompatImageView ivMedicine = holder.getView(R.id.iv_medicine);
        // Glide is bound to the item view. The image request then follows that view's lifecycle
        // and replaces any earlier load into ivMedicine when the row is recycled.
        Glide.with(holder.itemView)
                .load(item.getImage())
                .into(ivMedicine);

        ShapeConstraintLayout layout = holder.getView(R.id.layout_item);
        layout.setOnLongClickListener(new LongClickListener(3, MedicineRecordAdAdapter.this, item));
    }

    @Override
    public final int getViewType() {
        return 1;
    }

    @Override
    public final int getSpanCount() {
        // This value is returned to BaseListAdAdapter as is. Its meaning for the span count is set
        // by the base class.
        return -1;
    }

    public MedicineRecordAdAdapter(FragmentActivity activity, MedicineRecordFragmentAction longClickHandler) {
        super(activity);
        this.longClickHandler = longClickHandler;
    }
}
