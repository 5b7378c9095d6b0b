/*
 * Shows a screen of eight topic tiles and makes each one tappable. onCreateView inflates the
 * layout, looks up all eight LinearLayout tiles and stores them in mDataBinding. initViews then
 * gives every tile its own KnowledgeClickListener, told apart only by an index from 0 to 7.
 * initViews depends on onCreateView having run first, since mDataBinding is assigned nowhere else.
 * initAdapter and loadData do nothing here.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.ui.KnowledgeClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentKnowlegdeBinding;
import com.ralterix.android.health.ui.BaseFragment;

import f0.f;

public final class KnowledgeFragment extends BaseFragment {

    public static final int $stable = 0;
    /** Read by the knowledge click listeners where the Kotlin companion stood; holds nothing. */
    public static final int Companion = 0;

    public FragmentKnowlegdeBinding mDataBinding;

    @Override
    public final void initAdapter() {
    }

    @Override
    public final void initViews() {
        FragmentKnowlegdeBinding fragmentKnowlegdeBinding = this.mDataBinding;
        // mDataBinding stays null until onCreateView succeeds, so reaching initViews before that
        // ends in an exception rather than a half-wired screen.
        if (fragmentKnowlegdeBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        // The second argument is the tile index the listener receives, from 0 for llBloodOxygenEle
        // to 7 for llMetabolic. Keep it in step with its tile (llKidney must stay 5), or a tap is
        // reported as a different tile.
        fragmentKnowlegdeBinding.llBloodOxygenEle.setOnClickListener(new KnowledgeClickListener(this, 0));
        fragmentKnowlegdeBinding.llDiabetesMellitus.setOnClickListener(new KnowledgeClickListener(this, 1));
        fragmentKnowlegdeBinding.llHemoglobin.setOnClickListener(new KnowledgeClickListener(this, 2));
        fragmentKnowlegdeBinding.llHypertension.setOnClickListener(new KnowledgeClickListener(this, 3));
        fragmentKnowlegdeBinding.llInflammatory.setOnClickListener(new KnowledgeClickListener(this, 4));
        fragmentKnowlegdeBinding.llKidney.setOnClickListener(new KnowledgeClickListener(this, 5));
        fragmentKnowlegdeBinding.llLipid.setOnClickListener(new KnowledgeClickListener(this, 6));
        fragmentKnowlegdeBinding.llMetabolic.setOnClickListener(new KnowledgeClickListener(this, 7));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        f.u(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_knowlegde, container, false);
        // id always holds the resource id of the view being looked up, so the exception below
        // names the view that failed. For example, a layout without ll_hypertension fails with id
        // = R.id.ll_hypertension after the first three lookups succeed.
        int id = R.id.ll_blood_oxygen_ele;
        LinearLayout linearLayout = ViewBindings.findChildViewById(viewInflate, R.id.ll_blood_oxygen_ele);
        if (linearLayout != null) {
            id = R.id.ll_diabetes_mellitus;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(viewInflate, R.id.ll_diabetes_mellitus);
            if (linearLayout2 != null) {
                id = R.id.ll_hemoglobin;
                LinearLayout linearLayout3 = ViewBindings.findChildViewById(viewInflate, R.id.ll_hemoglobin);
                if (linearLayout3 != null) {
                    id = R.id.ll_hypertension;
                    LinearLayout linearLayout4 = ViewBindings.findChildViewById(viewInflate, R.id.ll_hypertension);
                    if (linearLayout4 != null) {
                        id = R.id.ll_inflammatory;
                        LinearLayout linearLayout5 = ViewBindings.findChildViewById(viewInflate, R.id.ll_inflammatory);
                        if (linearLayout5 != null) {
                            id = R.id.ll_kidney;
                            LinearLayout linearLayout6 = ViewBindings.findChildViewById(viewInflate, R.id.ll_kidney);
                            if (linearLayout6 != null) {
                                id = R.id.ll_lipid;
                                LinearLayout linearLayout7 = ViewBindings.findChildViewById(viewInflate, R.id.ll_lipid);
                                if (linearLayout7 != null) {
                                    id = R.id.ll_metabolic;
                                    LinearLayout linearLayout8 = ViewBindings.findChildViewById(viewInflate, R.id.ll_metabolic);
                                    if (linearLayout8 != null) {
                                        // The inflated root is cast to ConstraintLayout, so the
                                        // layout's root element has to be one or this cast throws
                                        // ClassCastException.
                                        this.mDataBinding = new FragmentKnowlegdeBinding((ConstraintLayout) viewInflate, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8);
                                        return (ConstraintLayout) viewInflate;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null; getResourceName turns the
        // saved id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        // Only delegates to the superclass; mDataBinding keeps pointing at the old views until the
        // next onCreateView replaces it.
        super.onDestroyView();
    }
}
