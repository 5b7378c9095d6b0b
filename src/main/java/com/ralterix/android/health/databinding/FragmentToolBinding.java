/*
 * Holds the views of the fragment_tool layout: the ConstraintLayout root, an ad container and
 * three ShapeLinearLayout rows. The constructor only stores them, and getRoot returns the root.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeLinearLayout;

/** Binding of layout fragment_tool. */
public final class FragmentToolBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout flAd;
    public final ShapeLinearLayout slPmg;
    public final ShapeLinearLayout slSdt;
    public final ShapeLinearLayout slYgb;

    /**
     * No null check: each view the caller passes, found or not, becomes the field as given.
     */
    public FragmentToolBinding(ConstraintLayout rootView, FrameLayout flAd, ShapeLinearLayout slPmg, ShapeLinearLayout slSdt, ShapeLinearLayout slYgb) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.slPmg = slPmg;
        this.slSdt = slSdt;
        this.slYgb = slYgb;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
