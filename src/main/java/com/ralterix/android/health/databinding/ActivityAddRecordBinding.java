/*
 * inflate builds the combined entry layout detached and passes its ScrollView root to the private
 * constructor, which finds each of the thirteen child views by id.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding of layout activity_add_record: the four reading fields, the meal and diabetes choices,
 * the entry screens to choose from, and save.
 */
public final class ActivityAddRecordBinding implements ViewBinding {
    public final ScrollView rootView;
    /**
     * sbpTv, dbpTv and mmolTv are EditText fields despite the Tv suffix; together with pulseEt
     * they are the four readings.
     */
    public final EditText sbpTv;
    public final EditText dbpTv;
    public final EditText pulseEt;
    public final EditText mmolTv;
    /**
     * tvFasting and tvAfterMeal form the meal choice, and tvNoDiabetes and tvYesDiabetes form the
     * diabetes choice.
     */
    public final TextView tvFasting;
    public final TextView tvAfterMeal;
    public final TextView tvNoDiabetes;
    public final TextView tvYesDiabetes;
    public final TextView tvTypeBloodPressure;
    public final TextView tvTypePulse;
    public final TextView tvTypeBloodSugar;
    public final TextView tvTypeStandard;
    public final ShapeTextView tvSave;

    /**
     * A missing id makes findViewById return null, so that field stays null, with no error until
     * it is first used.
     */
    private ActivityAddRecordBinding(ScrollView rootView) {
        this.rootView = rootView;
        sbpTv = rootView.findViewById(R.id.sbpTv);
        dbpTv = rootView.findViewById(R.id.dbpTv);
        pulseEt = rootView.findViewById(R.id.pulseEt);
        mmolTv = rootView.findViewById(R.id.mmolTv);
        tvFasting = rootView.findViewById(R.id.tvFasting);
        tvAfterMeal = rootView.findViewById(R.id.tvAfterMeal);
        tvNoDiabetes = rootView.findViewById(R.id.tvNoDiabetes);
        tvYesDiabetes = rootView.findViewById(R.id.tvYesDiabetes);
        tvTypeBloodPressure = rootView.findViewById(R.id.tvTypeBloodPressure);
        tvTypePulse = rootView.findViewById(R.id.tvTypePulse);
        tvTypeBloodSugar = rootView.findViewById(R.id.tvTypeBloodSugar);
        tvTypeStandard = rootView.findViewById(R.id.tvTypeStandard);
        tvSave = rootView.findViewById(R.id.tvSave);
    }

    public static ActivityAddRecordBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached until the caller
        // attaches it.
        View root = inflater.inflate(R.layout.activity_add_record, null, false);
        // Throws ClassCastException if the layout's root is not a ScrollView.
        return new ActivityAddRecordBinding((ScrollView) root);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
