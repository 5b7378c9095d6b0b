/*
 * Gives the blood sugar screen's code typed access to its views. It mirrors the whct pressure
 * binding, but has one value text, tvMmolNum, and no status text. The constructor stores its ten
 * arguments unchanged, and getRoot returns the root ConstraintLayout.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.views.floatview.CustomFloatView;

/**
 * Binding of layout fragment_whct_blood_sugar: the latest sugar value, the 7-day counts, the
 * calendar/record/see-more entries, the floating add button and the ad slot.
 */
public final class FragmentWhctBloodSugarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomFloatView floatView;
    public final FrameLayout flAd;
    public final ShapeLinearLayout sllCalendar;
    public final ShapeLinearLayout sllRecord;
    public final TextView tvMmolNum;
    public final TextView tvNormalCount;
    public final TextView tvSeeMore;
    public final TextView tvTotalCount;
    public final TextView tvWarningCount;

    /**
     * As in the pressure binding, several TextViews sit side by side in the signature, so only the
     * call site's order keeps each count in its own field.
     */
    public FragmentWhctBloodSugarBinding(ConstraintLayout rootView, CustomFloatView floatView, FrameLayout flAd,
            ShapeLinearLayout sllCalendar, ShapeLinearLayout sllRecord, TextView tvMmolNum, TextView tvNormalCount,
            TextView tvSeeMore, TextView tvTotalCount, TextView tvWarningCount) {
        this.rootView = rootView;
        this.floatView = floatView;
        this.flAd = flAd;
        this.sllCalendar = sllCalendar;
        this.sllRecord = sllRecord;
        this.tvMmolNum = tvMmolNum;
        this.tvNormalCount = tvNormalCount;
        this.tvSeeMore = tvSeeMore;
        this.tvTotalCount = tvTotalCount;
        this.tvWarningCount = tvWarningCount;
    }

    /**
     * Returns the same root on every call, since the field is final and set once.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
