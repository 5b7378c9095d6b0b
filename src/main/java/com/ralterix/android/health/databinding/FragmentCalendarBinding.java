/*
 * Groups the views of a two-tab calendar screen: for blood pressure and for blood sugar a button,
 * a label and an underline view, plus a tip icon and a ViewPager2 for the pages. The constructor
 * only stores the views it is given, and getRoot returns the ConstraintLayout root.
 */
package com.ralterix.android.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of layout fragment_calendar: the pressure/sugar tabs over the calendar pages. */
public final class FragmentCalendarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout btnBp;
    public final LinearLayout btnBs;
    public final ImageView ivTip;
    /**
     * lineBp and lineBs are typed as plain View, so any view type in the layout can fill them.
     */
    public final View lineBp;
    public final View lineBs;
    public final TextView tvBp;
    public final TextView tvBs;
    public final ViewPager2 viewPager;

    public FragmentCalendarBinding(ConstraintLayout rootView, LinearLayout btnBp, LinearLayout btnBs, ImageView ivTip,
            View lineBp, View lineBs, TextView tvBp, TextView tvBs, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnBp = btnBp;
        this.btnBs = btnBs;
        this.ivTip = ivTip;
        this.lineBp = lineBp;
        this.lineBs = lineBs;
        this.tvBp = tvBp;
        this.tvBs = tvBs;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
