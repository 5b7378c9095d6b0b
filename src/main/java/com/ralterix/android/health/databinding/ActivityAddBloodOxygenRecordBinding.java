/*
 * Stores the oxygen entry screen's views, supplied by the caller, and returns the RelativeLayout
 * root from getRoot.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.views.gallery.LocateCenterHorizontalView;

/** Binding of layout activity_add_blood_oxygen_record: the value picker and the status panel. */
public final class ActivityAddBloodOxygenRecordBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * Three status images, one each for sufficient, low and normal.
     */
    public final ImageView ivSufficient;
    public final ImageView ivLow;
    public final ImageView ivNormal;
    public final ImageView ivBack;
    /**
     * The save control is a ShapeTextView, and tvStatusTitle and statusMessage carry the status
     * panel's text.
     */
    public final ShapeTextView tvAddBloodOxygenRecordSave;
    public final TextView tvStatusTitle;
    public final TextView statusMessage;
    public final LocateCenterHorizontalView oxyPicker;

    /**
     * Arguments are positional and the four ImageViews sit side by side, so swapping two of them
     * compiles and binds a field to the wrong image.
     */
    public ActivityAddBloodOxygenRecordBinding(RelativeLayout rootView, ImageView ivSufficient, ImageView ivLow, ImageView ivNormal,
            ImageView ivBack, ShapeTextView tvAddBloodOxygenRecordSave, TextView tvStatusTitle, TextView statusMessage,
            LocateCenterHorizontalView oxyPicker) {
        this.rootView = rootView;
        this.ivSufficient = ivSufficient;
        this.ivLow = ivLow;
        this.ivNormal = ivNormal;
        this.ivBack = ivBack;
        this.tvAddBloodOxygenRecordSave = tvAddBloodOxygenRecordSave;
        this.tvStatusTitle = tvStatusTitle;
        this.statusMessage = statusMessage;
        this.oxyPicker = oxyPicker;
    }

    /**
     * Narrows ViewBinding.getRoot's View to RelativeLayout, so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
