/*
 * Stores the views the caller has already found and returns the LinearLayout root from getRoot.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

/** Binding of layout activity_blood_pressure_sugar_type: back, the two descriptions, the level list, title. */
public final class ActivityBloodPressureSugarTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView mustBackAny;
    /**
     * mustBpDescAny and mustBsDescAny are both ShapeLinearLayout panels, one for each description.
     */
    public final ShapeLinearLayout mustBpDescAny;
    public final ShapeLinearLayout mustBsDescAny;
    /**
     * The binding sets neither an adapter nor a layout manager on the level list, so the code that
     * uses it must set both before any rows appear.
     */
    public final RecyclerView rvTypeList;
    public final TextView tvTitle;

    /**
     * The two description panels are adjacent arguments of the same type, so swapping them
     * compiles and binds each field to the other panel.
     */
    public ActivityBloodPressureSugarTypeBinding(LinearLayout rootView, ImageView mustBackAny, ShapeLinearLayout mustBpDescAny,
            ShapeLinearLayout mustBsDescAny, RecyclerView rvTypeList, TextView tvTitle) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustBpDescAny = mustBpDescAny;
        this.mustBsDescAny = mustBsDescAny;
        this.rvTypeList = rvTypeList;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
