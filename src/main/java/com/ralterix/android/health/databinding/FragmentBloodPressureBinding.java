/*
 * Holds every view of the blood pressure page in final fields. These are the calendar and month
 * arrows, the latest reading with its date, the 7, 30 and 90 day choices, the total, normal and
 * warning counts, the VIP banner and the add record button. The caller finds all twenty-four
 * views, root included, and passes them in one constructor call; nothing is looked up or checked
 * here.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.haibin.calendarview.CalendarView;

/** Binding of layout fragment_blood_pressure: the month calendar, today's reading, the 7/30/90-day counts and the VIP banner. */
public final class FragmentBloodPressureBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CalendarView calendarView;
    public final FrameLayout flBloodPressureFeedad;
    public final ImageView ivBanner;
    public final ImageView ivBloodPressureCloseVipWindow;
    public final ImageView ivBloodPressureLastMonth;
    public final ImageView ivBloodPressureNextMonth;
    public final LinearLayout llBloodPressureTypeContainer;
    public final LinearLayout llBloodPressureVipContainer;
    public final RecyclerView rvBloodPressureStatus;
    public final ShapeLinearLayout sllBloodPressureAddRecordContainer;
    /**
     * The three stv fields are typed TextView, so any TextView subclass fits. Their order is
     * month, week, then three months, and the constructor keeps that order.
     */
    public final TextView stvBloodPressureNearlyAMonth;
    public final TextView stvBloodPressureNearlyAWeek;
    public final TextView stvBloodPressureNearlyThreeMonths;
    public final TextView tvBloodPressureDate;
    public final TextView tvBloodPressureYear;
    public final TextView tvStatusName;
    /**
     * tvBloodPressureYearMonth sits between tvSbp and tvDbp in both the field list and the
     * parameter list; keep that position when adding arguments.
     */
    public final TextView tvSbp;
    public final TextView tvBloodPressureYearMonth;
    public final TextView tvDbp;
    public final TextView tvTotalCount;
    public final TextView tvNormalCount;
    public final TextView tvWarningCount;
    public final TextView tvBloodPressureViewDetails;

    /**
     * Thirteen parameters are TextView and four adjacent ones are ImageView. A shifted or swapped
     * argument still compiles and binds a label to the wrong view, so match the parameter order
     * exactly.
     */
    public FragmentBloodPressureBinding(RelativeLayout rootView, CalendarView calendarView, FrameLayout flBloodPressureFeedad, ImageView ivBanner, ImageView ivBloodPressureCloseVipWindow, ImageView ivBloodPressureLastMonth, ImageView ivBloodPressureNextMonth, LinearLayout llBloodPressureTypeContainer, LinearLayout llBloodPressureVipContainer, RecyclerView rvBloodPressureStatus, ShapeLinearLayout sllBloodPressureAddRecordContainer, TextView stvBloodPressureNearlyAMonth, TextView stvBloodPressureNearlyAWeek, TextView stvBloodPressureNearlyThreeMonths, TextView tvBloodPressureDate, TextView tvBloodPressureYear, TextView tvStatusName, TextView tvSbp, TextView tvBloodPressureYearMonth, TextView tvDbp, TextView tvTotalCount, TextView tvNormalCount, TextView tvWarningCount, TextView tvBloodPressureViewDetails) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.flBloodPressureFeedad = flBloodPressureFeedad;
        this.ivBanner = ivBanner;
        this.ivBloodPressureCloseVipWindow = ivBloodPressureCloseVipWindow;
        this.ivBloodPressureLastMonth = ivBloodPressureLastMonth;
        this.ivBloodPressureNextMonth = ivBloodPressureNextMonth;
        this.llBloodPressureTypeContainer = llBloodPressureTypeContainer;
        this.llBloodPressureVipContainer = llBloodPressureVipContainer;
        this.rvBloodPressureStatus = rvBloodPressureStatus;
        this.sllBloodPressureAddRecordContainer = sllBloodPressureAddRecordContainer;
        this.stvBloodPressureNearlyAMonth = stvBloodPressureNearlyAMonth;
        this.stvBloodPressureNearlyAWeek = stvBloodPressureNearlyAWeek;
        this.stvBloodPressureNearlyThreeMonths = stvBloodPressureNearlyThreeMonths;
        this.tvBloodPressureDate = tvBloodPressureDate;
        this.tvBloodPressureYear = tvBloodPressureYear;
        this.tvStatusName = tvStatusName;
        this.tvSbp = tvSbp;
        this.tvBloodPressureYearMonth = tvBloodPressureYearMonth;
        this.tvDbp = tvDbp;
        this.tvTotalCount = tvTotalCount;
        this.tvNormalCount = tvNormalCount;
        this.tvWarningCount = tvWarningCount;
        this.tvBloodPressureViewDetails = tvBloodPressureViewDetails;
    }

    /**
     * Returns the root typed as RelativeLayout, narrowed from View, so layout-specific calls need
     * no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
