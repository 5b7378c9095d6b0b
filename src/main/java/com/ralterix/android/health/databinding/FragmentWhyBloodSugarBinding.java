/*
 * Holds one screen's views as the constructor receives them: a calendar, a year-month text, three
 * count texts and a date switcher. getRoot returns the root, typed only as View.
 */
package com.ralterix.android.health.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;

/**
 * Binding of WhyBloodSugarFragment's page, a screen the first commit does not hold: only the views
 * that ActionDispatcher, LoadWhyBsCoroutine, BloodSugarStatsLoader and BindingClickHandler use.
 */
public final class FragmentWhyBloodSugarBinding implements ViewBinding {
    public final View rootView;
    public final CalendarView calendarView;
    public final TextView tvYearMonth;
    public final TextView tvTotalCount;
    public final TextView tvNormalCount;
    public final TextView tvWarningCount;
    /**
     * A ViewAnimator shows one child at a time, so switching the date display means changing its
     * displayed child, not hiding views.
     */
    public final ViewAnimator dateSwitcher;

    /**
     * Takes views that have already been found. Nothing here checks that they are non-null or lie
     * inside rootView.
     */
    public FragmentWhyBloodSugarBinding(View rootView, CalendarView calendarView, TextView tvYearMonth,
                                        TextView tvTotalCount, TextView tvNormalCount, TextView tvWarningCount,
                                        ViewAnimator dateSwitcher) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.tvYearMonth = tvYearMonth;
        this.tvTotalCount = tvTotalCount;
        this.tvNormalCount = tvNormalCount;
        this.tvWarningCount = tvWarningCount;
        this.dateSwitcher = dateSwitcher;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
