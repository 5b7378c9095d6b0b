/*
 * Carries the views of a blood sugar page: a month calendar with previous and next arrows, year
 * and month-day labels, a reading with status name and mmol value, and three range tabs. It also
 * holds total, normal and warning counts, a list of other points, an add-record box, the
 * flBloodSugarFeedad frame and a VIP box with its close icon. The constructor only stores views
 * the caller has already found, since no inflate method exists here. getRoot hands the
 * RelativeLayout root to the framework.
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

/** Binding of layout fragment_blood_sugar: the month calendar, today's reading, the 7/30/90-day counts and the VIP banner. */
public final class FragmentBloodSugarBinding implements ViewBinding {
    /**
     * Root of the layout; nothing in this class checks that the other fields are really its
     * descendants.
     */
    public final RelativeLayout rootView;
    public final CalendarView calendarView;
    public final FrameLayout flBloodSugarFeedad;
    public final ImageView ivBloodSugarCloseVipWindow;
    public final ImageView ivBloodSugarLastMonth;
    public final ImageView ivBloodSugarNextMonth;
    public final LinearLayout llBloodSugarTypeContainer;
    public final LinearLayout llBloodSugarVipContainer;
    public final RecyclerView rvBloodSugarOtherPoints;
    public final ShapeLinearLayout sllBloodSugarAddRecordContainer;
    public final TextView stvBloodSugarNearlyAMonth;
    public final TextView stvBloodSugarNearlyAWeek;
    public final TextView stvBloodSugarNearlyThreeMonths;
    public final TextView tvBloodSugarMonthDay;
    public final TextView tvBloodSugarYear;
    public final TextView tvStatusName;
    public final TextView tvMmolNum;
    public final TextView tvBloodSugarYearMonth;
    public final TextView tvTotalCount;
    public final TextView tvNormalCount;
    public final TextView tvWarningCount;
    public final TextView tvBloodSugarViewDetails;

    /**
     * Twenty-two arguments map one to one onto the fields, and twelve of them in a row are
     * TextViews. Swapping two of those still compiles and only shows up as the wrong text on
     * screen, so callers must match this order exactly.
     */
    public FragmentBloodSugarBinding(RelativeLayout rootView, CalendarView calendarView, FrameLayout flBloodSugarFeedad, ImageView ivBloodSugarCloseVipWindow, ImageView ivBloodSugarLastMonth, ImageView ivBloodSugarNextMonth, LinearLayout llBloodSugarTypeContainer, LinearLayout llBloodSugarVipContainer, RecyclerView rvBloodSugarOtherPoints, ShapeLinearLayout sllBloodSugarAddRecordContainer, TextView stvBloodSugarNearlyAMonth, TextView stvBloodSugarNearlyAWeek, TextView stvBloodSugarNearlyThreeMonths, TextView tvBloodSugarMonthDay, TextView tvBloodSugarYear, TextView tvStatusName, TextView tvMmolNum, TextView tvBloodSugarYearMonth, TextView tvTotalCount, TextView tvNormalCount, TextView tvWarningCount, TextView tvBloodSugarViewDetails) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.flBloodSugarFeedad = flBloodSugarFeedad;
        this.ivBloodSugarCloseVipWindow = ivBloodSugarCloseVipWindow;
        this.ivBloodSugarLastMonth = ivBloodSugarLastMonth;
        this.ivBloodSugarNextMonth = ivBloodSugarNextMonth;
        this.llBloodSugarTypeContainer = llBloodSugarTypeContainer;
        this.llBloodSugarVipContainer = llBloodSugarVipContainer;
        this.rvBloodSugarOtherPoints = rvBloodSugarOtherPoints;
        this.sllBloodSugarAddRecordContainer = sllBloodSugarAddRecordContainer;
        // The parameter order puts the month tab before the week tab, then three months; a caller
        // passing the tabs in week, month, three-month order would swap the first two.
        this.stvBloodSugarNearlyAMonth = stvBloodSugarNearlyAMonth;
        this.stvBloodSugarNearlyAWeek = stvBloodSugarNearlyAWeek;
        this.stvBloodSugarNearlyThreeMonths = stvBloodSugarNearlyThreeMonths;
        this.tvBloodSugarMonthDay = tvBloodSugarMonthDay;
        this.tvBloodSugarYear = tvBloodSugarYear;
        this.tvStatusName = tvStatusName;
        this.tvMmolNum = tvMmolNum;
        this.tvBloodSugarYearMonth = tvBloodSugarYearMonth;
        this.tvTotalCount = tvTotalCount;
        this.tvNormalCount = tvNormalCount;
        this.tvWarningCount = tvWarningCount;
        this.tvBloodSugarViewDetails = tvBloodSugarViewDetails;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
