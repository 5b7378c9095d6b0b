/*
 * Bundles the views of a board screen: llPanelSwitch with the tvSelected label, an optionsPanel,
 * and three option texts for blood pressure, blood sugar and blood oxygen. It also holds the
 * ivAction icon and a ViewPager2 for the pages. The constructor stores the views handed in, with
 * no inflate here, and getRoot returns the ConstraintLayout root.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;

/** Binding of layout fragment_healthy_board: the panel switch with its options, the action icon and the pager. */
public final class FragmentHealthyBoardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivAction;
    public final TextView tvBloodPressureTab;
    public final TextView tvBloodSugarTab;
    public final TextView tvBloodOxygenTab;
    public final ShapeLinearLayout optionsPanel;
    public final LinearLayout llPanelSwitch;
    public final TextView tvSelected;
    public final ViewPager2 viewPager;

    /**
     * The three option texts come before optionsPanel in the argument list, and llPanelSwitch
     * comes before tvSelected. All three options share the TextView type, so swapping them
     * compiles without complaint.
     */
    public FragmentHealthyBoardBinding(ConstraintLayout rootView, ImageView ivAction, TextView tvBloodPressureTab, TextView tvBloodSugarTab, TextView tvBloodOxygenTab, ShapeLinearLayout optionsPanel, LinearLayout llPanelSwitch, TextView tvSelected, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivAction = ivAction;
        this.tvBloodPressureTab = tvBloodPressureTab;
        this.tvBloodSugarTab = tvBloodSugarTab;
        this.tvBloodOxygenTab = tvBloodOxygenTab;
        this.optionsPanel = optionsPanel;
        this.llPanelSwitch = llPanelSwitch;
        this.tvSelected = tvSelected;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
