/*
 * Holds direct references to the views of one screen so its code can reach them without an id
 * lookup each time. The class declares no inflate method, so the caller must inflate the layout,
 * find each view and pass it in. The constructor only stores what it is given, and getRoot hands
 * back the outermost RelativeLayout.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Binding of layout fragment_sure_blood_pressure: the entry cards, the latest pressure and sugar
 * values with their status, the two add buttons and the ad slot.
 */
public final class FragmentSureBloodPressureBinding implements ViewBinding {
    /**
     * Returned by getRoot. The constructor does not check that the other fields lie inside it; it
     * takes them as given.
     */
    public final RelativeLayout rootView;
    public final ShapeConstraintLayout clCalendar;
    public final ShapeConstraintLayout clDetection;
    public final ShapeConstraintLayout clXtjl;
    public final ShapeConstraintLayout clXtlx;
    public final ShapeConstraintLayout clXtrl;
    public final ShapeConstraintLayout clXyjl;
    public final ShapeConstraintLayout clXylx;
    public final FrameLayout flAd;
    /**
     * sbpValue and dbpValue are separate views, so code that shows a reading must set both, and
     * bpStatusText apart from them.
     */
    public final TextView sbpValue;
    public final TextView dbpValue;
    public final TextView bpStatusText;
    public final TextView bsValue;
    public final TextView bsStatusText;
    public final ShapeTextView tvXtAdd;
    public final ShapeTextView tvXyAdd;

    /**
     * Stores each argument in the field of the same name with no null check, so a view missing
     * from the layout shows up later as a null field and not as a failure here.
     */
    public FragmentSureBloodPressureBinding(RelativeLayout rootView, ShapeConstraintLayout clCalendar, ShapeConstraintLayout clDetection,
            ShapeConstraintLayout clXtjl, ShapeConstraintLayout clXtlx, ShapeConstraintLayout clXtrl, ShapeConstraintLayout clXyjl,
            ShapeConstraintLayout clXylx, FrameLayout flAd, TextView sbpValue, TextView dbpValue, TextView bpStatusText,
            TextView bsValue, TextView bsStatusText, ShapeTextView tvXtAdd, ShapeTextView tvXyAdd) {
        this.rootView = rootView;
        this.clCalendar = clCalendar;
        this.clDetection = clDetection;
        this.clXtjl = clXtjl;
        this.clXtlx = clXtlx;
        this.clXtrl = clXtrl;
        this.clXyjl = clXyjl;
        this.clXylx = clXylx;
        this.flAd = flAd;
        this.sbpValue = sbpValue;
        this.dbpValue = dbpValue;
        this.bpStatusText = bpStatusText;
        this.bsValue = bsValue;
        this.bsStatusText = bsStatusText;
        this.tvXtAdd = tvXtAdd;
        this.tvXyAdd = tvXyAdd;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get that class's methods
     * without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
