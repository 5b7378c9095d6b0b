/*
 * Builds the blood-pressure test screen. inflateContentView inflates a layout whose root is a
 * NestedScrollView, finds seventeen child views by ID and keeps them in an
 * ActivityBloodPressureTestBinding stored in mDataBinding. initListeners reads that binding and
 * attaches a BloodPressureTestClickAction to three of its views, each with its own number.
 * inflateContentView must therefore run before initListeners, or initListeners throws on the null
 * binding. initTopBar configures the immersion bar, and initImmersionBar is left empty.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.BloodPressureTestClickAction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.e;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding;
import com.ralterix.android.health.ui.BaseActivity;

import f0.f;

public final class BloodPressureTestActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set only in inflateContentView and null until then. Every reader in this class stops with a
     * throw when it finds null instead of carrying on.
     */
    public ActivityBloodPressureTestBinding mDataBinding;

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final View inflateContentView() {
        // The layout is inflated with a null parent and attachToRoot false. The view is not
        // attached here and reaches the caller only through the return value.
        View inflate = getLayoutInflater().inflate(2131492901, null, false);
        // i always holds the ID of the view being looked up. When a lookup returns null, control
        // skips to the throw with i naming that view. For example, if the second ImageView is
        // missing, i is 2131297799 when the exception is built.
        int i = 2131297759;
        ImageView imageView = ViewBindings.findChildViewById(inflate, 2131297759);
        if (imageView != null) {
            i = 2131297799;
            ImageView imageView2 = ViewBindings.findChildViewById(inflate, 2131297799);
            if (imageView2 != null) {
                i = 2131297800;
                TextView textView = ViewBindings.findChildViewById(inflate, 2131297800);
                if (textView != null) {
                    i = 2131297801;
                    ShapeTextView shapeTextView = ViewBindings.findChildViewById(inflate, 2131297801);
                    if (shapeTextView != null) {
                        i = 2131297809;
                        ImageView imageView3 = ViewBindings.findChildViewById(inflate, 2131297809);
                        if (imageView3 != null) {
                            i = 2131297810;
                            TextView textView2 = ViewBindings.findChildViewById(inflate, 2131297810);
                            if (textView2 != null) {
                                i = 2131297811;
                                ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(inflate, 2131297811);
                                if (shapeTextView2 != null) {
                                    i = 2131297837;
                                    TextView textView3 = ViewBindings.findChildViewById(inflate, 2131297837);
                                    if (textView3 != null) {
                                        i = 2131297838;
                                        ImageView imageView4 = ViewBindings.findChildViewById(inflate, 2131297838);
                                        if (imageView4 != null) {
                                            i = 2131297865;
                                            ImageView imageView5 = ViewBindings.findChildViewById(inflate, 2131297865);
                                            if (imageView5 != null) {
                                                i = 2131297866;
                                                TextView textView4 = ViewBindings.findChildViewById(inflate, 2131297866);
                                                if (textView4 != null) {
                                                    i = 2131297867;
                                                    ShapeTextView shapeTextView3 = ViewBindings.findChildViewById(inflate, 2131297867);
                                                    if (shapeTextView3 != null) {
                                                        i = 2131297873;
                                                        ImageView imageView6 = ViewBindings.findChildViewById(inflate, 2131297873);
                                                        if (imageView6 != null) {
                                                            i = 2131297874;
                                                            TextView textView5 = ViewBindings.findChildViewById(inflate, 2131297874);
                                                            if (textView5 != null) {
                                                                i = 2131297875;
                                                                LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, 2131297875);
                                                                if (linearLayout != null) {
                                                                    i = 2131297881;
                                                                    ShapeTextView shapeTextView4 = ViewBindings.findChildViewById(inflate, 2131297881);
                                                                    if (shapeTextView4 != null) {
                                                                        i = 2131297884;
                                                                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, 2131297884);
                                                                        if (linearLayout2 != null) {
                                                                            // Reached only when all seventeen lookups found a
                                                                            // view. The cast requires the layout's root element
                                                                            // to be a NestedScrollView; any other root type
                                                                            // throws ClassCastException here.
                                                                            NestedScrollView root = (NestedScrollView) inflate;
                                                                            // The arguments must follow the binding
                                                                            // constructor's parameter order. Swapping two views
                                                                            // of the same type would still compile but bind each
                                                                            // to the wrong field.
                                                                            this.mDataBinding = new ActivityBloodPressureTestBinding(root, imageView, imageView2, textView, shapeTextView, imageView3, textView2, shapeTextView2, textView3, imageView4, imageView5, textView4, shapeTextView3, imageView6, textView5, linearLayout, shapeTextView4, linearLayout2);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup fails. getResourceName turns the numeric ID in i into a
        // readable name for the message, and it throws Resources.NotFoundException instead if the
        // ID has no name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initImmersionBar() {
    }

    @Override
    public final void initTopBar() {
        // Same three-call sequence on the immersion-bar object as the other activities in this
        // package. The option call and the final call both go to the same object b, in this order.
        g b = m_2.a.b(this);
        b.k(true);
        b.e();
    }

    @Override
    public final void initListeners() {
        // Copied once to a local so the three lookups below share one null check. A null binding
        // means inflateContentView has not run, and the method throws instead of wiring listeners.
        ActivityBloodPressureTestBinding activityBloodPressureTestBinding = this.mDataBinding;
        if (activityBloodPressureTestBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        ImageView imageView = activityBloodPressureTestBinding.mustBackAny;
        f.t(imageView, "mustBackAny");
        // The integer passed with the activity tells the handler which view it serves: 0 for
        // mustBackAny, 1 for mustDescAny, 2 for mustStartAny. Reusing a number would give two
        // views the same handling.
        e.F(imageView, new BloodPressureTestClickAction(this, 0));
        ImageView imageView2 = activityBloodPressureTestBinding.mustDescAny;
        f.t(imageView2, "mustDescAny");
        e.F(imageView2, new BloodPressureTestClickAction(this, 1));
        ShapeTextView shapeTextView = activityBloodPressureTestBinding.mustStartAny;
        f.t(shapeTextView, "mustStartAny");
        e.F(shapeTextView, new BloodPressureTestClickAction(this, 2));
    }
}
