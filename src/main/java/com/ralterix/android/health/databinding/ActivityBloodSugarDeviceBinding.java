/*
 * Stores nine views found by the caller, among them a loading-dot LinearLayout and three dot
 * TextViews, and returns the ConstraintLayout root.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/** Binding of layout activity_blood_sugar_device. */
public final class ActivityBloodSugarDeviceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBsDevice;
    public final ShapeLinearLayout llBsNoDevice;
    public final LinearLayout llLoadingDot;
    public final ImageView mustBackAny;
    public final ShapeTextView stvBsDeviceConnect;
    public final TextView tvBsDeviceTitle;
    /**
     * The three dots are separate fields rather than a list, so code that handles them together
     * must name each one.
     */
    public final TextView tvLoadingDot1;
    public final TextView tvLoadingDot2;
    public final TextView tvLoadingDot3;

    /**
     * There are ten positional arguments. tvBsDeviceTitle and the three dot TextViews sit together
     * and share a type, so a swap compiles and binds the wrong view.
     */
    public ActivityBloodSugarDeviceBinding(ConstraintLayout rootView, ImageView ivBsDevice, ShapeLinearLayout llBsNoDevice, LinearLayout llLoadingDot, ImageView mustBackAny, ShapeTextView stvBsDeviceConnect, TextView tvBsDeviceTitle, TextView tvLoadingDot1, TextView tvLoadingDot2, TextView tvLoadingDot3) {
        this.rootView = rootView;
        this.ivBsDevice = ivBsDevice;
        this.llBsNoDevice = llBsNoDevice;
        this.llLoadingDot = llLoadingDot;
        this.mustBackAny = mustBackAny;
        this.stvBsDeviceConnect = stvBsDeviceConnect;
        this.tvBsDeviceTitle = tvBsDeviceTitle;
        this.tvLoadingDot1 = tvLoadingDot1;
        this.tvLoadingDot2 = tvLoadingDot2;
        this.tvLoadingDot3 = tvLoadingDot3;
    }

    /**
     * Narrows the root to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
