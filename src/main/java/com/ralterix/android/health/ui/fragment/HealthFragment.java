/*
 * Shows three image entrances and one ad container. onCreateView requires all four views and
 * stores them in mDataBinding, which every other method reads. loadData and onRefresh request an
 * ad into flHealthAideFeedad with the same arguments, with onRefresh first making the container
 * visible again, while onAdShown empties it. initAdapter gives the three entrances
 * HealthClickLambda handlers.
 */
package com.ralterix.android.health.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.e;
import com.ralterix.android.health.databinding.FragmentHealthBinding;
import com.ralterix.android.health.ui.BaseFragment;

import ads.AdLoader;
import lambdas.HealthClickLambda;

public final class HealthFragment extends BaseFragment {
    public FragmentHealthBinding mDataBinding;

    @Override
    public final void initViews() {

    }

    @Override
    public final void loadData() {
        // requireActivity throws IllegalStateException if the fragment is not attached; the
        // request matches FreeBloodSugarFragment.loadData but launches no coroutine afterwards.
        FragmentActivity fragmentActivity = requireActivity();
        FragmentHealthBinding binding = this.mDataBinding;
        FrameLayout flHealthAideFeedad = binding.flHealthAideFeedad;
        AdLoader.loadAd(fragmentActivity, flHealthAideFeedad, null, 28);
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void onRefresh() {
        FragmentHealthBinding binding = this.mDataBinding;
        View flHealthAideFeedad = binding.flHealthAideFeedad;
        // Visibility is restored first, since onAdShown leaves the container empty, and then the
        // loadData request is repeated.
        flHealthAideFeedad.setVisibility(View.VISIBLE);

        FragmentActivity fragmentActivity = requireActivity();
        FragmentHealthBinding fragmentHealthBinding = this.mDataBinding;
        FrameLayout flHealthAideFeedad2 = fragmentHealthBinding.flHealthAideFeedad;
        AdLoader.loadAd(fragmentActivity, flHealthAideFeedad2, null, 28);
    }

    @Override
    public final void onAdShown() {
        FragmentHealthBinding binding = this.mDataBinding;
        FrameLayout flHealthAideFeedad = binding.flHealthAideFeedad;
        // After passing the container to e.A, all of its child views are removed; onRefresh
        // reverses this before the next load.
        e.A(flHealthAideFeedad);
        FragmentHealthBinding fragmentHealthBinding = this.mDataBinding;
        fragmentHealthBinding.flHealthAideFeedad.removeAllViews();
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final void initAdapter() {
        // Only click handlers are attached here: the medication reminder entrance gets index 0,
        // the blood pressure and sugar knowledge entrance index 1, and the food calorie query
        // entrance index 2.
        FragmentHealthBinding binding = this.mDataBinding;
        final AppCompatImageView ivMedicationReminderEntrance = binding.ivMedicationReminderEntrance;
        e.F(ivMedicationReminderEntrance, new HealthClickLambda(this, 0));
        final AppCompatImageView ivBloodPressureSugarKnowledgeEntrance = binding.ivBloodPressureSugarKnowledgeEntrance;
        e.F(ivBloodPressureSugarKnowledgeEntrance, new HealthClickLambda(this, 1));
        final AppCompatImageView ivFoodCalorieQueryEntrance = binding.ivFoodCalorieQueryEntrance;
        e.F(ivFoodCalorieQueryEntrance, new HealthClickLambda(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493033, container, false);
        // i holds the ID being looked up so the exception names the first missing view; all four
        // views go into the binding, and the root must be a ConstraintLayout or the cast throws
        // ClassCastException.
        int i = 2131296696;
        FrameLayout flHealthAideFeedad = ViewBindings.findChildViewById(view, 2131296696);
        if (flHealthAideFeedad != null) {
            i = 2131296814;
            AppCompatImageView ivBloodPressureSugarKnowledgeEntrance = ViewBindings.findChildViewById(view, 2131296814);
            if (ivBloodPressureSugarKnowledgeEntrance != null) {
                i = 2131296844;
                AppCompatImageView ivFoodCalorieQueryEntrance = ViewBindings.findChildViewById(view, 2131296844);
                if (ivFoodCalorieQueryEntrance != null) {
                    i = 2131296867;
                    AppCompatImageView ivMedicationReminderEntrance = ViewBindings.findChildViewById(view, 2131296867);
                    if (ivMedicationReminderEntrance != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        FragmentHealthBinding fragmentHealthBinding = new FragmentHealthBinding(constraintLayout, flHealthAideFeedad, ivBloodPressureSugarKnowledgeEntrance, ivFoodCalorieQueryEntrance, ivMedicationReminderEntrance);
                        this.mDataBinding = fragmentHealthBinding;
                        return constraintLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
