/*
 * Inflates the flash light layout and wraps its root and two image views. The root is stored
 * twice, as rootView and clRoot, and both name the same ConstraintLayout.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/** Binding of layout activity_flash_light; its root is clRoot. */
public final class ActivityFlashLightBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clRoot;
    public final ImageView ivBack;
    public final ImageView ivFlashLight;

    public ActivityFlashLightBinding(ConstraintLayout rootView, ConstraintLayout clRoot, ImageView ivBack, ImageView ivFlashLight) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.ivFlashLight = ivFlashLight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * ViewBindings.findChildViewById returns null for an id absent from the layout, which leaves
     * that field null rather than failing here. The cast on the root throws ClassCastException if
     * the top element is not a ConstraintLayout.
     */
    public static ActivityFlashLightBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_flash_light, null, false);
        ConstraintLayout clRoot = (ConstraintLayout) root;
        return new ActivityFlashLightBinding(clRoot, clRoot, ViewBindings.findChildViewById(root, R.id.iv_back),
                ViewBindings.findChildViewById(root, R.id.iv_flash_light));
    }
}
