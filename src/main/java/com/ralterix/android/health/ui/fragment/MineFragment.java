package com.ralterix.android.health.ui.fragment;

import events.BloodPressureSugarEvent;
import app.event.StatusUpdateEvent;

import app.health.ui.BloodPressureLambda;
import app.health.ui.LoadUserTask;
import app.health.ui.MineClickHandler;
import app.health.ui.RefreshDataTask;


import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.e;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.ui.activity.LoginActivity;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import f0.f;

import ads.AdLoader;

import channel.ChannelHolder;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import r4.d_2;

import x5.a_2;

import app.store.HealthStore;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

public final class MineFragment extends BaseFragment implements a_2 {

    /**
     * Assigned in onCreateView; the click wiring, ad calls and event handler all dereference it,
     * so they rely on the view already existing.
     */
    public FragmentMineBinding binding;
    public final d_2 vipManager;
    public final d_2 bloodSugarStore;
    public final d_2 settingsManager;
    public final d_2 shareProvider;
    public final d_2 userDataStore;

    public static final int DefaultCount=0;

    /**
     * Every holder is created in SYNCHRONIZED mode with a BloodPressureLambda carrying its own
     * number from 20 to 27; only some of the results are kept as fields.
     */
    public MineFragment() {
        r4.e mode = r4.e.SYNCHRONIZED;
        f.O(mode, new BloodPressureLambda(this, 20));
        vipManager = f.O(mode, new BloodPressureLambda(this, 21));
        bloodSugarStore = f.O(mode, new BloodPressureLambda(this, 22));
        settingsManager = f.O(mode, new BloodPressureLambda(this, 23));
        f.O(mode, new BloodPressureLambda(this, 24));
        shareProvider = f.O(mode, new BloodPressureLambda(this, 25));
        userDataStore = f.O(mode, new BloodPressureLambda(this, 26));
        d_2 channelProvider = f.O(mode, new BloodPressureLambda(this, 27));
        // The channel-specific URLs are built here but not kept.
        ((String) f0.d_2.s().d("serviceUrl")).concat(((VasdollyChannelProvider) (ChannelHolder) channelProvider.getValue()).getChannel());
        ((String) f0.d_2.s().d("policyUrl")).concat(((VasdollyChannelProvider) (ChannelHolder) channelProvider.getValue()).getChannel());
    }

    /**
     * Unwraps the lazy holder on each call and casts to HealthStore; checkLogin narrows it further
     * to UserDataStoreImpl, so any other implementation fails there with ClassCastException.
     */
    public final HealthStore getUserDataStore() {
        return (HealthStore) userDataStore.getValue();
    }

    @Override
    public final void initViews() {
        e.F(binding.llInfo, new MineClickHandler(this, 14));
        e.F(binding.tvContactService, new MineClickHandler(this, 16));
        e.F(binding.tvAccountSetting, new MineClickHandler(this, 17));
        e.F(binding.tvFeedBack, new MineClickHandler(this, 18));
        e.F(binding.tvAboutUs, new MineClickHandler(this, 19));
        e.F(binding.btnVip, new MineClickHandler(this, 20));
        e.F(binding.rlBloodPressure, new MineClickHandler(this, 21));
        e.F(binding.rlBloodSugar, new MineClickHandler(this, 23));
    }

    @Override
    public final void initListeners() {
        // Passes the fragment's lifecycle scope, so the LoadUserTask work is bound to this
        // fragment rather than to a free-standing scope.
        f0.d_2.v(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadUserTask(this), 3);
    }

    /**
     * Treats an unknown login flag as a required login: null or TRUE opens LoginActivity and
     * returns true, and only FALSE returns false without navigating.
     */
    public static final boolean checkLogin(MineFragment fragment) {
        Boolean loginRequired = ((UserDataStoreImpl) fragment.getUserDataStore()).isLoginRequired();
        if (loginRequired == null || loginRequired) {
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            return true;
        }

        return false;
    }

    // Runs the refresh in a new coroutine scope.
    public static final void refreshData(MineFragment fragment) {
        // The scope is built from the IO dispatcher and is not tied to the fragment's lifecycle,
        // unlike the one in initListeners, so this work is not cancelled when the fragment is
        // destroyed.
        f0.d_2.v(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new RefreshDataTask(fragment), 3);
    }

    @Override
    public final w5.a_2 getKoin() {
        return f0.d_2.s();
    }

    @Override
    public final void onAdShown() {
        FrameLayout flAd1 = binding.flAd;
        e.A(flAd1);
        // The call on the container comes first, and the container is then left with no child
        // views.
        binding.flAd.removeAllViews();
    }

    @Override
    public final void onRefresh() {
        FrameLayout flAd1 = binding.flAd;
        flAd1.setVisibility(View.VISIBLE);
        AdLoader.load(requireActivity(), flAd1, null,28);
    }

    @Override
    public final void loadData() {
        AdLoader.load(requireActivity(), binding.flAd, null, 28);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread, which lets it set TextView text. A negative count leaves its label
     * unchanged, while zero is shown; for example, bloodPressureCount 4 with bloodSugarCount -1
     * sets the pressure label to "4" and keeps the sugar label as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshTotalCountEvent(StatusUpdateEvent event) {
        if (event == null) return;
        if (event.bloodPressureCount >= 0) {
            binding.tvBloodPressureCount.setText(String.valueOf(event.bloodPressureCount));
        }
        if (event.bloodSugarCount >= 0) {
            binding.tvBloodSugarCount.setText(String.valueOf(event.bloodSugarCount));
        }
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }
}
