/*
 * Stores the views of a health screen under a ConstraintLayout root: the flHealthAideFeedad frame
 * and three AppCompatImageView entries named for blood pressure and sugar knowledge, food calorie
 * query and medication reminder. The constructor only assigns what the caller found, since the
 * class has no inflate method; getRoot returns the root.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout fragment_health. */
public final class FragmentHealthBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout flHealthAideFeedad;
    public final AppCompatImageView ivBloodPressureSugarKnowledgeEntrance;
    public final AppCompatImageView ivFoodCalorieQueryEntrance;
    public final AppCompatImageView ivMedicationReminderEntrance;

    public FragmentHealthBinding(ConstraintLayout rootView, FrameLayout flHealthAideFeedad, AppCompatImageView ivBloodPressureSugarKnowledgeEntrance, AppCompatImageView ivFoodCalorieQueryEntrance, AppCompatImageView ivMedicationReminderEntrance) {
        this.rootView = rootView;
        this.flHealthAideFeedad = flHealthAideFeedad;
        this.ivBloodPressureSugarKnowledgeEntrance = ivBloodPressureSugarKnowledgeEntrance;
        this.ivFoodCalorieQueryEntrance = ivFoodCalorieQueryEntrance;
        this.ivMedicationReminderEntrance = ivMedicationReminderEntrance;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
