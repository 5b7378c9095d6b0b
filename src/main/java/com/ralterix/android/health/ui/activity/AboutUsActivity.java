/*
 * Builds the about screen. It inflates a layout whose required children are checked and bound.
 * initTopBar then fills the version line and wires click actions for back, agreement and privacy.
 * When an extra-info layout is present, initTopBar also hands its loading to a block tied to this
 * activity's lifecycle scope. Configuration strings are read by key from the object getKoin
 * returns, and two URLs get the store channel appended during construction.
 */
package com.ralterix.android.health.ui.activity;

import providers.StoreConfig;

import extrainfo.ExtraInfoLoader;
import extrainfo.LoadExtraInfoBlock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.health.handlers.AboutUsClickAction;
import app.health.handlers.AboutUsLinkAction;

import com.allen.library.shape.ShapeLinearLayout;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.databinding.ActivityAboutUsBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.views.CustomExtraInfoLayout;

import config.AppConfig;

import f0.c;
import f0.d_2;
import f0.f;

import r4.e;

import util.AppUtils;

import x5.a_2;

public final class AboutUsActivity extends BaseActivity implements a_2 {
    public ActivityAboutUsBinding mDataBinding;
    /**
     * Declared before serviceUrl and policyUrl because their initializers call getValue on it
     * during construction; moving it below them would leave it null at that point.
     */
    public final r4.d_2 channelProvider = f.O(e.SYNCHRONIZED, new StoreConfig(this, 4));
    public final String projectId = (String) d_2.s().d("projectId");
    public final String appClient = (String) d_2.s().d("appClient");
    /**
     * The URL is the configured base with the channel appended, e.g. base "b/" and channel "c1"
     * give "b/c1"; a null base makes construction throw NullPointerException.
     */
    public final String serviceUrl = ((String) d_2.s().d("serviceUrl")).concat(((VasdollyChannelProvider) channelProvider.getValue()).getChannel());
    public final String policyUrl = ((String) d_2.s().d("policyUrl")).concat(((VasdollyChannelProvider) channelProvider.getValue()).getChannel());

    @Override
    public final w5.a_2 getKoin() {
        return d_2.s();
    }

    @Override
    public final View inflateContentView() {
        View view = getLayoutInflater().inflate(2131492892, null, false);
        // id always holds the view being looked up, so when a lookup fails the exception below
        // names that first missing child rather than a later one.
        int id = 2131296672;
        // This child is only checked for presence and is not stored in the binding; initTopBar
        // looks it up again and casts it to CustomExtraInfoLayout.
        if (ViewBindings.findChildViewById(view, 2131296672) != null) {
            id = 2131296797;
            ImageView ivBack = ViewBindings.findChildViewById(view, 2131296797);
            if (ivBack != null) {
                id = 2131298382;
                ShapeLinearLayout tvAgreement = ViewBindings.findChildViewById(view, 2131298382);
                if (tvAgreement != null) {
                    id = 2131298388;
                    TextView tvVersion = ViewBindings.findChildViewById(view, 2131298388);
                    if (tvVersion != null) {
                        id = 2131298578;
                        ShapeLinearLayout tvPrivacy = ViewBindings.findChildViewById(view, 2131298578);
                        if (tvPrivacy != null) {
                            // The cast requires the layout's root to be a LinearLayout; any other
                            // root type throws ClassCastException.
                            LinearLayout root = (LinearLayout) view;
                            mDataBinding = new ActivityAboutUsBinding(root, ivBack, tvAgreement, tvVersion, tvPrivacy);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
        // Reads the binding set by inflateContentView, so that method must have run first or this
        // throws NullPointerException.
        ActivityAboutUsBinding binding = this.mDataBinding;
        CustomExtraInfoLayout extraInfoLayout = (CustomExtraInfoLayout) binding.rootView.findViewById(2131296672);
        // Without an extra-info child this step is skipped and the rest of the top bar is still
        // set up.
        if (extraInfoLayout != null) {
            ExtraInfoLoader loader = new ExtraInfoLoader(extraInfoLayout);
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            AboutUsLinkAction aboutUsLinkAction = new AboutUsLinkAction(this);
            // The block carries the loader, the link action, projectId and appClient, and is
            // passed with the lifecycle scope, which AndroidX cancels when the activity is
            // destroyed.
            d_2.v(lifecycleScope, null, 0, new LoadExtraInfoBlock(loader, aboutUsLinkAction, projectId, appClient, null), 3);
        }
        String appName = AppUtils.getAppName(this);
        String channel = ((VasdollyChannelProvider) channelProvider.getValue()).getChannel();
        AppConfig appConfig = AppConfig.INSTANCE;
        // For example, app name "App" and channel "c1" give "App vc1 V6".
        String versionText = appName + " v" + channel + " V6";
        binding.tvVersion.setText(versionText);
        ImageView imageView = binding.ivBack;
        // The same action class is built with a distinct index per view: 0 for back, 1 for
        // agreement, 2 for privacy.
        c.v(imageView, new AboutUsClickAction(this, 0));
        ShapeLinearLayout shapeLinearLayout = binding.tvAgreement;
        com.bumptech.glide.e.F(shapeLinearLayout, new AboutUsClickAction(this, 1));
        ShapeLinearLayout shapeLinearLayout2 = binding.tvPrivacy;
        com.bumptech.glide.e.F(shapeLinearLayout2, new AboutUsClickAction(this, 2));
    }
}
