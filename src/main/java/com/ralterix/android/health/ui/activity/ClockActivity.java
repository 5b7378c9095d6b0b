/*
 * Shows a screen whose one required view, the must_back_any image, is wired to CallbackDispatcher
 * kind 11 in initTopBar. initTopBar reads the binding built by inflateContentView, so it throws
 * with "mDataBinding" if inflation has not run first.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.e;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityClockBinding;
import com.ralterix.android.health.ui.BaseActivity;

import app.callbacks.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class ClockActivity extends BaseActivity {

    public ActivityClockBinding binding;

    @Override
    public final View inflateContentView() {
        View inflate = getLayoutInflater().inflate(2131492911, null, false);
        // i holds the id under check so the exception can name it by its resource name; the root
        // is cast to FrameLayout only after the child is found.
        int i = R.id.must_back_any;
        ImageView mustBackAny = ViewBindings.findChildViewById(inflate, R.id.must_back_any);
        if (mustBackAny != null) {
            FrameLayout frameLayout = (FrameLayout) inflate;
            this.binding = new ActivityClockBinding(frameLayout, mustBackAny);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
            return frameLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Left empty without a super call, so BaseActivity's own immersion-bar setup is skipped;
     * initTopBar builds the bar itself instead.
     */
    @Override
    public final void initImmersionBar() {
    }

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final void initTopBar() {
        g immersionBar = m_2.a.b(this);
        immersionBar.k(true);
        immersionBar.e();
        ActivityClockBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView mustBackAny = binding.mustBackAny;
        Intrinsics.checkNotNullExpressionValue(mustBackAny, "mustBackAny");
        e.F(mustBackAny, new CallbackDispatcher(this, 11));
    }
}
