/*
 * Shows a screen whose only live behaviour is an ad slot: the binding is inflated in onCreateView,
 * and its ad container is loaded on data load, made visible and reloaded on refresh, and emptied
 * once an ad has been shown.
 */
package com.ralterix.android.health.ui.fragment;

import ads.AdLoader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.e;
import com.ralterix.android.health.databinding.FragmentSportBinding;
import com.ralterix.android.health.ui.BaseFragment;

/**
 * 备忘录
 *
 */
public final class MemoFragment extends BaseFragment {

    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view is
     * created.
     */
    public FragmentSportBinding mDataBinding;

    @Override
    public final void initViews() {
    }

    @Override
    public final void onAdShown() {
        FrameLayout flAd1 = mDataBinding.flAd;
        e.A(flAd1);
        mDataBinding.flAd.removeAllViews();
    }

    @Override
    public final void onRefresh() {
        FrameLayout flAd1 = mDataBinding.flAd;
        // Made visible before loading, so a refreshed ad is placed into a shown container.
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
