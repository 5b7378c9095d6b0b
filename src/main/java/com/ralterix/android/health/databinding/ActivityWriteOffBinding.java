/*
 * Pairs the write-off layout's LinearLayout root with its single confirm button, both set once at
 * construction.
 */
package com.ralterix.android.health.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeButton;

/** Binding of layout activity_write_off (WriteOffActivity builds it in inflateContentView). */
public final class ActivityWriteOffBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeButton btnConfirm;

    public ActivityWriteOffBinding(LinearLayout rootView, ShapeButton btnConfirm) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
    }

    /**
     * Returns the LinearLayout root, narrowed from View.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
