/*
 * Binds the blood-sugar test screen and wires its clicks. inflateContentView checks five child
 * views by ID and keeps three of them, a ShapeLinearLayout, an ImageView and a ShapeTextView, in
 * an ActivityBloodSugarTestBinding. initListeners gives each of those three views a
 * BloodSugarTestClickHandler numbered 0 to 2. It reads mDataBinding, so inflateContentView must
 * run first. initTopBar sets up the immersion bar, and initImmersionBar is empty.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.BloodSugarTestClickHandler;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.e;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.databinding.ActivityBloodSugarTestBinding;
import com.ralterix.android.health.ui.BaseActivity;

import f0.f;

public final class BloodSugarTestActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until inflateContentView assigns it; initListeners throws if it reads null.
     */
    public ActivityBloodSugarTestBinding mDataBinding;

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final View inflateContentView() {
        // Inflated detached, with a null parent and attachToRoot false; the view reaches the
        // caller only through the return value.
        View inflate = getLayoutInflater().inflate(2131492905, null, false);
        // i holds the ID being looked up, so the throw below names the first missing view. If the
        // ShapeTextView is absent, i is 2131298254.
        int i = 2131296692;
        // The FrameLayout and the LinearLayout are checked for presence only and not kept in the
        // binding.
        if (((FrameLayout) ViewBindings.findChildViewById(inflate, 2131296692)) != null) {
            i = 2131297628;
            ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(inflate, 2131297628);
            if (shapeLinearLayout != null) {
                i = 2131297630;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131297630)) != null) {
                    i = 2131297759;
                    ImageView imageView = ViewBindings.findChildViewById(inflate, 2131297759);
                    if (imageView != null) {
                        i = 2131298254;
                        ShapeTextView shapeTextView = ViewBindings.findChildViewById(inflate, 2131298254);
                        if (shapeTextView != null) {
                            // Reached only when all five lookups succeed. The cast requires the
                            // layout's root to be a ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            this.mDataBinding = new ActivityBloodSugarTestBinding(root, shapeLinearLayout, imageView, shapeTextView);
                            f.t(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // The resource name resolved from i goes into the NullPointerException message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initImmersionBar() {
    }

    @Override
    public final void initTopBar() {
        g b = m_2.a.b(this);
        b.k(true);
        b.e();
    }

    @Override
    public final void initListeners() {
        // A null binding means inflateContentView has not run, so the method throws instead of
        // wiring listeners.
        ActivityBloodSugarTestBinding activityBloodSugarTestBinding = this.mDataBinding;
        if (activityBloodSugarTestBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        ImageView imageView = activityBloodSugarTestBinding.mustBackAny;
        f.t(imageView, "mustBackAny");
        // The number picks the action: 0 for mustBackAny, 1 for stvBsTestConnectDevice, 2 for
        // llBsNoDevice.
        e.F(imageView, new BloodSugarTestClickHandler(this, 0));
        ShapeTextView shapeTextView = activityBloodSugarTestBinding.stvBsTestConnectDevice;
        f.t(shapeTextView, "stvBsTestConnectDevice");
        e.F(shapeTextView, new BloodSugarTestClickHandler(this, 1));
        ShapeLinearLayout shapeLinearLayout = activityBloodSugarTestBinding.llBsNoDevice;
        f.t(shapeLinearLayout, "llBsNoDevice");
        e.F(shapeLinearLayout, new BloodSugarTestClickHandler(this, 2));
    }
}
