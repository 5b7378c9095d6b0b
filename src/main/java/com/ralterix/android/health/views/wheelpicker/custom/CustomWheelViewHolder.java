/*
 * Shows one wheel item as text and styles it by whether it is the selected row. bind runs again
 * whenever WheelPickerRecyclerView notifies the adapter for the old and new selected rows, which
 * moves the large, dark styling to the new center.
 */
package com.ralterix.android.health.views.wheelpicker.custom;

import model.WheelItem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralterix.android.health.R;
import com.ralterix.android.health.views.wheelpicker.core.BaseWheelPickerView;

public final class CustomWheelViewHolder extends BaseWheelPickerView.ViewHolder<WheelItem> {
    public final Context context;
    public final TextView textView;

    public CustomWheelViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        View findViewById = view.findViewById(R.id.tvText);
        this.textView = (TextView) findViewById;
    }

    @Override // com.ralterix.android.health.views.wheelpicker.core.BaseWheelPickerView.ViewHolder
    public final void bind(final int position, final int selectedPosition, final Object item) {
        // An item that is not a WheelItem throws ClassCastException.
        final WheelItem wheelItem = (WheelItem)item;
        final TextView textView = this.textView;
        textView.setText(wheelItem.text);
        // Both branches stay bold. Only the size and color mark the selection: 26 sp in the themed
        // text color for the selected row, 18 sp in gray for every other row.
        if (selectedPosition == position) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextSize(26.0f);
            textView.setTextColor(ContextCompat.getColor(this.context, R.color.text_basic_color));
        } else {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextSize(18.0f);
            textView.setTextColor(Color.parseColor("#9D9D9D"));
        }
    }
}
