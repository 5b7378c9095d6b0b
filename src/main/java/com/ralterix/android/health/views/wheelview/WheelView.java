package com.ralterix.android.health.views.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/** A scrolling wheel of text options; the option in the middle is the selected one. */
public final class WheelView extends NumberPicker {
    /** Told the position and item of the option the wheel stopped on. */
    public interface OnOptionSelectedListener {
        void onOptionSelected(int position, Object item);
    }

    private final List<String> data = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> items) {
        data.clear();
        data.addAll(items);
        // The displayed values must fit the range, so the range is reset before they change.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, data.size() - 1));
        setDisplayedValues(data.isEmpty() ? null : data.toArray(new String[0]));
        setWrapSelectorWheel(false);
    }

    public void setDefaultValue(String item) {
        int index = data.indexOf(item);
        if (index >= 0) {
            setValue(index);
        }
    }

    public void setCurrentIndex(int index) {
        setValue(index);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onOptionSelected(newVal, data.get(newVal)));
    }

    public int getCurrentIndex() {
        return getValue();
    }

    public String getCurrentItem() {
        return data.isEmpty() ? "" : data.get(getValue());
    }
}
