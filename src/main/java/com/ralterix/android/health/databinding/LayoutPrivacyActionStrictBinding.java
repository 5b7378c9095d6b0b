/*
 * Holds the agree button, checkbox and policy text of the strict privacy action layout. The
 * constructor stores them unchanged, and getRoot returns the LinearLayout root.
 */
package com.ralterix.android.health.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/** Binding of layout layout_privacy_action_strict: consent needs the box ticked. */
public final class LayoutPrivacyActionStrictBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeTextView agreeButton;
    /**
     * The binding does not link checkBox to agreeButton. Any rule that agreeing waits for the tick
     * must be enforced by the code that uses them.
     */
    public final CheckBox checkBox;
    public final TextView policyView;

    public LayoutPrivacyActionStrictBinding(LinearLayout rootView, ShapeTextView agreeButton, CheckBox checkBox, TextView policyView) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.checkBox = checkBox;
        this.policyView = policyView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
