/*
 * Stores ten views found by the caller, among them a SurfaceView, and returns the ConstraintLayout
 * root.
 */
package com.ralterix.android.health.databinding;

import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

/** Binding of layout activity_blood_pressure_test_new_camera. */
public final class ActivityBloodPressureTestNewCameraBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView mustBackAny;
    public final ImageView mustBackgroundAny;
    /**
     * Here systolic and diastolic are plain TextViews, unlike the ShapeTextView values in
     * ActivityBloodPressureTestBinding.
     */
    public final TextView tvSystolic;
    public final TextView tvDiastolic;
    public final ImageView mustDescAny;
    public final ImageView mustLoadingAny;
    public final ShapeTextView mustRestartAny;
    /**
     * A SurfaceView's surface exists only between SurfaceHolder.Callback's surfaceCreated and
     * surfaceDestroyed, so anything drawn into it must wait for that callback.
     */
    public final SurfaceView surfaceView;
    /**
     * mustTipCompleteAny is a FrameLayout panel, separate from the mustTipAny text.
     */
    public final FrameLayout mustTipCompleteAny;
    public final TextView mustTipAny;

    /**
     * There are eleven positional arguments. The four ImageViews and the three TextViews repeat
     * types, and the ShapeTextView fits any TextView slot, so swapping two of them compiles and
     * binds the wrong view.
     */
    public ActivityBloodPressureTestNewCameraBinding(ConstraintLayout rootView, ImageView mustBackAny, ImageView mustBackgroundAny, TextView tvSystolic, TextView tvDiastolic, ImageView mustDescAny, ImageView mustLoadingAny, ShapeTextView mustRestartAny, SurfaceView surfaceView, FrameLayout mustTipCompleteAny, TextView mustTipAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustBackgroundAny = mustBackgroundAny;
        this.tvSystolic = tvSystolic;
        this.tvDiastolic = tvDiastolic;
        this.mustDescAny = mustDescAny;
        this.mustLoadingAny = mustLoadingAny;
        this.mustRestartAny = mustRestartAny;
        this.surfaceView = surfaceView;
        this.mustTipCompleteAny = mustTipCompleteAny;
        this.mustTipAny = mustTipAny;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
