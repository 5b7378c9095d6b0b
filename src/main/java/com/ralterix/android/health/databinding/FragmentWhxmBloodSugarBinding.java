/*
 * Holds the thirteen views of the fragment_whxm_blood_sugar layout, the root included. It is the
 * sugar counterpart of the whxm pressure binding, with one value and label pair and three level
 * marks instead of six. The constructor only stores its arguments, and getRoot returns the
 * NestedScrollView root.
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
 * Binding of layout fragment_whxm_blood_sugar: today's sugar card (three level marks, value,
 * status, tip), the type/add entries, the date and the ad slot.
 */
public final class FragmentWhxmBloodSugarBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final FrameLayout mustAdFl;
    public final ShapeFrameLayout mustAddBloodSugarAny;
    public final View statusIndicator;
    public final TextView tvTip;
    /**
     * The level marks are three separate fields, so code that chooses which one to show for a
     * value has to map the level to a field itself.
     */
    public final ImageView mustBloodSugarLevel1Any;
    public final ImageView mustBloodSugarLevel2Any;
    public final ImageView mustBloodSugarLevel3Any;
    public final TextView tvMmolNum;
    public final TextView tvMmolLabel;
    public final TextView tvStatusName;
    public final TextView mustBloodSugarTypeAny;
    public final TextView mustDateTv;

    /**
     * The three mark ImageViews are passed in the order level 1 to 3. The constructor cannot tell
     * them apart, so the call site's order alone decides which mark is which.
     */
    public FragmentWhxmBloodSugarBinding(NestedScrollView rootView, FrameLayout mustAdFl, ShapeFrameLayout mustAddBloodSugarAny,
            View statusIndicator, TextView tvTip, ImageView mustBloodSugarLevel1Any, ImageView mustBloodSugarLevel2Any,
            ImageView mustBloodSugarLevel3Any, TextView tvMmolNum, TextView tvMmolLabel, TextView tvStatusName,
            TextView mustBloodSugarTypeAny, TextView mustDateTv) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustAddBloodSugarAny = mustAddBloodSugarAny;
        this.statusIndicator = statusIndicator;
        this.tvTip = tvTip;
        this.mustBloodSugarLevel1Any = mustBloodSugarLevel1Any;
        this.mustBloodSugarLevel2Any = mustBloodSugarLevel2Any;
        this.mustBloodSugarLevel3Any = mustBloodSugarLevel3Any;
        this.tvMmolNum = tvMmolNum;
        this.tvMmolLabel = tvMmolLabel;
        this.tvStatusName = tvStatusName;
        this.mustBloodSugarTypeAny = mustBloodSugarTypeAny;
        this.mustDateTv = mustDateTv;
    }

    /**
     * Same root object on every call, since rootView is final and set once in the constructor.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
