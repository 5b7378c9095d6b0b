/*
 * inflate builds the pressure entry layout detached from any parent and hands its ScrollView root
 * to the private constructor, which looks up every child view by id.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelPickerView;

/** Binding of layout activity_add_blood_pressure_record: the two wheels, the status, pulse and save. */
public final class ActivityAddBloodPressureRecordBinding implements ViewBinding {
    public final ScrollView rootView;
    public final CustomWheelPickerView systolicWheel;
    public final CustomWheelPickerView diastolicWheel;
    public final LinearLayout llStatus;
    public final TextView tvStatusName;
    public final TextView tvStatusStandard;
    public final EditText pulseEt;
    public final ShapeTextView tvSave;

    /**
     * findViewById returns null for an id the layout lacks, so a renamed id leaves its field null
     * with no error raised here.
     */
    private ActivityAddBloodPressureRecordBinding(ScrollView rootView) {
        this.rootView = rootView;
        systolicWheel = rootView.findViewById(R.id.systolicWheel);
        diastolicWheel = rootView.findViewById(R.id.diastolicWheel);
        llStatus = rootView.findViewById(R.id.llStatus);
        tvStatusName = rootView.findViewById(R.id.tvStatusName);
        tvStatusStandard = rootView.findViewById(R.id.tvStatusStandard);
        pulseEt = rootView.findViewById(R.id.pulseEt);
        tvSave = rootView.findViewById(R.id.tvSave);
    }

    public static ActivityAddBloodPressureRecordBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached, and it is shown only
        // once the caller attaches it.
        View root = inflater.inflate(R.layout.activity_add_blood_pressure_record, null, false);
        // The cast requires the layout's root element to be a ScrollView; otherwise a
        // ClassCastException is thrown here.
        return new ActivityAddBloodPressureRecordBinding((ScrollView) root);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
