/*
 * Stores the glucose entry screen's views, each handed in by the caller, and returns the
 * FrameLayout root from getRoot.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelPickerView;

/** Binding of layout activity_add_blood_sugar_record: glucose wheel, meal and diabetes choices, status. */
public final class ActivityAddBloodSugarRecordBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CustomWheelPickerView wheelPicker;
    /**
     * Four status images, one each for the flat, high, low and normal statuses.
     */
    public final ImageView ivStatusFlat;
    public final ImageView ivStatusHigh;
    public final ImageView ivStatusLow;
    public final ImageView ivStatusNormal;
    public final LinearLayout llAddBloodSugarRecordStatusNameContainer;
    /**
     * The meal choice is the pair tvAddBloodSuagrAfterMeal and tvAddBloodSugarLimosis. The
     * diabetes choice is the No and Yes pair, which the constructor takes apart, with the save
     * control between them.
     */
    public final TextView tvAddBloodSuagrAfterMeal;
    public final TextView tvAddBloodSugarLimosis;
    public final TextView tvAddBloodSugarNoDiabetic;
    public final ShapeTextView tvAddBloodSugarRecordSave;
    public final TextView tvAddBloodSugarYesDiabetic;
    public final TextView tvStatusName;
    public final TextView tvStatusStandard;

    /**
     * There are fourteen positional arguments with repeated types: four ImageViews in a row and
     * several TextViews, and the ShapeTextView also fits any TextView slot. Swapping two of them
     * compiles but binds a field to the wrong view.
     */
    public ActivityAddBloodSugarRecordBinding(FrameLayout rootView, CustomWheelPickerView wheelPicker, ImageView ivStatusFlat,
            ImageView ivStatusHigh, ImageView ivStatusLow, ImageView ivStatusNormal, LinearLayout llAddBloodSugarRecordStatusNameContainer,
            TextView tvAddBloodSuagrAfterMeal, TextView tvAddBloodSugarLimosis, TextView tvAddBloodSugarNoDiabetic,
            ShapeTextView tvAddBloodSugarRecordSave, TextView tvAddBloodSugarYesDiabetic, TextView tvStatusName, TextView tvStatusStandard) {
        // Assignment only: no view is looked up or null-checked here.
        this.rootView = rootView;
        this.wheelPicker = wheelPicker;
        this.ivStatusFlat = ivStatusFlat;
        this.ivStatusHigh = ivStatusHigh;
        this.ivStatusLow = ivStatusLow;
        this.ivStatusNormal = ivStatusNormal;
        this.llAddBloodSugarRecordStatusNameContainer = llAddBloodSugarRecordStatusNameContainer;
        this.tvAddBloodSuagrAfterMeal = tvAddBloodSuagrAfterMeal;
        this.tvAddBloodSugarLimosis = tvAddBloodSugarLimosis;
        this.tvAddBloodSugarNoDiabetic = tvAddBloodSugarNoDiabetic;
        this.tvAddBloodSugarRecordSave = tvAddBloodSugarRecordSave;
        this.tvAddBloodSugarYesDiabetic = tvAddBloodSugarYesDiabetic;
        this.tvStatusName = tvStatusName;
        this.tvStatusStandard = tvStatusStandard;
    }

    /**
     * Narrows the root to FrameLayout, so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
