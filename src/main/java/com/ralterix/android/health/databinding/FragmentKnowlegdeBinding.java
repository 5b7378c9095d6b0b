/*
 * Stores the root and eight topic row LinearLayouts handed in by the caller, so code can reach
 * each row through a field rather than a lookup.
 */
package com.ralterix.android.health.databinding;

import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of layout fragment_knowlegde: the eight topic rows. */
public final class FragmentKnowlegdeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout llBloodOxygenEle;
    public final LinearLayout llDiabetesMellitus;
    public final LinearLayout llHemoglobin;
    public final LinearLayout llHypertension;
    public final LinearLayout llInflammatory;
    public final LinearLayout llKidney;
    public final LinearLayout llLipid;
    public final LinearLayout llMetabolic;

    /**
     * The parameter list follows the field order, which is alphabetical by name; all eight rows
     * are LinearLayout, so the compiler cannot catch a caller that passes them in the wrong order.
     */
    public FragmentKnowlegdeBinding(ConstraintLayout rootView, LinearLayout llBloodOxygenEle, LinearLayout llDiabetesMellitus, LinearLayout llHemoglobin, LinearLayout llHypertension, LinearLayout llInflammatory, LinearLayout llKidney, LinearLayout llLipid, LinearLayout llMetabolic) {
        this.rootView = rootView;
        this.llBloodOxygenEle = llBloodOxygenEle;
        this.llDiabetesMellitus = llDiabetesMellitus;
        this.llHemoglobin = llHemoglobin;
        this.llHypertension = llHypertension;
        this.llInflammatory = llInflammatory;
        this.llKidney = llKidney;
        this.llLipid = llLipid;
        this.llMetabolic = llMetabolic;
    }

    /**
     * Returns the ConstraintLayout root given to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
