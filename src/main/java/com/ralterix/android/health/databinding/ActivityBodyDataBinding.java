/*
 * Stores the body data form's views, found by the caller, and returns its ShapeLinearLayout root.
 */
package com.ralterix.android.health.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

/** Binding of layout activity_body_data (BodyDataActivity builds it in inflateContentView). */
public final class ActivityBodyDataBinding implements ViewBinding {
    public final ShapeLinearLayout rootView;
    /**
     * btnSave is a ShapeLinearLayout, the same type as rootView, so the two can be swapped at the
     * call site without a compile error.
     */
    public final ShapeLinearLayout btnSave;
    /**
     * The six measurement EditTexts are taken by the constructor in alphabetical order: height,
     * hip, leg, thigh, waist, weight. Any other order compiles and binds the wrong field.
     */
    public final EditText etHeight;
    public final EditText etHip;
    public final EditText etLeg;
    public final EditText etThigh;
    public final EditText etWaist;
    public final EditText etWeight;
    public final ImageView ivBack;
    public final ImageView ivPlayIcon;
    /**
     * titleBarLayout is a FrameLayout here, while ActivityCalendarBpBinding's is a RelativeLayout.
     */
    public final FrameLayout titleBarLayout;

    public ActivityBodyDataBinding(ShapeLinearLayout rootView, ShapeLinearLayout btnSave, EditText etHeight,
                                   EditText etHip, EditText etLeg, EditText etThigh, EditText etWaist,
                                   EditText etWeight, ImageView ivBack, ImageView ivPlayIcon,
                                   FrameLayout titleBarLayout) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etHeight = etHeight;
        this.etHip = etHip;
        this.etLeg = etLeg;
        this.etThigh = etThigh;
        this.etWaist = etWaist;
        this.etWeight = etWeight;
        this.ivBack = ivBack;
        this.ivPlayIcon = ivPlayIcon;
        this.titleBarLayout = titleBarLayout;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return rootView;
    }
}
