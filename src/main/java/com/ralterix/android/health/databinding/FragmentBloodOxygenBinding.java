/*
 * Holds the blood oxygen page's views. Most are passed in by the caller and one is found from the
 * root while constructing, so the root must already hold its full layout.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;

/**
 * Binding of layout fragment_blood_oxygen: the month calendar, its arrows and header, the counts
 * and the time of the last reading.
 */
public final class FragmentBloodOxygenBinding implements ViewBinding {
    public final LinearLayout root;
    public final CalendarView calendarView;
    public final FrameLayout flBloodOxygenFeedad;
    public final ImageView ivBloodOxygenLastMonth;
    public final ImageView ivBloodOxygenNextMonth;
    public final TextView tvBloodOxygenAbnormal;
    public final TextView tvBloodOxygenNormal;
    public final TextView tvBloodOxygenTime;
    // The screen's constructor call leaves the month header out; it is looked up here.
    public final TextView tvCurrentMonth;

    /**
     * root must be non-null and already inflated, because the last statement searches its subtree.
     */
    public FragmentBloodOxygenBinding(LinearLayout root, CalendarView calendarView, FrameLayout flBloodOxygenFeedad,
            ImageView ivBloodOxygenLastMonth, ImageView ivBloodOxygenNextMonth, TextView tvBloodOxygenAbnormal,
            TextView tvBloodOxygenNormal, TextView tvBloodOxygenTime) {
        this.root = root;
        this.calendarView = calendarView;
        this.flBloodOxygenFeedad = flBloodOxygenFeedad;
        this.ivBloodOxygenLastMonth = ivBloodOxygenLastMonth;
        this.ivBloodOxygenNextMonth = ivBloodOxygenNextMonth;
        this.tvBloodOxygenAbnormal = tvBloodOxygenAbnormal;
        this.tvBloodOxygenNormal = tvBloodOxygenNormal;
        this.tvBloodOxygenTime = tvBloodOxygenTime;
        // Depends only on root. findViewById returns null when tv_current_month is not in the
        // layout, so nothing throws and the field is simply null.
        this.tvCurrentMonth = root.findViewById(R.id.tv_current_month);
    }

    /**
     * Returns the stored root, which here is named root rather than rootView.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
