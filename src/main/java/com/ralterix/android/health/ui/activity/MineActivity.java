/*
 * Builds a profile screen from FragmentMineBinding and runs a lazily created user data store, a
 * row of menu listeners, an ad slot and a background user-data load. inflateContentView stores the
 * binding in mDataBinding. Every later hook reads that field and raises an uninitialized-property
 * error if it is still null, so inflation must come first. initTopBar pads the header, attaches
 * MineMenuClickListener instances numbered 1 to 8, then loads an ad into flAd. onAdRefresh and
 * onAdShown later reuse that same container, and initViews starts MineUserDataLoader.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.LazyInitializer;
import app.health.handlers.MineMenuClickListener;
import app.health.handlers.MineUserDataLoader;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.e;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import runtime.CoroutineLauncher;
import util.KtUtils;

import ads.AdLoader;

import lazy.LazyHolder;
import lazy.LazyMode;

public final class MineActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    
    /**
     * Built on the first getValue() call by LazyInitializer with index 10, in SYNCHRONIZED mode.
     * startLoginIfNeeded casts the value to UserDataStoreImpl, so the initializer has to produce
     * that type.
     */
    public final LazyHolder userDataStore;
    /**
     * Assigned only in inflateContentView. initTopBar, onAdRefresh and onAdShown each check it and
     * throw when it is null, so none of them may run before inflation.
     */
    public FragmentMineBinding mDataBinding;
    
    public MineActivity() {
        this.userDataStore = KtUtils.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 10));
    }
    
    // Opens the login screen unless the store reports that no login is needed; returns whether it did.
    public static final boolean startLoginIfNeeded(MineActivity mineActivity) {
        Boolean loginRequired = ((UserDataStoreImpl) mineActivity.userDataStore.getValue()).isLoginRequired();
        // A null answer counts as login required. So null becomes true, LoginActivity is started,
        // and the method returns true. Only an explicit FALSE skips the login screen and returns
        // false.
        boolean needLogin = loginRequired == null ? true : loginRequired.booleanValue();
        boolean started = false;
        if (needLogin) {
            Intent intent = new Intent(mineActivity, LoginActivity.class);
            mineActivity.startActivity(intent);
            started = true;
        }
        return started;
    }

    @Override
    public final View inflateContentView() {
        // Inflated with no parent. The root FrameLayout is returned as the activity's content
        // view.
        FragmentMineBinding fragmentMineBinding = FragmentMineBinding.inflate(this.getLayoutInflater(), null);
        this.mDataBinding = fragmentMineBinding;
        FrameLayout frameLayout = fragmentMineBinding.rootView;
        KtUtils.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final void initImmersionBar() {
        g gImmersionBar = m_2.a.b(this);
        gImmersionBar.k(true);
        gImmersionBar.e();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        FragmentMineBinding fragmentMineBinding = this.mDataBinding;
        if(fragmentMineBinding == null) {
            KtUtils.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The top padding equals the status bar height, so the header's children start below the
        // status bar area instead of under it.
        int statusBarHeight = KtUtils.getStatusBarHeight(this);
        LinearLayout linearLayout = fragmentMineBinding.headerLayout;
        linearLayout.setPadding(0, statusBarHeight, 0, 0);
        LinearLayout linearLayout2 = fragmentMineBinding.llInfo;
        KtUtils.checkNotNullExpressionValue(linearLayout2, "llInfo");
        // The eight listeners differ only in the index passed with the activity, 1 through 8. That
        // number is all that tells one row's listener from another, so changing it changes which
        // row gets which listener.
        e.F(linearLayout2, new MineMenuClickListener(this, 1));
        LinearLayout linearLayout3 = fragmentMineBinding.tvContactService;
        KtUtils.checkNotNullExpressionValue(linearLayout3, "tvContactService");
        e.F(linearLayout3, new MineMenuClickListener(this, 2));
        LinearLayout linearLayout4 = fragmentMineBinding.tvAccountSetting;
        KtUtils.checkNotNullExpressionValue(linearLayout4, "tvAccountSetting");
        e.F(linearLayout4, new MineMenuClickListener(this, 3));
        LinearLayout linearLayout5 = fragmentMineBinding.tvFeedBack;
        KtUtils.checkNotNullExpressionValue(linearLayout5, "tvFeedBack");
        e.F(linearLayout5, new MineMenuClickListener(this, 4));
        LinearLayout linearLayout6 = fragmentMineBinding.tvAboutUs;
        KtUtils.checkNotNullExpressionValue(linearLayout6, "tvAboutUs");
        e.F(linearLayout6, new MineMenuClickListener(this, 5));
        TextView textView = fragmentMineBinding.btnVip;
        KtUtils.checkNotNullExpressionValue(textView, "btnVip");
        e.F(textView, new MineMenuClickListener(this, 6));
        FrameLayout frameLayout = fragmentMineBinding.rlBloodPressure;
        KtUtils.checkNotNullExpressionValue(frameLayout, "rlBloodPressure");
        e.F(frameLayout, new MineMenuClickListener(this, 7));
        FrameLayout frameLayout2 = fragmentMineBinding.rlBloodSugar;
        KtUtils.checkNotNullExpressionValue(frameLayout2, "rlBloodSugar");
        e.F(frameLayout2, new MineMenuClickListener(this, 8));
        FragmentMineBinding fragmentMineBinding2 = this.mDataBinding;
        if(fragmentMineBinding2 == null) {
            KtUtils.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The ad is requested only after all rows are wired, so an ad call that throws leaves the
        // menu rows already usable.
        AdLoader.loadAd(this, fragmentMineBinding2.flAd, null, 28);
    }

    @Override
    public final void onAdRefresh() {
        FragmentMineBinding fragmentMineBinding = this.mDataBinding;
        if(fragmentMineBinding == null) {
            KtUtils.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentMineBinding.flAd;
        KtUtils.checkNotNullExpressionValue(frameLayout, "flAd");
        // The container is set VISIBLE before the new load, so a refresh always starts from a
        // shown container, whatever onAdShown left behind.
        frameLayout.setVisibility(View.VISIBLE);
        FragmentMineBinding fragmentMineBinding2 = this.mDataBinding;
        if(fragmentMineBinding2 == null) {
            KtUtils.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        AdLoader.loadAd(this, fragmentMineBinding2.flAd, null, 28);
    }

    @Override
    public final void onAdShown() {
        FragmentMineBinding fragmentMineBinding = this.mDataBinding;
        if(fragmentMineBinding == null) {
            KtUtils.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentMineBinding.flAd;
        KtUtils.checkNotNullExpressionValue(frameLayout, "flAd");
        // The container is passed to e.A before its children are cleared on the next steps.
        e.A(frameLayout);
        FragmentMineBinding fragmentMineBinding2 = this.mDataBinding;
        if(fragmentMineBinding2 == null) {
            KtUtils.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Removing every child empties flAd. A later onAdRefresh loads into an empty container.
        fragmentMineBinding2.flAd.removeAllViews();
    }

    @Override
    public final void initViews() {
        // Runs MineUserDataLoader in the activity's lifecycle scope, so the work is cancelled when
        // the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new MineUserDataLoader(this), 3);
    }
}
