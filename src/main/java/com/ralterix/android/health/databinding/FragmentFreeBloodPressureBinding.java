/*
 * Holds the views of the free blood pressure page: calendar and detection cards, and the latest
 * reading as tvSbp, tvDbp and tvPulse with a status name and time. It also holds week, month and
 * three-month tabs, record and total counts, a status list, the llSelectData selector, the flAd
 * frame and a VIP box with its close icon. The constructor only stores the twenty views in
 * argument order, so the caller must find each one in the layout. getRoot returns the
 * RelativeLayout root.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/** Binding of layout fragment_free_blood_pressure: the entry cards, the latest record, the 7/30/90-day counts and the VIP entry. */
public final class FragmentFreeBloodPressureBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ShapeConstraintLayout clCalendar;
    public final ShapeConstraintLayout clDetection;
    public final FrameLayout flAd;
    public final ImageView ivBloodPressureCloseVipWindow;
    public final LinearLayout llBloodPressureVipContainer;
    public final ShapeLinearLayout llSelectData;
    public final RecyclerView rvBloodPressureStatus;
    /**
     * The add-record entry is held as a TextView, so only TextView methods are reachable through
     * this field without a cast.
     */
    public final TextView sllBloodPressureAddRecordContainer;
    public final TextView stvBloodPressureNearlyAMonth;
    public final TextView stvBloodPressureNearlyAWeek;
    public final TextView stvBloodPressureNearlyThreeMonths;
    public final TextView tvStatusName;
    /**
     * tvSbp, tvDbp and tvPulse are ShapeTextViews, unlike tvTime and tvStatusName, so code using
     * them reaches ShapeTextView methods directly.
     */
    public final ShapeTextView tvSbp;
    public final ShapeTextView tvDbp;
    public final ShapeTextView tvPulse;
    public final TextView tvTime;
    public final TextView tvBloodPressureViewDetails;
    public final TextView tvRecordCount;
    public final TextView tvTotalCount;

    /**
     * Nine parameters are plain TextViews, and the three range tabs arrive as month, week, three
     * months. A positional mix-up among same-typed arguments compiles without warning and only
     * shows as misplaced text.
     */
    public FragmentFreeBloodPressureBinding(RelativeLayout rootView, ShapeConstraintLayout clCalendar, ShapeConstraintLayout clDetection, FrameLayout flAd, ImageView ivBloodPressureCloseVipWindow, LinearLayout llBloodPressureVipContainer, ShapeLinearLayout llSelectData, RecyclerView rvBloodPressureStatus, TextView sllBloodPressureAddRecordContainer, TextView stvBloodPressureNearlyAMonth, TextView stvBloodPressureNearlyAWeek, TextView stvBloodPressureNearlyThreeMonths, TextView tvStatusName, ShapeTextView tvSbp, ShapeTextView tvDbp, ShapeTextView tvPulse, TextView tvTime, TextView tvBloodPressureViewDetails, TextView tvRecordCount, TextView tvTotalCount) {
        this.rootView = rootView;
        this.clCalendar = clCalendar;
        this.clDetection = clDetection;
        this.flAd = flAd;
        this.ivBloodPressureCloseVipWindow = ivBloodPressureCloseVipWindow;
        this.llBloodPressureVipContainer = llBloodPressureVipContainer;
        this.llSelectData = llSelectData;
        this.rvBloodPressureStatus = rvBloodPressureStatus;
        this.sllBloodPressureAddRecordContainer = sllBloodPressureAddRecordContainer;
        this.stvBloodPressureNearlyAMonth = stvBloodPressureNearlyAMonth;
        this.stvBloodPressureNearlyAWeek = stvBloodPressureNearlyAWeek;
        this.stvBloodPressureNearlyThreeMonths = stvBloodPressureNearlyThreeMonths;
        this.tvStatusName = tvStatusName;
        this.tvSbp = tvSbp;
        this.tvDbp = tvDbp;
        this.tvPulse = tvPulse;
        this.tvTime = tvTime;
        this.tvBloodPressureViewDetails = tvBloodPressureViewDetails;
        this.tvRecordCount = tvRecordCount;
        this.tvTotalCount = tvTotalCount;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
