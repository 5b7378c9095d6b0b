/*
 * Adapter for the custom wheel that inflates each text row from item_wheel_picker_text and wraps
 * it in a CustomWheelViewHolder. The stored context goes to each holder for its color lookup. The
 * item list and the selected position are inherited from the base adapter.
 */
package com.ralterix.android.health.views.wheelpicker.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.R;
import com.ralterix.android.health.views.wheelpicker.core.BaseWheelPickerView;

public final class CustomWheelAdapter extends BaseWheelPickerView.Adapter {
    public final Context context;

    public CustomWheelAdapter(final Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wheel_picker_text, viewGroup, false);
        return new CustomWheelViewHolder(inflate, this.context);
    }
}
