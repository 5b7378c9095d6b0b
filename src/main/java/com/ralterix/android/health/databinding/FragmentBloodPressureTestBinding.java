/*
 * Inflates the blood pressure test page and gathers its status image and text, countdown, three
 * readings with status labels and indicator views, an ad frame, and the reload and start controls.
 * The static inflate is the entry point. It inflates against an optional parent, attaches on
 * request, then finds fifteen children by id and hands them to the constructor in order.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralterix.android.health.R;

/** Binding of the blood pressure test fragment, which the first commit does not hold (its helpers in app.health.ui fill it); start button added for the fragment. */
public final class FragmentBloodPressureTestBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final FrameLayout flAd;
    public final ImageView ivStatus;
    public final TextView tvStatus;
    public final TextView tvCountdown;
    public final TextView tvSystolic;
    public final TextView tvDiastolic;
    public final TextView tvBloodSugar;
    /**
     * mustReloadAny is typed View, so any view class bound to stv_bp_test_reload fits without a
     * cast.
     */
    public final View mustReloadAny;
    public final TextView tvSystolicStatus;
    /**
     * The indicator fields are plain View even though their ids start with iv_, so code that needs
     * image calls must cast them.
     */
    public final View systolicIndicator;
    public final TextView tvDiastolicStatus;
    public final View diastolicIndicator;
    public final TextView tvBloodSugarStatus;
    public final View bloodSugarIndicator;
    /**
     * mustStartAny is typed TextView, so the view at stv_bp_test_start must be a TextView or a
     * subclass, or inflate throws ClassCastException.
     */
    public final TextView mustStartAny;

    /**
     * Takes fifteen children in a fixed order. Most neighbours share TextView or View, so a
     * misplaced argument compiles and binds the wrong view.
     */
    public FragmentBloodPressureTestBinding(NestedScrollView rootView, FrameLayout flAd, ImageView ivStatus, TextView tvStatus, TextView tvCountdown, TextView tvSystolic, TextView tvDiastolic, TextView tvBloodSugar, View mustReloadAny, TextView tvSystolicStatus, View systolicIndicator, TextView tvDiastolicStatus, View diastolicIndicator, TextView tvBloodSugarStatus, View bloodSugarIndicator, TextView mustStartAny) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.ivStatus = ivStatus;
        this.tvStatus = tvStatus;
        this.tvCountdown = tvCountdown;
        this.tvSystolic = tvSystolic;
        this.tvDiastolic = tvDiastolic;
        this.tvBloodSugar = tvBloodSugar;
        this.mustReloadAny = mustReloadAny;
        this.tvSystolicStatus = tvSystolicStatus;
        this.systolicIndicator = systolicIndicator;
        this.tvDiastolicStatus = tvDiastolicStatus;
        this.diastolicIndicator = diastolicIndicator;
        this.tvBloodSugarStatus = tvBloodSugarStatus;
        this.bloodSugarIndicator = bloodSugarIndicator;
        this.mustStartAny = mustStartAny;
    }

    /**
     * parent is used for layout params, and with attachToParent true it must be non-null.
     * findViewById returns null for any absent id, and inference casts each result to its
     * parameter's type; for example, iv_bp_test_systolic goes to systolicIndicator as a View.
     */
    public static FragmentBloodPressureTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        NestedScrollView root = (NestedScrollView) inflater.inflate(R.layout.fragment_blood_pressure_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentBloodPressureTestBinding(root, root.findViewById(R.id.fl_ad), root.findViewById(R.id.iv_bp_test_status),
                root.findViewById(R.id.tv_bp_test_status), root.findViewById(R.id.tv_bp_test_countdown), root.findViewById(R.id.tv_bp_test_systolic),
                root.findViewById(R.id.tv_bp_test_diastolic), root.findViewById(R.id.tv_bp_test_blood_sugar), root.findViewById(R.id.stv_bp_test_reload),
                root.findViewById(R.id.tv_bp_test_systolic_status), root.findViewById(R.id.iv_bp_test_systolic), root.findViewById(R.id.tv_bp_test_diastolic_status),
                root.findViewById(R.id.iv_bp_test_diastolic), root.findViewById(R.id.tv_bp_test_blood_sugar_status), root.findViewById(R.id.iv_bp_test_blood_sugar),
                root.findViewById(R.id.stv_bp_test_start));
    }

    /**
     * Returns the NestedScrollView root, narrowed from View.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
