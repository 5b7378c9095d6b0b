/*
 * Stores seventeen views found by the caller and returns the NestedScrollView root. The readings
 * come in image, label and value triples, followed by a status pair and the result and start
 * panels.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

/** Binding of layout activity_blood_pressure_test. */
public final class ActivityBloodPressureTestBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ImageView mustBackAny;
    /**
     * The systolic triple is an image, a label TextView and a ShapeTextView value, and the
     * diastolic one repeats the pattern.
     */
    public final ImageView systolicView;
    public final TextView systolicText;
    public final ShapeTextView tvSystolic;
    public final ImageView diastolicView;
    public final TextView diastolicText;
    public final ShapeTextView tvDiastolic;
    public final TextView tvCountdown;
    public final ImageView mustDescAny;
    /**
     * The third triple ends in tvDecimalValue rather than a field named for sugar.
     */
    public final ImageView sugarView;
    public final TextView sugarText;
    public final ShapeTextView tvDecimalValue;
    /**
     * ivStatus and tvStatus are the status image and its text.
     */
    public final ImageView ivStatus;
    public final TextView tvStatus;
    /**
     * mustResultViewAny and mustStartViewAny are both LinearLayout panels, and mustStartAny is the
     * ShapeTextView between them in the constructor.
     */
    public final LinearLayout mustResultViewAny;
    public final ShapeTextView mustStartAny;
    public final LinearLayout mustStartViewAny;

    /**
     * There are eighteen positional arguments, with types repeated in each triple. Swapping
     * systolicText and diastolicText, for instance, compiles but binds each field to the other's
     * view.
     */
    public ActivityBloodPressureTestBinding(NestedScrollView rootView, ImageView mustBackAny, ImageView systolicView, TextView systolicText, ShapeTextView tvSystolic, ImageView diastolicView, TextView diastolicText, ShapeTextView tvDiastolic, TextView tvCountdown, ImageView mustDescAny, ImageView sugarView, TextView sugarText, ShapeTextView tvDecimalValue, ImageView ivStatus, TextView tvStatus, LinearLayout mustResultViewAny, ShapeTextView mustStartAny, LinearLayout mustStartViewAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.systolicView = systolicView;
        this.systolicText = systolicText;
        this.tvSystolic = tvSystolic;
        this.diastolicView = diastolicView;
        this.diastolicText = diastolicText;
        this.tvDiastolic = tvDiastolic;
        this.tvCountdown = tvCountdown;
        this.mustDescAny = mustDescAny;
        this.sugarView = sugarView;
        this.sugarText = sugarText;
        this.tvDecimalValue = tvDecimalValue;
        this.ivStatus = ivStatus;
        this.tvStatus = tvStatus;
        this.mustResultViewAny = mustResultViewAny;
        this.mustStartAny = mustStartAny;
        this.mustStartViewAny = mustStartViewAny;
    }

    /**
     * Narrows the root to NestedScrollView, so callers need no cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
