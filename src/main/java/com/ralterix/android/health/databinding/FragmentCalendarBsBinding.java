/*
 * Stores the views of the blood sugar calendar page: a CalendarView, previous and next arrows, a
 * date label and the flAd frame. Its fields mirror the blood pressure calendar binding one for
 * one. There is no inflate method, so the caller locates each view, and getRoot returns the
 * ConstraintLayout root.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;

/** Binding of layout fragment_calendar_bs: the blood sugar month calendar page. */
public final class FragmentCalendarBsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CalendarView calendarView;
    public final FrameLayout flAd;
    public final ImageView ivLast;
    public final ImageView ivNext;
    public final TextView tvDate;

    public FragmentCalendarBsBinding(ConstraintLayout rootView, CalendarView calendarView, FrameLayout flAd, ImageView ivLast,
            ImageView ivNext, TextView tvDate) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.flAd = flAd;
        this.ivLast = ivLast;
        this.ivNext = ivNext;
        this.tvDate = tvDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
