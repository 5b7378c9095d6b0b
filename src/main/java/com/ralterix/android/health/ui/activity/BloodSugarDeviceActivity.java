/*
 * Shows a blood-sugar device search screen. inflateContentView binds the layout, initViews calls
 * startDeviceSearch, and initListeners gives three views a BloodSugarDeviceClickListener each.
 * startDeviceSearch sets the device image and title and shows a disabled connect button. It passes
 * the no-device panel to a helper, starts one shared rotation animation on three loading dots, and
 * launches a BloodSugarDeviceDelay in the activity's lifecycle scope on the IO dispatcher.
 * onDestroy clears the three animations. Every method after inflateContentView reads mDataBinding
 * and throws if it is still null, so inflateContentView must come first.
 */
package com.ralterix.android.health.ui.activity;

import C0.c;

import app.health.handlers.BloodSugarDeviceClickListener;
import app.health.handlers.BloodSugarDeviceDelay;


import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.e;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.databinding.ActivityBloodSugarDeviceBinding;
import com.ralterix.android.health.ui.BaseActivity;

import runtime.CoroutineLauncher;
import f0.f;
import kotlinx.coroutines.Dispatchers;

public final class BloodSugarDeviceActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public final int MAX_SEARCH_RETRIES = 3;

    /**
     * Assigned only in inflateContentView. startDeviceSearch, initListeners and onDestroy all read
     * it and throw when it is null.
     */
    public ActivityBloodSugarDeviceBinding mDataBinding;

    public int retryCount = 0;

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final View inflateContentView() {
        // Inflated detached, with a null parent and attachToRoot false; the view is handed back
        // through the return value.
        View inflate = getLayoutInflater().inflate(2131492904, null, false);
        // i tracks the ID being looked up, so the throw at the end names whichever view was
        // missing first. For example, if the FrameLayout lookup fails, i is still 2131296690.
        int i = 2131296690;
        // The FrameLayout here and the LinearLayout below are only checked for presence and never
        // stored. A layout without them still fails, even though the binding holds neither.
        if (((FrameLayout) ViewBindings.findChildViewById(inflate, 2131296690)) != null) {
            i = 2131296825;
            ImageView imageView = ViewBindings.findChildViewById(inflate, 2131296825);
            if (imageView != null) {
                i = 2131297625;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131297625)) != null) {
                    i = 2131297628;
                    ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(inflate, 2131297628);
                    if (shapeLinearLayout != null) {
                        i = 2131297645;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, 2131297645);
                        if (linearLayout != null) {
                            i = 2131297759;
                            ImageView imageView2 = ViewBindings.findChildViewById(inflate, 2131297759);
                            if (imageView2 != null) {
                                i = 2131298253;
                                ShapeTextView shapeTextView = ViewBindings.findChildViewById(inflate, 2131298253);
                                if (shapeTextView != null) {
                                    i = 2131298430;
                                    TextView textView = ViewBindings.findChildViewById(inflate, 2131298430);
                                    if (textView != null) {
                                        i = 2131298538;
                                        TextView textView2 = ViewBindings.findChildViewById(inflate, 2131298538);
                                        if (textView2 != null) {
                                            i = 2131298539;
                                            TextView textView3 = ViewBindings.findChildViewById(inflate, 2131298539);
                                            if (textView3 != null) {
                                                i = 2131298540;
                                                TextView textView4 = ViewBindings.findChildViewById(inflate, 2131298540);
                                                if (textView4 != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // cast requires the root element to be a
                                                    // ConstraintLayout.
                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                    this.mDataBinding = new ActivityBloodSugarDeviceBinding(root, imageView, shapeLinearLayout, linearLayout, imageView2, shapeTextView, textView, textView2, textView3, textView4);
                                                    f.t(root, "getRoot(...)");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Failure path for any missing view. The message carries the resource name resolved from
        // i, not the raw number.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initImmersionBar() {
    }

    @Override
    public final void initViews() {
        // Starts the search as soon as the views are set up, so the screen opens already in its
        // searching state. This depends on mDataBinding having been set by inflateContentView.
        startDeviceSearch();
    }

    @Override
    public final void initTopBar() {
        g b = m_2.a.b(this);
        b.k(true);
        b.e();
    }

    @Override
    public final void initListeners() {
        ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding = this.mDataBinding;
        if (activityBloodSugarDeviceBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        ImageView imageView = activityBloodSugarDeviceBinding.mustBackAny;
        f.t(imageView, "mustBackAny");
        // The number picks the handler's action: 0 for mustBackAny, 1 for stvBsDeviceConnect, 2
        // for llBsNoDevice.
        e.F(imageView, new BloodSugarDeviceClickListener(this, 0));
        ShapeTextView shapeTextView = activityBloodSugarDeviceBinding.stvBsDeviceConnect;
        f.t(shapeTextView, "stvBsDeviceConnect");
        e.F(shapeTextView, new BloodSugarDeviceClickListener(this, 1));
        ShapeLinearLayout shapeLinearLayout = activityBloodSugarDeviceBinding.llBsNoDevice;
        f.t(shapeLinearLayout, "llBsNoDevice");
        e.F(shapeLinearLayout, new BloodSugarDeviceClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        // Each dot has clearAnimation called on it, because startDeviceSearch starts the same
        // Animation object on all three. Reading mDataBinding here throws if the activity is
        // destroyed before inflateContentView ran.
        super.onDestroy();
        ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding = this.mDataBinding;
        if (activityBloodSugarDeviceBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        activityBloodSugarDeviceBinding.tvLoadingDot1.clearAnimation();
        activityBloodSugarDeviceBinding.tvLoadingDot2.clearAnimation();
        activityBloodSugarDeviceBinding.tvLoadingDot3.clearAnimation();
    }

    public final void startDeviceSearch() {
        ActivityBloodSugarDeviceBinding binding = this.mDataBinding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }

        // The image, title and button text are set on every call. Running the search again resets
        // any text that was changed in the meantime.
        binding.ivBsDevice.setImageResource(2131231155);

        binding.tvBsDeviceTitle.setText("血糖设备搜索中");
        ShapeTextView shapeTextView = binding.stvBsDeviceConnect;
        shapeTextView.setText("确认连接");
        // Both steps on the shape builder are skipped when getShapeBuilder returns null. The
        // colour is an ARGB value with alpha 0x4D, about 30 percent opacity.
        c shapeBuilder = shapeTextView.getShapeBuilder();
        if (shapeBuilder != null) {
            shapeBuilder.b = Color.parseColor("#4D3EC2AE");
        }
        c shapeBuilder2 = shapeTextView.getShapeBuilder();
        if (shapeBuilder2 != null) {
            shapeBuilder2.c(shapeTextView);
        }
        // The button stays visible but disabled while searching. Nothing in this class enables it
        // again.
        shapeTextView.setEnabled(false);
        shapeTextView.setVisibility(View.VISIBLE);
        ShapeLinearLayout shapeLinearLayout = binding.llBsNoDevice;
        f.t(shapeLinearLayout, "llBsNoDevice");
        e.A(shapeLinearLayout);
        LinearLayout linearLayout = binding.llLoadingDot;
        f.t(linearLayout, "llLoadingDot");
        linearLayout.setVisibility(View.VISIBLE);
        // One Animation instance is loaded and started on all three dots, so they run together.
        // onDestroy clears all three.
        Animation animation = AnimationUtils.loadAnimation(this, com.ralterix.android.health.R.anim.rotate_loading);
        f.t(animation, "loadAnimation(...)");
        binding.tvLoadingDot1.startAnimation(animation);
        binding.tvLoadingDot2.startAnimation(animation);
        binding.tvLoadingDot3.startAnimation(animation);

        // The task runs on the IO dispatcher inside the activity's lifecycle scope, so it is tied
        // to this activity's lifecycle rather than to a view model.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), 0, new BloodSugarDeviceDelay(this), 2);
    }
}
