/*
 * Stores the back, description and start views found by the caller and returns the FrameLayout
 * root.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

/** Binding of layout activity_blood_pressure_test_new. */
public final class ActivityBloodPressureTestNewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView mustBackAny;
    public final ImageView mustDescAny;
    public final ShapeTextView mustStartAny;

    /**
     * mustBackAny and mustDescAny are both ImageView and sit side by side, so swapping them
     * compiles but binds each to the other's view.
     */
    public ActivityBloodPressureTestNewBinding(FrameLayout rootView, ImageView mustBackAny, ImageView mustDescAny, ShapeTextView mustStartAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustDescAny = mustDescAny;
        this.mustStartAny = mustStartAny;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
