package com.ralterix.android.health.ui.fragment;

import androidx.fragment.app.Fragment;

import com.ralterix.android.health.databinding.FragmentWhyBloodSugarBinding;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import r4.d_2;

/**
 * A blood sugar page that the first commit names but does not hold (ActionDispatcher's calendar
 * default kind); nothing creates it. Only the members its callers use are here.
 */
public final class WhyBloodSugarFragment extends Fragment {
    public FragmentWhyBloodSugarBinding binding;
    public d_2 viewModelLazy;

    /** BloodSugarStatsLoader reads the binding under this name. */
    public FragmentWhyBloodSugarBinding getMDataBinding() {
        return binding;
    }

    public BloodSugarViewModel getBloodSugarViewModel() {
        return (BloodSugarViewModel) viewModelLazy.getValue();
    }
}
