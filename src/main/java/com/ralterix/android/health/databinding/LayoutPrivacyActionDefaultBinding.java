/*
 * Holds the tip text, agree button and policy text of the default privacy action layout. Unlike
 * the strict binding, it carries no CheckBox. The constructor stores the views, and getRoot
 * returns the LinearLayout root.
 */
package com.ralterix.android.health.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

/** Binding of layout layout_privacy_action_default. */
public final class LayoutPrivacyActionDefaultBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tipView;
    public final ShapeLinearLayout agreeButton;
    public final TextView policyView;

    /**
     * Stores each view as given, without null checks.
     */
    public LayoutPrivacyActionDefaultBinding(LinearLayout rootView, TextView tipView, ShapeLinearLayout agreeButton, TextView policyView) {
        this.rootView = rootView;
        this.tipView = tipView;
        this.agreeButton = agreeButton;
        this.policyView = policyView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
