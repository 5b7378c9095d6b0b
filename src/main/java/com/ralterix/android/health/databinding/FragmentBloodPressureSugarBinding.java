/*
 * Inflates the blood pressure and sugar page's VIP offer layout and finds its container and close
 * icon, optionally adding the root to a parent.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralterix.android.health.R;

/**
 * Binding of layout fragment_blood_pressure_sugar: the VIP offer and its close.
 */
public final class FragmentBloodPressureSugarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llBloodPressureSugarVipContainer;
    public final ImageView ivBloodPressureSugarVipClose;

    public FragmentBloodPressureSugarBinding(LinearLayout rootView, LinearLayout llBloodPressureSugarVipContainer,
            ImageView ivBloodPressureSugarVipClose) {
        this.rootView = rootView;
        this.llBloodPressureSugarVipContainer = llBloodPressureSugarVipContainer;
        this.ivBloodPressureSugarVipClose = ivBloodPressureSugarVipClose;
    }

    /**
     * Inflating against parent with attach false lets the root take layout params from the parent,
     * while the add happens here only when asked. With attachToParent true, the parent must be
     * non-null.
     */
    public static FragmentBloodPressureSugarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_blood_pressure_sugar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The explicit casts make the target types plain. A missing id gives a null field, while a
        // view of another class throws ClassCastException.
        return new FragmentBloodPressureSugarBinding(root, (LinearLayout) root.findViewById(R.id.ll_blood_pressure_sugar_vip_container), (ImageView) root.findViewById(R.id.iv_blood_pressure_sugar_vip_close));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
