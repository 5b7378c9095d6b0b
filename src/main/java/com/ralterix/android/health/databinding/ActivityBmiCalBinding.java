/*
 * inflate builds activity_bmi_cal detached and passes its LinearLayout root to the private
 * constructor, which finds the five child views by their snake_case ids.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/** Binding of layout activity_bmi_cal. */
public final class ActivityBmiCalBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView mustBackAny;
    public final EditText mustHeightEt;
    public final EditText mustWeightEt;
    public final ShapeTextView mustCalculateAny;
    public final TextView mustBmiTv;

    /**
     * Field names are camelCase forms of ids such as must_back_any, and a missing id leaves its
     * field null without any error.
     */
    private ActivityBmiCalBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.mustBackAny = rootView.findViewById(R.id.must_back_any);
        this.mustHeightEt = rootView.findViewById(R.id.must_height_et);
        this.mustWeightEt = rootView.findViewById(R.id.must_weight_et);
        this.mustCalculateAny = rootView.findViewById(R.id.must_calculate_any);
        this.mustBmiTv = rootView.findViewById(R.id.must_bmi_tv);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBmiCalBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached, and the cast throws
        // ClassCastException if that root is not a LinearLayout.
        return new ActivityBmiCalBinding((LinearLayout) inflater.inflate(R.layout.activity_bmi_cal, null, false));
    }
}
