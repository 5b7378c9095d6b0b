/*
 * Inflates the fragment_data_export layout and keeps its TabLayout, status legend text and
 * ViewPager2 under a LinearLayout root for the fragment to wire together. getRoot returns that
 * LinearLayout.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.R;

/**
 * Binding of layout fragment_data_export: the record tabs, the status legend entry and the pager.
 */
public final class FragmentDataExportBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final TextView tvStatusLegend;
    public final ViewPager2 viewPager;

    public FragmentDataExportBinding(LinearLayout rootView, TabLayout tabLayout, TextView tvStatusLegend,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvStatusLegend = tvStatusLegend;
        this.viewPager = viewPager;
    }

    /**
     * Inflates without attaching so the parent still shapes the layout params, and attaches by
     * hand only when asked; parent must be non-null in that case.
     */
    public static FragmentDataExportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_data_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each cast throws ClassCastException if the view under that id has a different type in
        // the layout, while an id missing from the layout yields a null field instead.
        return new FragmentDataExportBinding(root, (TabLayout) root.findViewById(R.id.tab_layout), (TextView) root.findViewById(R.id.tv_status_legend), (ViewPager2) root.findViewById(R.id.view_pager));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
