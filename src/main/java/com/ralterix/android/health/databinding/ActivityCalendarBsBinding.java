/*
 * Gathers the calendar-month screen's views into one holder of final fields. The caller finds each
 * view in the inflated layout and passes it to the constructor, and code then reads the fields
 * instead of repeating lookups.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;

/** Binding of layout activity_calendar_bs: title bar, month calendar and its arrows. */
public final class ActivityCalendarBsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CalendarView calendarView;
    public final FrameLayout flAd;
    public final ImageView ivBack;
    public final ImageView ivBloodSugarLastMonth;
    public final ImageView ivBloodSugarNextMonth;
    public final RelativeLayout titleBar;
    public final TextView tvTitle;

    /**
     * No inflate method exists here, so the caller must find every child itself. Nothing is
     * checked, and a null argument stays in its field.
     */
    public ActivityCalendarBsBinding(LinearLayout rootView, CalendarView calendarView, FrameLayout flAd, ImageView ivBack,
            ImageView ivBloodSugarLastMonth, ImageView ivBloodSugarNextMonth, RelativeLayout titleBar, TextView tvTitle) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.flAd = flAd;
        this.ivBack = ivBack;
        this.ivBloodSugarLastMonth = ivBloodSugarLastMonth;
        this.ivBloodSugarNextMonth = ivBloodSugarNextMonth;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }

    /**
     * The override narrows the return type to LinearLayout, which Java allows, so callers get the
     * root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
