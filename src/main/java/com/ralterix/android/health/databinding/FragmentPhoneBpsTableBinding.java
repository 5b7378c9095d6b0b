/*
 * Stores the card root, the 7-day and 15-day buttons and the ScatterChart passed in by the caller.
 */
package com.ralterix.android.health.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.github.mikephil.charting.charts.ScatterChart;

/**
 * Binding of layout fragment_phone_bps_table: the 7/15-day buttons and the chart.
 */
public final class FragmentPhoneBpsTableBinding implements ViewBinding {
    public final ShapeLinearLayout rootView;
    public final TextView btn15days;
    public final TextView btn7days;
    /**
     * lineChat holds a ScatterChart, so data given to it has to be ScatterData.
     */
    public final ScatterChart lineChat;

    /**
     * btn15days comes before btn7days; both are TextView, so argument order alone decides which
     * button is which.
     */
    public FragmentPhoneBpsTableBinding(ShapeLinearLayout rootView, TextView btn15days, TextView btn7days,
            ScatterChart lineChat) {
        this.rootView = rootView;
        this.btn15days = btn15days;
        this.btn7days = btn7days;
        this.lineChat = lineChat;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return rootView;
    }
}
