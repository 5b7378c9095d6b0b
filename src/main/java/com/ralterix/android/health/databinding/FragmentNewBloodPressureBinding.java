/*
 * Holds the views of the combined pressure and sugar screen as two parallel sets of fields,
 * mustBp* for pressure and mustBs* for sugar, plus the ad slot, mustBpTimeAny and the VIP views.
 * The constructor takes all thirty views in one positional list and stores each unchanged, with no
 * lookup or null check. Each kind has three ShapeTextView range tabs for 7, 30 and 90 days; their
 * selected look and the counts in the All, Normal and Abnormal labels are set by the calling code.
 * Pressure shows two readings, mustBpSbpTv and mustBpDbpTv, where sugar has the single mustBsTv,
 * so the two sets are not alike field for field.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Binding of layout fragment_new_blood_pressure: per kind (pressure, sugar) today's record, the
 * 7/30/90-day tabs and their counts, add/type/test/more entries; the date, VIP entry and ad slot.
 */
public final class FragmentNewBloodPressureBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout mustAdFl;
    /**
     * Fields and parameters list the range tabs as 30, 7, 90 rather than in numeric order, and a
     * caller building this binding must follow that sequence.
     */
    public final ShapeTextView mustBp30Tv;
    public final ShapeTextView mustBp7Tv;
    public final ShapeTextView mustBp90Tv;
    public final TextView mustBpAbnormalTv;
    public final ShapeFrameLayout mustBpAddAny;
    public final TextView mustBpAllTv;
    public final TextView mustBpDbpTv;
    public final TextView mustBpMoreAny;
    public final TextView mustBpNormalTv;
    public final TextView mustBpSbpTv;
    public final TextView mustBpStatusTv;
    public final ShapeTextView mustBpTestAny;
    public final ShapeTextView mustBpTypeAny;
    public final ShapeTextView mustBs30Tv;
    public final ShapeTextView mustBs7Tv;
    public final ShapeTextView mustBs90Tv;
    public final TextView mustBsAbnormalTv;
    public final ShapeFrameLayout mustBsAddAny;
    public final TextView mustBsAllTv;
    public final TextView mustBsMoreAny;
    public final TextView mustBsNormalTv;
    public final TextView mustBsStatusTv;
    public final ShapeTextView mustBsTestAny;
    public final TextView mustBsTv;
    public final ShapeTextView mustBsTypeAny;
    /**
     * mustBpTimeAny sits after the sugar fields in both the field list and the constructor,
     * outside the Bp group, which matters when passing arguments.
     */
    public final TextView mustBpTimeAny;
    /**
     * mustVipAny and mustVipCloseAny are separate views, so changing the visibility of the close
     * icon does not hide the frame.
     */
    public final FrameLayout mustVipAny;
    public final ImageView mustVipCloseAny;

    /**
     * Thirty positional parameters; most are TextView or ShapeTextView, so swapping two of one
     * type compiles and binds the wrong view, e.g. mustBp7Tv passed where mustBp30Tv belongs.
     */
    public FragmentNewBloodPressureBinding(FrameLayout rootView, FrameLayout mustAdFl, ShapeTextView mustBp30Tv,
            ShapeTextView mustBp7Tv, ShapeTextView mustBp90Tv, TextView mustBpAbnormalTv,
            ShapeFrameLayout mustBpAddAny, TextView mustBpAllTv, TextView mustBpDbpTv, TextView mustBpMoreAny,
            TextView mustBpNormalTv, TextView mustBpSbpTv, TextView mustBpStatusTv, ShapeTextView mustBpTestAny,
            ShapeTextView mustBpTypeAny, ShapeTextView mustBs30Tv, ShapeTextView mustBs7Tv, ShapeTextView mustBs90Tv,
            TextView mustBsAbnormalTv, ShapeFrameLayout mustBsAddAny, TextView mustBsAllTv, TextView mustBsMoreAny,
            TextView mustBsNormalTv, TextView mustBsStatusTv, ShapeTextView mustBsTestAny, TextView mustBsTv,
            ShapeTextView mustBsTypeAny, TextView mustBpTimeAny, FrameLayout mustVipAny, ImageView mustVipCloseAny) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustBp30Tv = mustBp30Tv;
        this.mustBp7Tv = mustBp7Tv;
        this.mustBp90Tv = mustBp90Tv;
        this.mustBpAbnormalTv = mustBpAbnormalTv;
        this.mustBpAddAny = mustBpAddAny;
        this.mustBpAllTv = mustBpAllTv;
        this.mustBpDbpTv = mustBpDbpTv;
        this.mustBpMoreAny = mustBpMoreAny;
        this.mustBpNormalTv = mustBpNormalTv;
        this.mustBpSbpTv = mustBpSbpTv;
        this.mustBpStatusTv = mustBpStatusTv;
        this.mustBpTestAny = mustBpTestAny;
        this.mustBpTypeAny = mustBpTypeAny;
        this.mustBs30Tv = mustBs30Tv;
        this.mustBs7Tv = mustBs7Tv;
        this.mustBs90Tv = mustBs90Tv;
        this.mustBsAbnormalTv = mustBsAbnormalTv;
        this.mustBsAddAny = mustBsAddAny;
        this.mustBsAllTv = mustBsAllTv;
        this.mustBsMoreAny = mustBsMoreAny;
        this.mustBsNormalTv = mustBsNormalTv;
        this.mustBsStatusTv = mustBsStatusTv;
        this.mustBsTestAny = mustBsTestAny;
        this.mustBsTv = mustBsTv;
        this.mustBsTypeAny = mustBsTypeAny;
        this.mustBpTimeAny = mustBpTimeAny;
        this.mustVipAny = mustVipAny;
        this.mustVipCloseAny = mustVipCloseAny;
    }

    /**
     * Returns the FrameLayout root.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
