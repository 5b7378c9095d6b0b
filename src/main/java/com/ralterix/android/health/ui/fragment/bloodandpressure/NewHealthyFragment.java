/*
 * Shows a screen with five image entries and an ad container. onCreateView inflates the layout and
 * builds dataBinding. initViews pairs each image with a HealthEntryClickAction that carries an
 * index from 0 to 4. loadData and onRefresh pass the FrameLayout from binding field b to
 * AdLoader.loadAd. onAdShown passes that FrameLayout to com.bumptech.glide.e.A and empties it, and
 * onRefresh makes it visible again before asking for a new ad. Every method that reads dataBinding
 * needs onCreateView to have run first; otherwise it throws UninitializedPropertyAccessException.
 */
package com.ralterix.android.health.ui.fragment.bloodandpressure;

import app.health.ui.ViewModelLookup;

import actions.HealthEntryClickAction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.databinding.FragmentNewHealthyBinding;
import com.ralterix.android.health.ui.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinSupport;

import ads.AdLoader;

import lazy.LazyMode;

public final class NewHealthyFragment extends BaseFragment {
    
    /**
     * Assigned only in onCreateView. Until then it is null, and every method that reads it throws
     * UninitializedPropertyAccessException with the name mDataBinding.
     */
    public FragmentNewHealthyBinding dataBinding;

    /**
     * The three address fields are fixed strings assigned once in the constructor and never
     * changed afterwards.
     */
    public final String sportSafeRuleUrl;

    public final String sportSafeSummerUrl;

    public final String sportSafeWinterUrl;

    public NewHealthyFragment() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        // The lazy value is created but not kept.
        KotlinSupport.lazy(mode, new ViewModelLookup(this, 21));
        sportSafeRuleUrl = "https://h5.health-app.example/article/read?type=sportSafeRule";
        sportSafeWinterUrl = "https://h5.health-app.example/article/read?type=sportSafeWinter";
        sportSafeSummerUrl = "https://h5.health-app.example/article/read?type=sportSafeSummer";
    }

    @Override
    public final void initViews() {
        // The field is read into a local once, so all five actions below are registered against
        // the same binding object.
        FragmentNewHealthyBinding binding = dataBinding;
        if (binding != null) {
            ImageView mustClockAny = binding.d;
            // checkNotNullExpressionValue throws NullPointerException carrying this name if the
            // view is null. onCreateView builds the binding only from views it has already checked
            // are non-null.
            Intrinsics.checkNotNullExpressionValue(mustClockAny, "mustClockAny");
            // All five entries use the same action class and differ only in the index argument: 0
            // here and 1 to 4 below.
            com.bumptech.glide.e.F(mustClockAny, new HealthEntryClickAction(this, 0));
            ImageView mustBmiAny = binding.c;
            Intrinsics.checkNotNullExpressionValue(mustBmiAny, "mustBmiAny");
            com.bumptech.glide.e.F(mustBmiAny, new HealthEntryClickAction(this, 1));
            ImageView mustSafeRuleAny = binding.e;
            Intrinsics.checkNotNullExpressionValue(mustSafeRuleAny, "mustSafeRuleAny");
            com.bumptech.glide.e.F(mustSafeRuleAny, new HealthEntryClickAction(this, 2));
            ImageView mustSafeSummerAny = binding.f;
            Intrinsics.checkNotNullExpressionValue(mustSafeSummerAny, "mustSafeSummerAny");
            com.bumptech.glide.e.F(mustSafeSummerAny, new HealthEntryClickAction(this, 3));
            ImageView mustSafeWinterAny = binding.g;
            Intrinsics.checkNotNullExpressionValue(mustSafeWinterAny, "mustSafeWinterAny");
            com.bumptech.glide.e.F(mustSafeWinterAny, new HealthEntryClickAction(this, 4));
            return;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null that follows
        // never runs; it only ends the path for Java's return checks.
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void loadData() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so an
        // early call fails here rather than inside AdLoader.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentNewHealthyBinding binding = dataBinding;
        if (binding != null) {
            FrameLayout mustAdFl = binding.b;
            Intrinsics.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
            // This is the same request that onRefresh makes, except that onRefresh first sets the
            // container visible.
            AdLoader.loadAd(activity, mustAdFl, null, 28);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    /**
     * Left empty because the entry clicks are already wired in initViews.
     */
    @Override
    public final void initListeners() {}

    @Override
    public final void onRefresh() {
        FragmentNewHealthyBinding binding = dataBinding;
        if (binding != null) {
            FrameLayout mustAdFl = binding.b;
            Intrinsics.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
            // The container is made visible before the new request, whatever state onAdShown or
            // earlier calls left it in.
            mustAdFl.setVisibility(View.VISIBLE);
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // dataBinding is read a second time. Nothing between the two reads assigns it, so both
            // locals refer to the same binding.
            FragmentNewHealthyBinding currentBinding = dataBinding;
            if (currentBinding != null) {
                FrameLayout mustAdFl1 = currentBinding.b;
                Intrinsics.checkNotNullExpressionValue(mustAdFl1, "mustAdFl");
                AdLoader.loadAd(activity, mustAdFl1, null, 28);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void onAdShown() {
        FragmentNewHealthyBinding binding = dataBinding;
        if (binding != null) {
            FrameLayout mustAdFl = binding.b;
            Intrinsics.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
            com.bumptech.glide.e.A(mustAdFl);
            FragmentNewHealthyBinding currentBinding = dataBinding;
            if (currentBinding != null) {
                // Removing all child views empties the container until the next loadAd call from
                // onRefresh or loadData fills it again.
                currentBinding.b.removeAllViews();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        View view = inflater.inflate(2131493050, container, false);
        // i always holds the id of the lookup in progress, so the fallthrough can name the first
        // missing view. For example, if the lookup for 2131297834 returns null, the chain ends
        // with i equal to 2131297834.
        int i = 2131297754;
        FrameLayout adContainer = ViewBindings.findChildViewById(view, 2131297754);
        if (adContainer != null) {
            i = 2131297789;
            ImageView bmiButton = ViewBindings.findChildViewById(view, 2131297789);
            if (bmiButton != null) {
                i = 2131297834;
                ImageView clockButton = ViewBindings.findChildViewById(view, 2131297834);
                if (clockButton != null) {
                    i = 2131297876;
                    ImageView safeRuleButton = ViewBindings.findChildViewById(view, 2131297876);
                    if (safeRuleButton != null) {
                        i = 2131297877;
                        ImageView safeSummerButton = ViewBindings.findChildViewById(view, 2131297877);
                        if (safeSummerButton != null) {
                            i = 2131297878;
                            ImageView safeWinterButton = ViewBindings.findChildViewById(view, 2131297878);
                            if (safeWinterButton != null) {
                                i = 2131298302;
                                // This view is checked like the others; if it is missing, the
                                // screen is not created.
                                FrameLayout requiredContainer = ViewBindings.findChildViewById(view, 2131298302);
                                if (requiredContainer != null) {
                                    // The cast requires the inflated root to be a
                                    // ConstraintLayout; a layout with any other root type fails
                                    // here with ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    dataBinding = new FragmentNewHealthyBinding(
                                        root, adContainer, bmiButton, clockButton, safeRuleButton, safeSummerButton, safeWinterButton
                                    );
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one lookup returned null. getResourceName turns the saved id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

}
