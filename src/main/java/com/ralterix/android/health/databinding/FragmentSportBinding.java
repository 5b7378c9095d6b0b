/*
 * Inflates fragment_sport and binds, for five exercises (walk, run, rope, badminton, basketball),
 * a card, an amount input, a kcal label and a clear button, plus the ad slot. inflate creates the
 * root without attaching it, and the private constructor resolves all twenty-one child views with
 * findViewById. There is no checked lookup here, so a missing id leaves that field null without
 * any error, and the first use of the field fails instead.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/** Binding of layout fragment_sport: per exercise a card, an amount, its kcal and a clear button. */
public final class FragmentSportBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final FrameLayout flAd;
    public final ShapeConstraintLayout clWalk;
    public final ShapeConstraintLayout clRun;
    public final ShapeConstraintLayout clRope;
    public final ShapeConstraintLayout clBadminton;
    public final ShapeConstraintLayout clBasketball;
    public final EditText etWalk;
    public final EditText etRun;
    public final EditText etRope;
    public final EditText etBadminton;
    public final EditText etBasketball;
    public final TextView walkKcal;
    public final TextView runKcal;
    public final TextView ropeKcal;
    public final TextView badmintonKcal;
    public final TextView basketballKcal;
    public final ShapeTextView tvClean;
    public final ShapeTextView tvClean2;
    public final ShapeTextView tvClean3;
    public final ShapeTextView tvClean4;
    public final ShapeTextView tvClean5;

    /**
     * Each findViewById result is cast to the field's type through generic inference, so a view of
     * a different class in the layout throws ClassCastException here.
     */
    private FragmentSportBinding(NestedScrollView rootView) {
        this.rootView = rootView;
        // Layout ids here use snake_case, e.g. fl_ad for flAd, so renaming an id in the layout
        // needs the matching change on these lines.
        this.flAd = rootView.findViewById(R.id.fl_ad);
        this.clWalk = rootView.findViewById(R.id.cl_walk);
        this.clRun = rootView.findViewById(R.id.cl_run);
        this.clRope = rootView.findViewById(R.id.cl_rope);
        this.clBadminton = rootView.findViewById(R.id.cl_badminton);
        this.clBasketball = rootView.findViewById(R.id.cl_basketball);
        this.etWalk = rootView.findViewById(R.id.et_walk);
        this.etRun = rootView.findViewById(R.id.et_run);
        this.etRope = rootView.findViewById(R.id.et_rope);
        this.etBadminton = rootView.findViewById(R.id.et_badminton);
        this.etBasketball = rootView.findViewById(R.id.et_basketball);
        this.walkKcal = rootView.findViewById(R.id.walk_kcal);
        this.runKcal = rootView.findViewById(R.id.run_kcal);
        this.ropeKcal = rootView.findViewById(R.id.rope_kcal);
        this.badmintonKcal = rootView.findViewById(R.id.badminton_kcal);
        this.basketballKcal = rootView.findViewById(R.id.basketball_kcal);
        this.tvClean = rootView.findViewById(R.id.tv_clean);
        this.tvClean2 = rootView.findViewById(R.id.tv_clean2);
        this.tvClean3 = rootView.findViewById(R.id.tv_clean3);
        this.tvClean4 = rootView.findViewById(R.id.tv_clean4);
        this.tvClean5 = rootView.findViewById(R.id.tv_clean5);
    }

    /**
     * Returns the NestedScrollView root.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is false; parent only lends layout parameters and may be null, and the caller
     * must attach getRoot() itself. The cast needs the layout's top element to be a
     * NestedScrollView.
     */
    public static FragmentSportBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_sport, parent, false);
        return new FragmentSportBinding((NestedScrollView) root);
    }
}
