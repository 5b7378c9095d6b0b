/*
 * Stores the base screen's top bar and content container, both handed in by the caller, under a
 * LinearLayout root.
 */
package com.ralterix.android.health.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/** Binding of layout activity_base: the top bar above the content container. */
public final class ActivityBaseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final QMUITopBarLayout topBar;
    /**
     * flContainer is a LinearLayout despite its prefix, so views added to it take LinearLayout
     * parameters.
     */
    public final LinearLayout flContainer;

    public ActivityBaseBinding(LinearLayout rootView, QMUITopBarLayout topBar, LinearLayout flContainer) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.flContainer = flContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
