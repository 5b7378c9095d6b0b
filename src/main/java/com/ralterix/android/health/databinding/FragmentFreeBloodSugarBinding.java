/*
 * Keeps the views of the free blood sugar page: the calendar card and the latest reading with
 * status, mmol value, meal type, the tvDiabetes tag and time. It also keeps seven, thirty and
 * ninety day labels, a total count, the rvBloodSugar list, the llBsStatus box, the flAd frame and
 * a VIP box with its close icon. The constructor stores exactly the eighteen views it is given,
 * which the caller finds; getRoot returns the RelativeLayout root.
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

/** Binding of layout fragment_free_blood_sugar: the entry cards, the latest record, the 7/30/90-day grid and the VIP entry. */
public final class FragmentFreeBloodSugarBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ShapeConstraintLayout clCalendar;
    public final FrameLayout flAd;
    public final ImageView ivBloodSugarCloseVipWindow;
    public final LinearLayout llBloodSugarVipContainer;
    public final ShapeLinearLayout llBsStatus;
    public final RecyclerView rvBloodSugar;
    public final TextView sllBloodSugarAddRecordContainer;
    /**
     * The day labels are declared as thirty, seven, ninety, not in ascending order. The
     * constructor takes them in that same order, so positional callers must follow it.
     */
    public final TextView tvThirtyDay;
    public final TextView tvSevenDay;
    public final TextView tvNinetyDay;
    /**
     * Here tvStatusName is a ShapeTextView, while the blood sugar binding types it as a plain
     * TextView, so code expecting the subclass cannot take both.
     */
    public final ShapeTextView tvStatusName;
    public final TextView tvMmolNum;
    public final ShapeTextView tvMealType;
    public final ShapeTextView tvDiabetes;
    public final TextView tvBloodSugarViewDetails;
    public final TextView tvTime;
    public final TextView tvTotalCount;

    public FragmentFreeBloodSugarBinding(RelativeLayout rootView, ShapeConstraintLayout clCalendar, FrameLayout flAd, ImageView ivBloodSugarCloseVipWindow, LinearLayout llBloodSugarVipContainer, ShapeLinearLayout llBsStatus, RecyclerView rvBloodSugar, TextView sllBloodSugarAddRecordContainer, TextView tvThirtyDay, TextView tvSevenDay, TextView tvNinetyDay, ShapeTextView tvStatusName, TextView tvMmolNum, ShapeTextView tvMealType, ShapeTextView tvDiabetes, TextView tvBloodSugarViewDetails, TextView tvTime, TextView tvTotalCount) {
        this.rootView = rootView;
        this.clCalendar = clCalendar;
        this.flAd = flAd;
        this.ivBloodSugarCloseVipWindow = ivBloodSugarCloseVipWindow;
        this.llBloodSugarVipContainer = llBloodSugarVipContainer;
        this.llBsStatus = llBsStatus;
        this.rvBloodSugar = rvBloodSugar;
        this.sllBloodSugarAddRecordContainer = sllBloodSugarAddRecordContainer;
        this.tvThirtyDay = tvThirtyDay;
        this.tvSevenDay = tvSevenDay;
        this.tvNinetyDay = tvNinetyDay;
        this.tvStatusName = tvStatusName;
        this.tvMmolNum = tvMmolNum;
        this.tvMealType = tvMealType;
        this.tvDiabetes = tvDiabetes;
        this.tvBloodSugarViewDetails = tvBloodSugarViewDetails;
        this.tvTime = tvTime;
        this.tvTotalCount = tvTotalCount;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
