package com.ralterix.android.health.ui.fragment;

import app.health.ui.SportCalorieWatcher;
import app.health.ui.SportCleanClickListener;
import app.health.ui.SportClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.e;
import com.ralterix.android.health.databinding.FragmentSportBinding;
import com.ralterix.android.health.ui.BaseFragment;

import ads.AdLoader;

/**
 * 运动
 *
 */
public final class SportFragment extends BaseFragment {

    /**
     * Null until onCreateView inflates it; initViews and the ad methods all read it.
     */
    public FragmentSportBinding mDataBinding;

    @Override
    public final void initViews() {
        // Each watcher receives the whole binding and an index: walk 0, run 1, rope 2, badminton
        // 3, basketball 4.
        TextView etWalk = mDataBinding.etWalk;
        etWalk.addTextChangedListener(new SportCalorieWatcher(mDataBinding,0));

        TextView etRun = mDataBinding.etRun;
        etRun.addTextChangedListener(new SportCalorieWatcher(mDataBinding,1));

        TextView etRope = mDataBinding.etRope;
        etRope.addTextChangedListener(new SportCalorieWatcher(mDataBinding,2));

        TextView etBadminton = mDataBinding.etBadminton;
        etBadminton.addTextChangedListener(new SportCalorieWatcher(mDataBinding,3));

        TextView etBasketball = mDataBinding.etBasketball;
        etBasketball.addTextChangedListener(new SportCalorieWatcher(mDataBinding,4));

        ShapeTextView tvClean = mDataBinding.tvClean;
        // The clear buttons use their own numbering: tvClean to tvClean4 pass 1 to 4, and tvClean5
        // passes 0.
        e.F(tvClean, new SportCleanClickListener(mDataBinding,1));

        ShapeTextView tvClean2 = mDataBinding.tvClean2;
        e.F(tvClean2, new SportCleanClickListener(mDataBinding,2));

        ShapeTextView tvClean3 = mDataBinding.tvClean3;
        e.F(tvClean3, new SportCleanClickListener(mDataBinding,3));

        ShapeTextView tvClean4 = mDataBinding.tvClean4;
        e.F(tvClean4, new SportCleanClickListener(mDataBinding,4));

        ShapeTextView tvClean5 = mDataBinding.tvClean5;
        e.F(tvClean5, new SportCleanClickListener(mDataBinding,0));

        // The card listeners number run 0 and walk 1, the reverse of the watchers, so the same
        // index picks a different activity in each listener class.
        ShapeConstraintLayout clRun = mDataBinding.clRun;
        e.F(clRun, new SportClickListener(this,0));

        ShapeConstraintLayout clWalk = mDataBinding.clWalk;
        e.F(clWalk, new SportClickListener(this,1));

        ShapeConstraintLayout clRope = mDataBinding.clRope;
        e.F(clRope, new SportClickListener(this,2));

        ShapeConstraintLayout clBadminton = mDataBinding.clBadminton;
        e.F(clBadminton, new SportClickListener(this,3));

        ShapeConstraintLayout clBasketball = mDataBinding.clBasketball;
        e.F(clBasketball, new SportClickListener(this,4));
    }

    @Override
    public final void onAdShown() {
        FrameLayout flAd1 = mDataBinding.flAd;
        // The call on the container comes before removeAllViews, and the container is left empty
        // afterwards.
        e.A(flAd1);
        mDataBinding.flAd.removeAllViews();
    }

    @Override
    public final void onRefresh() {
        // Set to VISIBLE before reloading, whereas loadData loads without touching visibility.
        FrameLayout flAd1 = mDataBinding.flAd;
        flAd1.setVisibility(View.VISIBLE);
        AdLoader.load(requireActivity(), flAd1, null,28);
    }

    @Override
    public final void loadData() {
        AdLoader.load(requireActivity(), mDataBinding.flAd, null, 28);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = FragmentSportBinding.inflate(inflater, container);
        return mDataBinding.getRoot();
    }
}
