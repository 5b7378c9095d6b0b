/*
 * Base fragment that runs initViews, initAdapter and initListeners once its view exists, and loads
 * data lazily. The first resume while not hidden calls loadData. Later resumes call onRefresh only
 * when an ad-feed event with shown false has set pendingRefresh. Only BloodOxygenFragment
 * instances register on EventBus and receive those events.
 */
package com.ralterix.android.health.ui;

import adevent.AdFeedEvent;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralterix.android.health.ui.fragment.BloodOxygenFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    /**
     * Reset in onDestroyView, so a fragment whose view is rebuilt loads its data again on its next
     * visible resume.
     */
    public boolean dataLoaded = false;

    /**
     * 是否需要在下次 onResume 时补充刷新
     */
    public boolean pendingRefresh = false;

    @Override
    public void onDestroy() {
        // Only fragments where usesEventBus is true touch the bus, matching the check in
        // onViewCreated.
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public boolean usesEventBus() {
        return this instanceof BloodOxygenFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataLoaded = false;
        pendingRefresh = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips loadData here, but a pending onRefresh can still run through the
        // else branch.
        if (!dataLoaded && !isHidden()) {
            loadData();
            dataLoaded = true;
        } else if (pendingRefresh) {
            onRefresh();
            pendingRefresh = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化视图
        initViews();

        // 初始化 Adapter
        initAdapter();

        // 初始化事件监听
        initListeners();
        if (usesEventBus()) {
            // The view can be created again while the same fragment instance stays registered, so
            // this check prevents a second registration.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    public void initViews() {
    }

    public void initAdapter() {
    }

    public void initListeners() {
    }

    /**
     * 加载数据
     */
    public abstract void loadData();

    public void onRefresh() {
    }

    public void onAdShown() {
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void AdFeedEvent(AdFeedEvent event) {
        if (event.shown) {
            onAdShown();
        } else {
            pendingRefresh = true;
        }
    }

}
