/*
 * Stores the medicine entry screen's views, supplied by the caller, and returns the
 * ConstraintLayout root from getRoot.
 */
package com.ralterix.android.health.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/** Binding of layout activity_add_medicine_record: name, type, dose, time, photo and save. */
public final class ActivityAddMedicineRecordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * btnSaveMedicineRecord is a ShapeTextView despite its prefix.
     */
    public final ShapeTextView btnSaveMedicineRecord;
    /**
     * These are the time and type rows, and they share rootView's type, ConstraintLayout.
     */
    public final ConstraintLayout clAddMedicineRecordTime;
    public final ConstraintLayout clAddMedicineRecordType;
    public final AppCompatEditText etAddMedicineRecordWeight;
    public final AppCompatEditText etAddMedicineRecordName;
    public final AppCompatImageView ivAddMedicineRecordCamera;
    public final AppCompatTextView tvAddMedicineRecordTime;
    /**
     * Holds the time period apart from tvAddMedicineRecordTime, so the two texts are set
     * separately.
     */
    public final AppCompatTextView tvAddMedicineRecordTimePeriod;
    public final AppCompatTextView tvAddMedicineRecordType;

    /**
     * The order is positional. etAddMedicineRecordWeight comes before etAddMedicineRecordName and
     * both are AppCompatEditText, so swapping them compiles and reads the wrong field; the same
     * holds for the three ConstraintLayouts and the three AppCompatTextViews.
     */
    public ActivityAddMedicineRecordBinding(ConstraintLayout rootView, ShapeTextView btnSaveMedicineRecord,
            ConstraintLayout clAddMedicineRecordTime, ConstraintLayout clAddMedicineRecordType,
            AppCompatEditText etAddMedicineRecordWeight, AppCompatEditText etAddMedicineRecordName,
            AppCompatImageView ivAddMedicineRecordCamera, AppCompatTextView tvAddMedicineRecordTime,
            AppCompatTextView tvAddMedicineRecordTimePeriod, AppCompatTextView tvAddMedicineRecordType) {
        // Plain assignment, with no lookups or null checks.
        this.rootView = rootView;
        this.btnSaveMedicineRecord = btnSaveMedicineRecord;
        this.clAddMedicineRecordTime = clAddMedicineRecordTime;
        this.clAddMedicineRecordType = clAddMedicineRecordType;
        this.etAddMedicineRecordWeight = etAddMedicineRecordWeight;
        this.etAddMedicineRecordName = etAddMedicineRecordName;
        this.ivAddMedicineRecordCamera = ivAddMedicineRecordCamera;
        this.tvAddMedicineRecordTime = tvAddMedicineRecordTime;
        this.tvAddMedicineRecordTimePeriod = tvAddMedicineRecordTimePeriod;
        this.tvAddMedicineRecordType = tvAddMedicineRecordType;
    }

    /**
     * Narrows the root to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
