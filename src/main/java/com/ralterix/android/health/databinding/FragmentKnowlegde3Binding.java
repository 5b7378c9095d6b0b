/*
 * Stores the root and eight topic TextViews passed in by the caller, with no lookup or null check,
 * and gives the root back through getRoot.
 */
package com.ralterix.android.health.databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of layout fragment_knowlegde3: the eight topic entries (banner, indicator and ad slot are looked up by id). */
public final class FragmentKnowlegde3Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvHealth1;
    public final TextView tvHealth2;
    public final TextView tvHealth3;
    public final TextView tvHealth4;
    public final TextView tvHealth5;
    public final TextView tvHealth6;
    public final TextView tvHealth7;
    public final TextView tvHealth8;

    /**
     * tvHealth1 through tvHealth8 are assigned by position, so the caller's argument order alone
     * decides which layout entry each field points to.
     */
    public FragmentKnowlegde3Binding(ConstraintLayout rootView, TextView tvHealth1, TextView tvHealth2, TextView tvHealth3, TextView tvHealth4, TextView tvHealth5, TextView tvHealth6, TextView tvHealth7, TextView tvHealth8) {
        this.rootView = rootView;
        this.tvHealth1 = tvHealth1;
        this.tvHealth2 = tvHealth2;
        this.tvHealth3 = tvHealth3;
        this.tvHealth4 = tvHealth4;
        this.tvHealth5 = tvHealth5;
        this.tvHealth6 = tvHealth6;
        this.tvHealth7 = tvHealth7;
        this.tvHealth8 = tvHealth8;
    }

    /**
     * Covariant return: callers get the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
