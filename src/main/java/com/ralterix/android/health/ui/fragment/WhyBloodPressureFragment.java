package com.ralterix.android.health.ui.fragment;

import androidx.fragment.app.Fragment;

import com.ralterix.android.health.databinding.FragmentWhyBloodPressureBinding;

import r4.d_2;

/**
 * A blood pressure page that the first commit names but does not hold (ActionDispatcher's calendar
 * kind 9); nothing creates it. Only the members its callers use are here.
 */
public final class WhyBloodPressureFragment extends Fragment {
    public FragmentWhyBloodPressureBinding binding;
    public d_2 viewModelLazy;
}
