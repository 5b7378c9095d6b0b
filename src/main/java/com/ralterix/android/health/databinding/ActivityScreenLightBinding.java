/*
 * Holds the screen light layout's root, back button, switch, lamp image and off label as final
 * fields. A caller that has already inflated the layout supplies them.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

/** Binding of layout activity_screen_light. */
public final class ActivityScreenLightBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView btnBack;
    public final ShapeTextView ivLightSwitch;
    public final ImageView ivLight;
    public final ShapeTextView tvLightOff;

    /**
     * ivLightSwitch and tvLightOff are both ShapeTextView, so swapping them compiles without
     * complaint; keep the arguments in the field order.
     */
    public ActivityScreenLightBinding(ConstraintLayout rootView, AppCompatImageView btnBack, ShapeTextView ivLightSwitch, ImageView ivLight, ShapeTextView tvLightOff) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivLightSwitch = ivLightSwitch;
        this.ivLight = ivLight;
        this.tvLightOff = tvLightOff;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
