/*
 * Shows a screen whose light view flips between two background colours and swaps which of two
 * buttons is visible. The only state is lightOn: toggleLight flips it and updates the views, and
 * applyBrightness flips it and then sets the window brightness to match. inflateContentView checks
 * six required child IDs in order and stores five views in the binding. initTopBar sets up the
 * status bar and gives the back, switch and off buttons ScreenLightClickListener instances 0, 1
 * and 2.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.ScreenLightClickListener;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.e;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.databinding.ActivityScreenLightBinding;
import com.ralterix.android.health.ui.BaseActivity;

import util.KtUtils;

import launcher.ActivityLauncher;

public final class ScreenLightActivity extends BaseActivity {
    
    public ActivityScreenLightBinding binding;
    /**
     * start passes its context to this one shared launcher. It is built once, with 28 and 0, when
     * the class loads.
     */
    public static final ActivityLauncher LAUNCHER = new ActivityLauncher(28, 0);
    /**
     * Starts false, so the first toggle turns the light on: tvLightOff is shown and ivLightSwitch
     * is hidden.
     */
    public boolean lightOn = false;

    public static void start(Context context) {
        LAUNCHER.start(context);
    }

    /** Flips the light (toggleLight) and keeps the window at full brightness while it is on. */
    public static void applyBrightness(ScreenLightActivity activity) {
        toggleLight(activity);
        // toggleLight runs first, so brightness follows the new state. If off, one call sets true
        // and BRIGHTNESS_OVERRIDE_FULL (1.0f). A second call sets false and
        // BRIGHTNESS_OVERRIDE_NONE (-1.0f), which returns the window to the user's brightness.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = activity.lightOn ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        // Changing the params object has no effect until it is written back with setAttributes.
        activity.getWindow().setAttributes(params);
    }

    // Flips the light state and swaps the background colour and the switch/off buttons.
    public static final void toggleLight(ScreenLightActivity activity) {
        ActivityScreenLightBinding binding = activity.binding;
        if (binding == null) {
            KtUtils.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The ^= true flips the field and assigns it to the local in one expression, so lightOn
        // below already holds the new value.
        boolean lightOn = activity.lightOn ^= true;
        View tvLightOff = binding.tvLightOff;
        View ivLightSwitch = binding.ivLightSwitch;
        View ivLight = binding.ivLight;
        // The two branches show exactly one of ivLightSwitch and tvLightOff after any toggle. Each
        // branch also sets the matching background on ivLight.
        if (lightOn) {
            ivLight.setBackgroundResource(2131100727);
            ivLightSwitch.setVisibility(View.GONE);
            tvLightOff.setVisibility(View.VISIBLE);
        } else {
            ivLight.setBackgroundResource(2131099692);
            ivLightSwitch.setVisibility(View.VISIBLE);
            tvLightOff.setVisibility(View.GONE);
        }
    }
    
    @Override
    public final View inflateContentView() {
        View view = getLayoutInflater().inflate(2131492930, null, false);
        // i always holds the ID being checked at that moment. When a lookup fails, the exception
        // names the first missing view by its resource name.
        int i = 2131296403;
        AppCompatImageView btnBack = ViewBindings.findChildViewById(view, 2131296403);
        if (btnBack != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            i = 2131296866;
            ShapeTextView ivLightSwitch = ViewBindings.findChildViewById(view, 2131296866);
            if (ivLightSwitch != null) {
                i = 2131296881;
                ImageView ivLight = ViewBindings.findChildViewById(view, 2131296881);
                if (ivLight != null) {
                    i = 2131298234;
                    // This child and the next are only checked for presence. Neither is kept in
                    // the binding.
                    if (ViewBindings.findChildViewById(view, 2131298234) != null) {
                        i = 2131298311;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131298311) != null) {
                            i = 2131298536;
                            ShapeTextView tvLightOff = ViewBindings.findChildViewById(view, 2131298536);
                            if (tvLightOff != null) {
                                binding = new ActivityScreenLightBinding(layout, btnBack, ivLightSwitch, ivLight, tvLightOff);
                                KtUtils.checkNotNullExpressionValue(layout, "getRoot(...)");
                                return layout;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean hasBackButton() {
        return true;
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();

        // Reads binding without a null check, so inflateContentView must have run before this.
        // ivLight is passed to the bar's m call.
        g immersionBar = m_2.a.b(this);
        immersionBar.k(false);
        immersionBar.i(2131099692);
        immersionBar.m(binding.ivLight);
        immersionBar.e();
        
        AppCompatImageView appCompatImageView = binding.btnBack;
        KtUtils.checkNotNullExpressionValue(appCompatImageView, "btnBack");
        // The three listeners differ only in their index, 0, 1 or 2, which is all that sets each
        // button's listener apart.
        e.F(appCompatImageView, new ScreenLightClickListener(this, 0));
        
        ShapeTextView shapeTextView = binding.ivLightSwitch;
        KtUtils.checkNotNullExpressionValue(shapeTextView, "ivLightSwitch");
        e.F(shapeTextView, new ScreenLightClickListener(this, 1));
        
        ShapeTextView shapeTextView2 = binding.tvLightOff;
        KtUtils.checkNotNullExpressionValue(shapeTextView2, "tvLightOff");
        e.F(shapeTextView2, new ScreenLightClickListener(this, 2));
    }
}
