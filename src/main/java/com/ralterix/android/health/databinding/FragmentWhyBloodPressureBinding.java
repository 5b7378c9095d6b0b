package com.ralterix.android.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;

/**
 * Binding of WhyBloodPressureFragment's page, a screen the first commit does not hold: only the views
 * that ActionDispatcher and LoadWhyBpCoroutine use.
 */
public final class FragmentWhyBloodPressureBinding implements ViewBinding {
    public final View rootView;
    public final CalendarView calendarView;
    public final TextView tvYearMonth;

    public FragmentWhyBloodPressureBinding(View rootView, CalendarView calendarView, TextView tvYearMonth) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.tvYearMonth = tvYearMonth;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
