/*
 * Inflates fragment_history and looks up every view in the private constructor, so inflate is the
 * only way to build one. The layout holds a title and a VIP box with its close icon. For both
 * blood pressure and blood sugar it has a title, a query icon, previous and next month arrows, a
 * month label, a CalendarView and an export text, plus the flHistoryFeedad frame. The two
 * date-text fields are filled last by copying the month-text references, not by a lookup.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;

/**
 * Binding of layout fragment_history. HistoryCalendarListener names the month texts
 * bloodPressureDateText and bloodSugarDateText: each is the same view as the MonthText field.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView historyTitle;
    public final LinearLayout llHistoryVipContainer;
    public final ImageView ivHistoryCloseVipWindow;
    public final TextView tvHistoryBloodPressureTitle;
    public final ImageView ivHistoryBloodPressureQuery;
    public final ImageView ivBloodPressureLastMonth;
    public final TextView bloodPressureMonthText;
    public final ImageView ivBloodPressureNextMonth;
    public final CalendarView bloodPressureCalendar;
    public final TextView btnExportHistoryBloodPressure;
    public final TextView tvHistoryBloodSugarTitle;
    public final ImageView ivHistoryBloodSugarQuery;
    public final ImageView ivBloodSugarLastMonth;
    public final TextView bloodSugarMonthText;
    public final ImageView ivBloodSugarNextMonth;
    public final CalendarView bloodSugarCalendar;
    public final TextView btnExportHistoryBloodSugar;
    public final FrameLayout flHistoryFeedad;
    public final TextView bloodPressureDateText;
    public final TextView bloodSugarDateText;

    /**
     * Private, so outside code must go through inflate. Each lookup yields null if its id is
     * missing from the layout, and that shows up only when the field is used.
     */
    private FragmentHistoryBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        historyTitle = rootView.findViewById(R.id.historyTitle);
        llHistoryVipContainer = rootView.findViewById(R.id.llHistoryVipContainer);
        ivHistoryCloseVipWindow = rootView.findViewById(R.id.ivHistoryCloseVipWindow);
        tvHistoryBloodPressureTitle = rootView.findViewById(R.id.tvHistoryBloodPressureTitle);
        ivHistoryBloodPressureQuery = rootView.findViewById(R.id.ivHistoryBloodPressureQuery);
        ivBloodPressureLastMonth = rootView.findViewById(R.id.ivBloodPressureLastMonth);
        bloodPressureMonthText = rootView.findViewById(R.id.bloodPressureMonthText);
        ivBloodPressureNextMonth = rootView.findViewById(R.id.ivBloodPressureNextMonth);
        bloodPressureCalendar = rootView.findViewById(R.id.bloodPressureCalendar);
        btnExportHistoryBloodPressure = rootView.findViewById(R.id.btnExportHistoryBloodPressure);
        tvHistoryBloodSugarTitle = rootView.findViewById(R.id.tvHistoryBloodSugarTitle);
        ivHistoryBloodSugarQuery = rootView.findViewById(R.id.ivHistoryBloodSugarQuery);
        ivBloodSugarLastMonth = rootView.findViewById(R.id.ivBloodSugarLastMonth);
        bloodSugarMonthText = rootView.findViewById(R.id.bloodSugarMonthText);
        ivBloodSugarNextMonth = rootView.findViewById(R.id.ivBloodSugarNextMonth);
        bloodSugarCalendar = rootView.findViewById(R.id.bloodSugarCalendar);
        btnExportHistoryBloodSugar = rootView.findViewById(R.id.btnExportHistoryBloodSugar);
        flHistoryFeedad = rootView.findViewById(R.id.flHistoryFeedad);
        // These assignments must stay after the month-text lookups: a final field cannot be read
        // before it is assigned, so moved above them they would not compile. Setting text through
        // either name changes the one TextView.
        bloodPressureDateText = bloodPressureMonthText;
        bloodSugarDateText = bloodSugarMonthText;
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here and attachment happens below, so a non-null
        // parent is required when attachToParent is true. The cast requires the layout root to be
        // a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHistoryBinding(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
