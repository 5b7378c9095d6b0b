/*
 * Bundles the nineteen views of the fragment_whxm_blood_pressure layout, the root included. This
 * lets the screen's code set values, level marks and entries without id lookups. The root is a
 * NestedScrollView, so the content scrolls inside it. The constructor stores each argument in the
 * field of the same name and does nothing else.
 */
package com.ralterix.android.health.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeFrameLayout;

/**
 * Binding of layout fragment_whxm_blood_pressure: today's pressure card (six level marks, values,
 * status, tip), the type/add/test entries, the date and the ad slot.
 */
public final class FragmentWhxmBloodPressureBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final FrameLayout mustAdFl;
    public final ShapeFrameLayout mustAddBloodPressureAny;
    public final View statusIndicator;
    public final TextView tvDbpNum;
    public final TextView tvDbpLabel;
    public final TextView tvTip;
    /**
     * The six level marks are separate fields, not an array. Code that highlights one level must
     * pick its field by hand, and a seventh level would need a new field and constructor
     * parameter.
     */
    public final ImageView mustBloodPressureLevel1Any;
    public final ImageView mustBloodPressureLevel2Any;
    public final ImageView mustBloodPressureLevel3Any;
    public final ImageView mustBloodPressureLevel4Any;
    public final ImageView mustBloodPressureLevel5Any;
    public final ImageView mustBloodPressureLevel6Any;
    /**
     * tvSbpNum and tvDbpNum each have their own label text, so a value and its label can be
     * changed apart.
     */
    public final TextView tvSbpNum;
    public final TextView tvSbpLabel;
    public final TextView tvStatusName;
    public final TextView mustBloodPressureTypeAny;
    public final ShapeFrameLayout mustTestBloodPressureAny;
    public final TextView mustDateTv;

    /**
     * Six ImageViews come one after another here. The level marks bind in the order passed, so a
     * swapped argument moves a highlight to the wrong mark with no error.
     */
    public FragmentWhxmBloodPressureBinding(NestedScrollView rootView, FrameLayout mustAdFl, ShapeFrameLayout mustAddBloodPressureAny,
            View statusIndicator, TextView tvDbpNum, TextView tvDbpLabel, TextView tvTip, ImageView mustBloodPressureLevel1Any,
            ImageView mustBloodPressureLevel2Any, ImageView mustBloodPressureLevel3Any, ImageView mustBloodPressureLevel4Any,
            ImageView mustBloodPressureLevel5Any, ImageView mustBloodPressureLevel6Any, TextView tvSbpNum, TextView tvSbpLabel,
            TextView tvStatusName, TextView mustBloodPressureTypeAny, ShapeFrameLayout mustTestBloodPressureAny, TextView mustDateTv) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustAddBloodPressureAny = mustAddBloodPressureAny;
        this.statusIndicator = statusIndicator;
        this.tvDbpNum = tvDbpNum;
        this.tvDbpLabel = tvDbpLabel;
        this.tvTip = tvTip;
        this.mustBloodPressureLevel1Any = mustBloodPressureLevel1Any;
        this.mustBloodPressureLevel2Any = mustBloodPressureLevel2Any;
        this.mustBloodPressureLevel3Any = mustBloodPressureLevel3Any;
        this.mustBloodPressureLevel4Any = mustBloodPressureLevel4Any;
        this.mustBloodPressureLevel5Any = mustBloodPressureLevel5Any;
        this.mustBloodPressureLevel6Any = mustBloodPressureLevel6Any;
        this.tvSbpNum = tvSbpNum;
        this.tvSbpLabel = tvSbpLabel;
        this.tvStatusName = tvStatusName;
        this.mustBloodPressureTypeAny = mustBloodPressureTypeAny;
        this.mustTestBloodPressureAny = mustTestBloodPressureAny;
        this.mustDateTv = mustDateTv;
    }

    /**
     * Typed as NestedScrollView, so callers can scroll the page, for example back to the top,
     * without a cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
