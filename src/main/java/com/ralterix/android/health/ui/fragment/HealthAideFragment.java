/*
 * Shows two clickable cards from its own layout: onCreateView checks for clFood and
 * clKnowledgeClassroom and stores them in mDataBinding, and initViews then attaches
 * HealthAideClickLambda handlers to them. loadData does nothing for this screen.
 */
package com.ralterix.android.health.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.bumptech.glide.e;
import com.ralterix.android.health.databinding.FragmentHealthAideBinding;
import com.ralterix.android.health.ui.BaseFragment;

import lambdas.HealthAideClickLambda;

public final class HealthAideFragment extends BaseFragment {
    public FragmentHealthAideBinding mDataBinding;

    @Override
    public final void initViews() {
        FragmentHealthAideBinding binding = this.mDataBinding;
        final ShapeConstraintLayout clKnowledgeClassroom = binding.clKnowledgeClassroom;
        // Needs mDataBinding from onCreateView; clKnowledgeClassroom gets index 0 and clFood gets
        // index 1.
        e.F(clKnowledgeClassroom, new HealthAideClickLambda(this, 0));
        FragmentHealthAideBinding binding2 = this.mDataBinding;
        final ShapeConstraintLayout clFood = binding2.clFood;
        e.F(clFood, new HealthAideClickLambda(this, 1));
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493034, container, false);
        // i tracks the ID under check so the exception names whichever card is missing first; the
        // root is cast to LinearLayout, which throws ClassCastException for any other root type.
        int i = 2131296503;
        ShapeConstraintLayout clFood = ViewBindings.findChildViewById(view, 2131296503);
        if (clFood != null) {
            i = 2131296509;
            ShapeConstraintLayout clKnowledgeClassroom = ViewBindings.findChildViewById(view, 2131296509);
            if (clKnowledgeClassroom != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                FragmentHealthAideBinding fragmentHealthAideBinding = new FragmentHealthAideBinding(linearLayout, clFood, clKnowledgeClassroom);
                this.mDataBinding = fragmentHealthAideBinding;
                return linearLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
