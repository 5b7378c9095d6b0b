/*
 * Inflates the layout_food_tabs layout and binds its tab strip and pager. inflate never attaches
 * the root to parent, so the caller must add it where needed. This class does not connect the tabs
 * to the pages.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.R;

import androidx.viewbinding.ViewBinding;

/** Binding of layout layout_food_tabs: one tab and one page per food type. */
public final class LayoutFoodTabsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public LayoutFoodTabsBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent only supplies layout parameters for the root. Passing false keeps the root detached,
     * so inflate returns the LinearLayout itself and the cast holds.
     */
    public static LayoutFoodTabsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.layout_food_tabs, parent, false);
        // findViewById returns null for an id it does not find under root. That would leave
        // tabLayout or viewPager null with no error here.
        return new LayoutFoodTabsBinding(root, root.findViewById(R.id.tabLayout), root.findViewById(R.id.viewPager));
    }
}
