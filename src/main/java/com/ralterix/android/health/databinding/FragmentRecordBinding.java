/*
 * Stores the scrolling root, the ad slot and, for pressure and for sugar, a record entry and the
 * TextView that labels its count. All six views are passed in and kept as given.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * Binding of layout fragment_record: the ad slot and the pressure and sugar record entries with
 * their count labels.
 */
public final class FragmentRecordBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final FrameLayout mustAdFl;
    public final ShapeLinearLayout mustBloodPressureAny;
    public final TextView tvBloodPressureRecord;
    public final ShapeLinearLayout mustBloodSugarAny;
    public final TextView tvBloodSugarRecord;

    /**
     * Parameters go entry then label for pressure and then for sugar; the two ShapeLinearLayouts
     * and the two TextViews share types, so swapping the pressure and sugar arguments still
     * compiles.
     */
    public FragmentRecordBinding(NestedScrollView rootView, FrameLayout mustAdFl,
            ShapeLinearLayout mustBloodPressureAny, TextView tvBloodPressureRecord,
            ShapeLinearLayout mustBloodSugarAny, TextView tvBloodSugarRecord) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustBloodPressureAny = mustBloodPressureAny;
        this.tvBloodPressureRecord = tvBloodPressureRecord;
        this.mustBloodSugarAny = mustBloodSugarAny;
        this.tvBloodSugarRecord = tvBloodSugarRecord;
    }

    /**
     * Returns the NestedScrollView root.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
