package com.ralterix.android.health.views.wheelpicker.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import contract.WheelPickerListener;
import contract.WheelPickerSource;

/**
 * A horizontal wheel: a WheelPickerRecyclerView filling this view. The item that settles at the
 * centre is the selected index, and its screen hears of it through selectionListener.
 */
public abstract class BaseWheelPickerView extends FrameLayout implements WheelPickerListener {
    public final WheelPickerRecyclerView recyclerView;
    public WheelPickerSource selectionListener;
    public Adapter adapter;

    public BaseWheelPickerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        recyclerView = new WheelPickerRecyclerView(context, null, 0);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.setWheelListener(this);
    }

    public final WheelPickerRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    /** The centred item's index, -1 before the wheel has settled on one. */
    public final int getSelectedIndex() {
        return recyclerView.getCurrentPosition();
    }

    public final void setWheelListener(WheelPickerSource source) {
        this.selectionListener = source;
    }

    /** The glucose wheel holds many close values, so it shows 7 items across; the others show 5. */
    public final void setBloodSugar(boolean bloodSugar) {
        adapter.visibleCount = bloodSugar ? 7 : 5;
        adapter.notifyDataSetChanged();
    }

    /** Rows of a wheel: items, the highlighted one, and an item width that fits visibleCount across. */
    public abstract static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<Object> items = new ArrayList<>();
        public int selectedPosition;
        public int visibleCount = 5;
        public RecyclerView recyclerView;

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
            if (layoutManager != null && layoutManager.getWidth() > 0) {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                params.width = layoutManager.getWidth() / visibleCount;
                holder.itemView.setLayoutParams(params);
            }
            ((ViewHolder<Object>) holder).bind(position, selectedPosition, items.get(position));
        }
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** Shows item at position; it is the highlighted one when position equals selectedPosition. */
        public abstract void bind(int position, int selectedPosition, Object item);
    }
}
