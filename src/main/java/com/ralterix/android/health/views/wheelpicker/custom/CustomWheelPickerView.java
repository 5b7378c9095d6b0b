/*
 * Wheel picker that builds its own CustomWheelAdapter in the constructor and keeps a typed
 * reference to it. WheelPickerRecyclerView reads that adapter's items and selectedPosition through
 * getAdapter().
 */
package com.ralterix.android.health.views.wheelpicker.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.ralterix.android.health.views.wheelpicker.core.BaseWheelPickerView;

public final class CustomWheelPickerView extends BaseWheelPickerView {
    public final CustomWheelAdapter adapter;

    public final CustomWheelAdapter getAdapter() {
        return this.adapter;
    }

    public CustomWheelPickerView(Context context, AttributeSet attributeSet) {
        // 4 leaves the value-2 bit clear, so the attribute set is passed on.
        this(context, attributeSet, 4);
    }

    public CustomWheelPickerView(Context context) {
        // 6 sets the value-2 bit, so null is passed as the attribute set.
        this(context, null, 6);
    }

    // Bit 2 of the mask means no attribute set was given
    public CustomWheelPickerView(Context context, AttributeSet attributeSet, int mask) {
        // The defStyle passed to the base view is always 0.
        super(context, (mask & 2) != 0 ? null : attributeSet, 0);
        final CustomWheelAdapter adapter = new CustomWheelAdapter(context);
        this.adapter = adapter;
        setAdapter(adapter);
    }
}
