/*
 * Runs a settings screen with three lazy holders, built by LazyInitializer indexes 11, 12 and 13,
 * one of them a LoginViewModel. inflateContentView requires five child views but keeps only the
 * root, the exit layout and the logout layout. initTopBar gives an optional child view, the logout
 * layout and the exit layout SettingClickHandler instances 1, 2 and 3. initViews starts
 * SettingLifecycleCollector in the activity's lifecycle scope, while loadLoginVip runs
 * LoginVipLoader in the LoginViewModel's own scope.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.LazyInitializer;
import app.health.handlers.LoginVipLoader;
import app.health.handlers.SettingClickHandler;
import app.health.handlers.SettingLifecycleCollector;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.bumptech.glide.e;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.databinding.ActivitySettingBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.LoginViewModel;

import runtime.CoroutineLauncher;
import util.KtUtils;

import lazy.LazyHolder;
import lazy.LazyMode;

public final class SettingActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    
    public final LazyHolder userDataStore;
    public final LazyHolder userViewModel;
    public ActivitySettingBinding binding;
    /**
     * The holder is returned as is by getLoginViewModel. loadLoginVip calls getValue(), which
     * builds the view model on first use through index 13.
     */
    public final LazyHolder loginViewModel$delegate;

    public SettingActivity() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        userDataStore = KtUtils.lazy(mode, new LazyInitializer(this, 11));
        userViewModel = KtUtils.lazy(mode, new LazyInitializer(this, 12));
        loginViewModel$delegate = KtUtils.lazy(mode, new LazyInitializer(this, 13));
    }

    /** The login view model's lazy value under the name the handlers use. */
    public final LazyHolder getLoginViewModel() {
        return loginViewModel$delegate;
    }

    public static final void loadLoginVip(SettingActivity settingActivity) {
        // Launched in viewModelScope, so the loader is tied to the LoginViewModel and is cancelled
        // when that view model is cleared, not when this activity stops.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((LoginViewModel) settingActivity.loginViewModel$delegate.getValue()), null, 0, new LoginVipLoader(settingActivity), 3);
    }

    @Override
    public final View inflateContentView() {
        View view = getLayoutInflater().inflate(2131492931, null, false);
        // nid tracks the ID being checked, so the exception below names the first missing view.
        int nid = 2131296796;
        if ((ImageFilterView) ViewBindings.findChildViewById(view, 2131296796) != null) {
            nid = 2131297759;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131297759) != null) {
                nid = 2131298481;
                ShapeLinearLayout exitLayout = ViewBindings.findChildViewById(view, 2131298481);
                if (exitLayout != null) {
                    nid = 2131298542;
                    ShapeLinearLayout logoutLayout = ViewBindings.findChildViewById(view, 2131298542);
                    if (logoutLayout != null) {
                        nid = 2131298559;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131298559) != null) {
                            // Only the two layouts are stored with the root. The other three views
                            // just have to exist.
                            LinearLayout root = (LinearLayout)view;
                            this.binding = new ActivitySettingBinding(root, exitLayout, logoutLayout);
                            return root;
                        }
                    }
                }
            }
        }

        String s = view.getResources().getResourceName(nid);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final void initImmersionBar() {
        g immersionBar = m_2.a.b(this);
        immersionBar.k(true);
        immersionBar.e();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        ActivitySettingBinding activitySettingBinding_ = this.binding;
        // The binding has no field for this view, so it is found by ID on the root and wired only
        // when the lookup is not null.
        View view = activitySettingBinding_.rootView.findViewById(2131297759);
        if (view != null) {
            e.F(view, new SettingClickHandler(this, 1));
        }
        ShapeLinearLayout shapeLinearLayout = activitySettingBinding_.tvLogout;
        e.F(shapeLinearLayout, new SettingClickHandler(this, 2));
        ShapeLinearLayout shapeLinearLayout_0 = activitySettingBinding_.tvExit;
        e.F(shapeLinearLayout_0, new SettingClickHandler(this, 3));
    }

    @Override
    public final void initViews() {
        // Tied to the activity's lifecycle scope, so the collector is cancelled when the activity
        // is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SettingLifecycleCollector(this), 3);
    }
}
