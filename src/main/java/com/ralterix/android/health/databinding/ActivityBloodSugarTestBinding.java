/*
 * Stores llBsNoDevice, mustBackAny and stvBsTestConnectDevice as found by the caller and returns
 * the ConstraintLayout root.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/** Binding of layout activity_blood_sugar_test. */
public final class ActivityBloodSugarTestBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * llBsNoDevice has the same name and type as in ActivityBloodSugarDeviceBinding.
     */
    public final ShapeLinearLayout llBsNoDevice;
    public final ImageView mustBackAny;
    public final ShapeTextView stvBsTestConnectDevice;

    /**
     * Plain assignment: nothing is checked, so a null argument stays null.
     */
    public ActivityBloodSugarTestBinding(ConstraintLayout rootView, ShapeLinearLayout llBsNoDevice, ImageView mustBackAny, ShapeTextView stvBsTestConnectDevice) {
        this.rootView = rootView;
        this.llBsNoDevice = llBsNoDevice;
        this.mustBackAny = mustBackAny;
        this.stvBsTestConnectDevice = stvBsTestConnectDevice;
    }

    /**
     * Narrows the root to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
