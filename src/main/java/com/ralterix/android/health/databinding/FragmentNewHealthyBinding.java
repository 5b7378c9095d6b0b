package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_new_healthy under its shrunk field names: a root, b ad frame, c BMI,
 * d clock, e/f/g the sport-safety rule, summer and winter entries.
 */
public final class FragmentNewHealthyBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final FrameLayout b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;

    public FragmentNewHealthyBinding(ConstraintLayout a, FrameLayout b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public ConstraintLayout getRoot() {
        return a;
    }
}
