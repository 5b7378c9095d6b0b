/*
 * Gathers the views of the blood sugar screen so code can fill the calendar, today's reading and
 * the record list through fields. The caller finds each view and passes it to the constructor,
 * which stores all nineteen as given, without lookup or null checks. The add and test entries come
 * in pairs, sllAddBloodPressure with sllAddBloodPressure2 and sllBloodSugarTest with
 * sllBloodSugarTest2. Each pair is two separate views, so a listener or visibility change set on
 * one does not reach the other.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.haibin.calendarview.CalendarView;

/** Binding of layout fragment_ks_blood_sugar: the month calendar, today's reading, the add and test entries and a page of records. */
public final class FragmentKsBloodSugarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clBloodSugarCalendar;
    /**
     * This is the com.haibin CalendarView, not android.widget.CalendarView, so month switching and
     * scheme marking go through that library's API.
     */
    public final CalendarView calendarView;
    public final FrameLayout flBloodSugarFeedad;
    public final ImageView ivBloodSugarLastMonth;
    public final ImageView ivBloodSugarNextMonth;
    public final LinearLayout llBloodPressureTypeContainer;
    public final RecyclerView recyclerView;
    public final ConstraintLayout clBloodSugarRecord;
    public final ShapeLinearLayout sllAddBloodPressure;
    public final ShapeLinearLayout sllAddBloodPressure2;
    public final ShapeLinearLayout sllBloodSugarTest;
    public final ShapeLinearLayout sllBloodSugarTest2;
    public final TextView tvStatusName;
    public final TextView tvBloodSugarDate;
    public final TextView tvBloodSugarViewDetails;
    public final TextView tvMmolNum;
    public final TextView tvMealType;
    public final TextView tvTime;

    /**
     * Nineteen positional parameters in field order; the six TextViews at the end share a type, so
     * only the order keeps tvStatusName from landing on tvTime.
     */
    public FragmentKsBloodSugarBinding(ConstraintLayout rootView, ConstraintLayout clBloodSugarCalendar, CalendarView calendarView, FrameLayout flBloodSugarFeedad, ImageView ivBloodSugarLastMonth, ImageView ivBloodSugarNextMonth, LinearLayout llBloodPressureTypeContainer, RecyclerView recyclerView, ConstraintLayout clBloodSugarRecord, ShapeLinearLayout sllAddBloodPressure, ShapeLinearLayout sllAddBloodPressure2, ShapeLinearLayout sllBloodSugarTest, ShapeLinearLayout sllBloodSugarTest2, TextView tvStatusName, TextView tvBloodSugarDate, TextView tvBloodSugarViewDetails, TextView tvMmolNum, TextView tvMealType, TextView tvTime) {
        this.rootView = rootView;
        this.clBloodSugarCalendar = clBloodSugarCalendar;
        this.calendarView = calendarView;
        this.flBloodSugarFeedad = flBloodSugarFeedad;
        this.ivBloodSugarLastMonth = ivBloodSugarLastMonth;
        this.ivBloodSugarNextMonth = ivBloodSugarNextMonth;
        this.llBloodPressureTypeContainer = llBloodPressureTypeContainer;
        this.recyclerView = recyclerView;
        this.clBloodSugarRecord = clBloodSugarRecord;
        this.sllAddBloodPressure = sllAddBloodPressure;
        this.sllAddBloodPressure2 = sllAddBloodPressure2;
        this.sllBloodSugarTest = sllBloodSugarTest;
        this.sllBloodSugarTest2 = sllBloodSugarTest2;
        this.tvStatusName = tvStatusName;
        this.tvBloodSugarDate = tvBloodSugarDate;
        this.tvBloodSugarViewDetails = tvBloodSugarViewDetails;
        this.tvMmolNum = tvMmolNum;
        this.tvMealType = tvMealType;
        this.tvTime = tvTime;
    }

    /**
     * Returns the root ConstraintLayout passed first.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
