/*
 * Holds direct references to the views of the phone-free home screen so code can set text and
 * listeners without repeated lookups. The public constructor takes every view already found by the
 * caller, in the same order as the fields, and stores each one unchanged. Nothing here inflates or
 * searches the layout, and no argument is checked for null. getRoot hands back the
 * ConstraintLayout passed first, which is the view a fragment returns as its content.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Binding of layout fragment_home_phone_free: the buttons, the ad slot, today's pressure and sugar
 * values and the 7-day counts.
 */
public final class FragmentHomePhoneFreeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnAddBp;
    public final TextView btnAddBs;
    public final ShapeTextView btnCheck;
    public final FrameLayout flAd;
    public final TextView tvDetailRecordBp;
    public final TextView tvDetailRecordBs;
    public final TextView tvSbp;
    public final TextView tvDbp;
    public final TextView tvBloodSugarToday;
    public final TextView tvBloodPressureTotal;
    public final TextView tvBloodPressureNormal;
    public final TextView tvBloodPressureWarning;
    public final TextView tvBloodSugarTotal;
    public final TextView tvBloodSugarNormal;
    public final TextView tvBloodSugarWarning;

    /**
     * Parameters follow field order; most are TextView, so swapping two of them, e.g. tvSbp and
     * tvDbp, still compiles and binds the wrong label without any error.
     */
    public FragmentHomePhoneFreeBinding(ConstraintLayout rootView, TextView btnAddBp, TextView btnAddBs, ShapeTextView btnCheck,
            FrameLayout flAd, TextView tvDetailRecordBp, TextView tvDetailRecordBs, TextView tvSbp, TextView tvDbp,
            TextView tvBloodSugarToday, TextView tvBloodPressureTotal, TextView tvBloodPressureNormal, TextView tvBloodPressureWarning,
            TextView tvBloodSugarTotal, TextView tvBloodSugarNormal, TextView tvBloodSugarWarning) {
        this.rootView = rootView;
        this.btnAddBp = btnAddBp;
        this.btnAddBs = btnAddBs;
        this.btnCheck = btnCheck;
        this.flAd = flAd;
        this.tvDetailRecordBp = tvDetailRecordBp;
        this.tvDetailRecordBs = tvDetailRecordBs;
        this.tvSbp = tvSbp;
        this.tvDbp = tvDbp;
        this.tvBloodSugarToday = tvBloodSugarToday;
        this.tvBloodPressureTotal = tvBloodPressureTotal;
        this.tvBloodPressureNormal = tvBloodPressureNormal;
        this.tvBloodPressureWarning = tvBloodPressureWarning;
        this.tvBloodSugarTotal = tvBloodSugarTotal;
        this.tvBloodSugarNormal = tvBloodSugarNormal;
        this.tvBloodSugarWarning = tvBloodSugarWarning;
    }

    /**
     * Returns the narrowed ConstraintLayout type instead of View, which the ViewBinding interface
     * allows through a covariant return, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
