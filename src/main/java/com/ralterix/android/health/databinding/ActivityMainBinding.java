/*
 * Ties the main screen's ViewPager2 to its bottom tab bar by keeping both, with the
 * ConstraintLayout root, in one object. It is built from views the caller has already found.
 */
package com.ralterix.android.health.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.health.views.tablayout.PageBottomTabLayout;

/** Binding of layout activity_main: the pages above the bottom tabs. */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PageBottomTabLayout bottomTab;
    public final ViewPager2 viewPager;

    public ActivityMainBinding(ConstraintLayout rootView, PageBottomTabLayout bottomTab, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomTab = bottomTab;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root as a ConstraintLayout, narrowed from View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
