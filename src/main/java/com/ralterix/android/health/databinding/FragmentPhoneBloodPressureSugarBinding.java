/*
 * Holds the views of a pressure and sugar screen with two ViewPager2s, one for charts and one for
 * records, and the TextView buttons that sit with them. The constructor takes eleven views and
 * sets twelve fields. toggleView is not a parameter; it receives the same LinearLayoutCompat as
 * tabLayout.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of layout fragment_phone_blood_pressure_sugar: the chart and record tabs, their pagers, the
 * add/export buttons and the ad slot. toggleView is the record tab bar, selected while the pressure
 * records show (DecodeTask 25 reads it to export that kind).
 */
public final class FragmentPhoneBloodPressureSugarBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final TextView btnAddData;
    public final TextView btnExportData;
    public final TextView btnPressureData;
    public final TextView btnPressureRecord;
    public final TextView btnSugarData;
    public final TextView btnSugarRecord;
    public final FrameLayout flAd;
    public final LinearLayoutCompat tabLayout;
    public final ViewPager2 pagerRecord;
    public final ViewPager2 pagerTable;
    public final LinearLayoutCompat toggleView;

    /**
     * pagerRecord comes before pagerTable, and both are ViewPager2, so their order is the only
     * thing telling them apart at the call site.
     */
    public FragmentPhoneBloodPressureSugarBinding(NestedScrollView rootView, TextView btnAddData,
            TextView btnExportData, TextView btnPressureData, TextView btnPressureRecord, TextView btnSugarData,
            TextView btnSugarRecord, FrameLayout flAd, LinearLayoutCompat tabLayout, ViewPager2 pagerRecord,
            ViewPager2 pagerTable) {
        this.rootView = rootView;
        this.btnAddData = btnAddData;
        this.btnExportData = btnExportData;
        this.btnPressureData = btnPressureData;
        this.btnPressureRecord = btnPressureRecord;
        this.btnSugarData = btnSugarData;
        this.btnSugarRecord = btnSugarRecord;
        this.flAd = flAd;
        this.tabLayout = tabLayout;
        this.pagerRecord = pagerRecord;
        this.pagerTable = pagerTable;
        // toggleView and tabLayout are one object, so any selection, visibility or listener change
        // made through either name shows through the other.
        this.toggleView = tabLayout;
    }

    /**
     * Returns the NestedScrollView root.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
