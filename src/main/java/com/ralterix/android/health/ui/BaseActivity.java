/*
 * Base screen for the app's activities. onCreate inflates a shell layout with a top bar and a
 * container, puts the subclass's inflateContentView result into the container, and then runs
 * initImmersionBar, initTopBar, initListeners and initViews in that order, so every hook can rely
 * on both bindings. The font scale is pinned to 1 before the context is attached. MineActivity
 * instances also receive EventBus ad-feed events: a shown event calls onAdShown at once, and any
 * other event sets needsRefresh, which the next onResume turns into a single onAdRefresh call.
 */
package com.ralterix.android.health.ui;

import adevent.AdFeedEvent;

import I3.b;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.databinding.ActivityBaseBinding;
import com.ralterix.android.health.ui.activity.MineActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply inflateContentView and may override the init and ad hooks. attachBaseContext,
 * finish, onCreate and onResume are final, so per-screen work belongs in those hooks.
 */
public abstract class BaseActivity extends QMUIActivity {
    public static final int STABLE = 0;
    /**
     * Set in onCreate only after both required shell views are found. Hooks called from onCreate
     * can use it, but code that runs before then sees null.
     */
    public ActivityBaseBinding mBaseBinding;

    @Override
    public final void attachBaseContext(Context newBase) {
        // 固定字体缩放比例，不随系统字体大小变化
        Configuration baseConfig = null;
        if (newBase != null) {
            Resources res = newBase.getResources();
            if (res != null) {
                baseConfig = res.getConfiguration();
            }
        }
        // Copies the incoming configuration so that only fontScale differs. For example, a system
        // font scale of 1.3 becomes 1.0 here, so sp text sizes stay at their default size.
        Configuration config = new Configuration(baseConfig);
        config.fontScale=1.0f;
        // The override is applied before super.attachBaseContext, that is, before the base context
        // is attached.
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @Override
    public final void finish() {
        super.finish();
        // Comes right after super.finish() so that it governs the transition for this closing.
        overridePendingTransition(2130772100, 2130772098);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131492898, null, false);
        // missingId tracks the lookup in progress. If the top bar is found but the container is
        // not, it holds the container's id, so the thrown message names the view that was absent.
        int missingId = 2131297571;
        QMUITopBarLayout topBar = ViewBindings.findChildViewById(view, 2131297571);
        if (topBar != null) {
            missingId = 2131297610;
            LinearLayout flContainer = ViewBindings.findChildViewById(view, 2131297610);
            if (flContainer != null) {
                // The subclass content is inflated only here, after the shell binding exists, and
                // it fills the container in both directions.
                mBaseBinding = new ActivityBaseBinding((LinearLayout) view, topBar, flContainer);

                // 1. 加载内容布局
                flContainer.addView(inflateContentView(), new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

                // 2. 设置核心布局
                setContentView(mBaseBinding.rootView);

                // 3. 初始化沉浸式状态栏
                initImmersionBar();

                // 4. 初始化 TopBar
                initTopBar();

                // 5. 初始化事件监听
                initListeners();

                // 6. 初始化视图
                initViews();

                // Uses the same MineActivity check as onDestroy, so both bus calls cover the
                // same activities.
                if (this instanceof MineActivity) {
                    // The isRegistered check stops a second register call for an instance that is
                    // already registered.
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this);
                    }
                }
                // Returning here skips the throw below, which is reached only when a required
                // shell view is missing.
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        if (this instanceof MineActivity) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Subclasses may replace this setup; MainActivity overrides it with a shorter one.
     */
    public void initImmersionBar() {
        ImmersionBar bar = m_2.a.b(this);
        bar.k.i = true;
        bar.k(true);
        bar.i(2131100727);
        bar.k.e = false;
        bar.e();
    }

    public boolean hasBackButton(){
        // Only MainActivity gets false here, so for it initTopBar adds no back button.
        return !(this instanceof MainActivity);
    }

    public void initTopBar() {
        // 配置 TopBar
        if (hasBackButton()) {
            mBaseBinding.topBar.setVisibility(View.VISIBLE);
            QMUITopBar topBar = mBaseBinding.topBar.c;
            // 在左侧添加返回按钮
            QMUIAlphaImageButton backButton = new QMUIAlphaImageButton(topBar.getContext());
            // Built only when topBar.v is null and then stored there, so later calls pass the same
            // object to setTag, with its single "tintColor" entry.
            if (topBar.v == null) {
                b skinProvider = new b();
                skinProvider.a.put("tintColor", 2130970334);
                topBar.v = skinProvider;
            }
            backButton.setTag(2131298032, topBar.v);
            backButton.setBackgroundColor(0);
            backButton.setImageResource(2131231377);
            int buttonHeight = topBar.q;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(topBar.p, buttonHeight);
            // Centres the button vertically. A bar height of 56 and a button height of 48 give (56
            // - 48) / 2 = 4. A button taller than the bar would give a negative value, which is
            // clamped to 0.
            params.topMargin = Math.max(0, (topBar.getTopBarHeight() - buttonHeight) / 2);
            int lastLeftId = topBar.c;
            // When topBar.c is -1, the button is pinned to the parent's left edge. Any other value
            // places it right of the view with that id. topBar.c is then set to this button's id,
            // so a later left-side button goes after it.
            if (lastLeftId == -1) {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            } else {
                params.addRule(RelativeLayout.RIGHT_OF, lastLeftId);
            }
            params.alignWithParent = true;
            topBar.c = 2131296746;
            backButton.setId(2131296746);
            topBar.h.add(backButton);
            topBar.addView(backButton, params);
            // Tapping back calls finish(), which also plays the overridden exit transition.
            backButton.setOnClickListener(v -> finish());
        }
    }

    public abstract View inflateContentView();

    public void initViews() {
    }

    public void initListeners() {
    }

    /**
     * Empty titles are ignored. The typeface is applied only when the top bar returns a title
     * view.
     */
    public final void setTopBarTitle(Typeface typeface, String title) {
        if (!title.isEmpty()) {
            mBaseBinding.topBar.g(title);
            QMUIQQFaceView titleView = mBaseBinding.topBar.getTitleView();
            if (titleView != null) {
                titleView.setTypeface(typeface);
            }
        }
    }

    public final void setTopBarTitle(String title) {
        if (!title.isEmpty()) {
            mBaseBinding.topBar.g(title);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void AdFeedEvent(AdFeedEvent event) {
        if (event.shown) {
            onAdShown();
        } else {
            needsRefresh = true;
        }
    }

    /**
     * Set when an ad-feed event arrives with shown false, and cleared after the next onResume runs
     * onAdRefresh. Several such events before one resume therefore cause only one refresh.
     */
    public boolean needsRefresh;

    public void onAdRefresh() {
    }

    public void onAdShown() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (needsRefresh) {
            onAdRefresh();
            needsRefresh = false;
        }
    }
}
