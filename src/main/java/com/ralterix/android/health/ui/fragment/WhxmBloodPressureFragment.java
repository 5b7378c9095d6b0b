/*
 * Shows the blood pressure screen. onCreateView inflates the layout and builds mDataBinding by
 * looking up each required child view. initViews then writes today's date and calls refreshData,
 * and initAdapter attaches click listeners to the type, add and test views. refreshData starts two
 * coroutines, one on the fragment's lifecycle scope with the main dispatcher and one on the view
 * model's scope, and runs again whenever a BloodPressureSugarEvent arrives on the main thread.
 * Every method that reads mDataBinding needs onCreateView to have run first, since that is the
 * only place it is set; loadData places an ad into the mustAdFl container.
 */
package com.ralterix.android.health.ui.fragment;

import ui.BloodPressureClickListener;
import ui.BloodPressureDataCollector;
import app.health.ui.BloodPressureEmptyBinder;
import app.health.ui.ViewModelLookup;




import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.gyf.immersionbar.g;
import com.ralterix.android.health.databinding.FragmentWhxmBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;

import runtime.CoroutineLauncher;
import support.KotlinRuntime;

import ads.AdLoader;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import lazy.LazyHolder;
import lazy.LazyMode;

import events.BloodPressureSugarEvent;
import kotlinx.coroutines.Dispatchers;

/**
 * Overrides each BaseFragment hook it uses (initViews, loadData, initAdapter, usesEventBus), and
 * reads its view model only through the lazy holder's getValue() in refreshData.
 */
public final class WhxmBloodPressureFragment extends BaseFragment {

    // ── Lazily created view models ───────────────────────────────────────────
    public final LazyHolder viewModel = KotlinRuntime.lazy(LazyMode.SYNCHRONIZED, new ViewModelLookup(this, 8));
    /**
     * Built the same way as viewModel but with selector 9 instead of 8; refreshData reads only
     * viewModel.
     */
    public final LazyHolder secondaryViewModel = KotlinRuntime.lazy(LazyMode.SYNCHRONIZED, new ViewModelLookup(this, 9));

    // ── View binding ────────────────────────────────────────────────────────────
    public FragmentWhxmBloodPressureBinding mDataBinding;

    // ── Constants ───────────────────────────────────────────────────────────────
    public static final int DEFAULT_INDEX = 0;

    // Text colour for a blood pressure level index.
    public static final int getStatusColor(WhxmBloodPressureFragment fragment, int level) {
        // Levels 0 to 4 each get their own colour; the hex strings carry no alpha digits, so
        // Color.parseColor returns them fully opaque.
        switch (level) {
            case 0:
                return Color.parseColor("#F8BB6B");
            case 1:
                return Color.parseColor("#6579FF");
            case 2:
                return Color.parseColor("#3B55FF");
            case 3:
                return Color.parseColor("#FF2929");
            case 4:
                return Color.parseColor("#D60000");
            default:
                // Any level outside 0 to 4 lands here, so 5, 9 and -1 all give the same dark red.
                return Color.parseColor("#A50000");
        }
    }

    // The level colours at 80% opacity.
    public static final int getStatusSecondaryColor(WhxmBloodPressureFragment fragment, int level) {
        // Keep the index mapping in step with getStatusColor. The CC prefix is an alpha of 204/255,
        // about 80%, so "#CCF8BB6B" is level 0's "#F8BB6B" at that opacity.
        switch (level) {
            case 0:
                return Color.parseColor("#CCF8BB6B");
            case 1:
                return Color.parseColor("#CC6579FF");
            case 2:
                return Color.parseColor("#CC3B55FF");
            case 3:
                return Color.parseColor("#CCFF2929");
            case 4:
                return Color.parseColor("#CCD60000");
            default:
                // Same fall-through as getStatusColor: a level of 6 or -1 returns "#CCA50000".
                return Color.parseColor("#CCA50000");
        }
    }

    /**
     * Needs mDataBinding, so it must run after onCreateView; it fills the date label and then
     * loads the first data through refreshData.
     */
    @Override
    public final void initViews() {
        FragmentWhxmBloodPressureBinding binding = this.mDataBinding;
        // A null binding means the view was never created; the helper reports the property name,
        // and if it ever returned, throw null would still end the method with a
        // NullPointerException.
        if (binding == null) {
            KotlinRuntime.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        // The pattern zero-pads month and day and appends the 月 and 日 suffixes, so 5 March formats
        // as "03月05日".
        String format = new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis()));
        binding.mustDateTv.setText(format);
        refreshData();
    }

    /**
     * Shows an ad inside the mustAdFl frame; requireActivity() throws IllegalStateException if the
     * fragment is not attached, so this must run while it is.
     */
    @Override
    public final void loadData() {
        FragmentActivity requireActivity = requireActivity();
        KotlinRuntime.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentWhxmBloodPressureBinding binding = this.mDataBinding;
        if (binding == null) {
            KotlinRuntime.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        FrameLayout mustAdFl = binding.mustAdFl;
        KotlinRuntime.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
        AdLoader.showAd(requireActivity, mustAdFl, null, 28);
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    /**
     * MAIN delivery means refreshData starts its coroutines from the main thread. The event's
     * contents are never read, so any posted BloodPressureSugarEvent triggers a full refresh, and
     * WhxmBloodSugarFragment subscribes to the same type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        KotlinRuntime.checkNotNullParameter(event, "event");
        refreshData();
    }

    /**
     * Builds mDataBinding by hand: each required child is looked up in turn, and the binding is
     * only constructed once all eighteen are found.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinRuntime.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // framework adds the returned view itself.
        View inflate = inflater.inflate(2131493062, container, false);
        // i always holds the ID of the lookup in progress, so a failure at any depth falls out of
        // the nest with that ID ready for the error message.
        int i = 2131297754;
        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, 2131297754);
        if (frameLayout != null) {
            i = 2131297756;
            ShapeFrameLayout shapeFrameLayout = ViewBindings.findChildViewById(inflate, 2131297756);
            if (shapeFrameLayout != null) {
                i = 2131297761;
                View findChildViewById = ViewBindings.findChildViewById(inflate, 2131297761);
                if (findChildViewById != null) {
                    i = 2131297763;
                    TextView textView = ViewBindings.findChildViewById(inflate, 2131297763);
                    if (textView != null) {
                        i = 2131297764;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, 2131297764);
                        if (textView2 != null) {
                            i = 2131297765;
                            TextView textView3 = ViewBindings.findChildViewById(inflate, 2131297765);
                            if (textView3 != null) {
                                i = 2131297766;
                                ImageView imageView = ViewBindings.findChildViewById(inflate, 2131297766);
                                if (imageView != null) {
                                    i = 2131297767;
                                    ImageView imageView2 = ViewBindings.findChildViewById(inflate, 2131297767);
                                    if (imageView2 != null) {
                                        i = 2131297768;
                                        ImageView imageView3 = ViewBindings.findChildViewById(inflate, 2131297768);
                                        if (imageView3 != null) {
                                            i = 2131297769;
                                            ImageView imageView4 = ViewBindings.findChildViewById(inflate, 2131297769);
                                            if (imageView4 != null) {
                                                i = 2131297770;
                                                ImageView imageView5 = ViewBindings.findChildViewById(inflate, 2131297770);
                                                if (imageView5 != null) {
                                                    i = 2131297771;
                                                    ImageView imageView6 = ViewBindings.findChildViewById(inflate, 2131297771);
                                                    if (imageView6 != null) {
                                                        i = 2131297772;
                                                        TextView textView4 = ViewBindings.findChildViewById(inflate, 2131297772);
                                                        if (textView4 != null) {
                                                            i = 2131297773;
                                                            TextView textView5 = ViewBindings.findChildViewById(inflate, 2131297773);
                                                            if (textView5 != null) {
                                                                i = 2131297774;
                                                                TextView textView6 = ViewBindings.findChildViewById(inflate, 2131297774);
                                                                if (textView6 != null) {
                                                                    i = 2131297776;
                                                                    TextView textView7 = ViewBindings.findChildViewById(inflate, 2131297776);
                                                                    if (textView7 != null) {
                                                                        i = 2131297887;
                                                                        ShapeFrameLayout shapeFrameLayout2 = ViewBindings.findChildViewById(inflate, 2131297887);
                                                                        if (shapeFrameLayout2 != null) {
                                                                            i = 2131297895;
                                                                            TextView textView8 = ViewBindings.findChildViewById(inflate, 2131297895);
                                                                            if (textView8 != null) {
                                                                                // The layout root must be a NestedScrollView or this
                                                                                // cast throws ClassCastException.
                                                                                NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                                                // Arguments go root first, then the eighteen views
                                                                                // in the same order they were looked up above.
                                                                                this.mDataBinding = new FragmentWhxmBloodPressureBinding(nestedScrollView, frameLayout, shapeFrameLayout, findChildViewById, textView, textView2, textView3, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, textView4, textView5, textView6, textView7, shapeFrameLayout2, textView8);
                                                                                KotlinRuntime.checkNotNullExpressionValue(nestedScrollView, "getRoot(...)");
                                                                                return nestedScrollView;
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
        }
        // Reached only when a lookup returned null; getResourceName turns the ID in i into its
        // resource name, so the message names the missing view rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Runs on every resume after super.onResume(), so the calls on statusBar are reapplied each
     * time the fragment returns to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        g statusBar = g.p(this);
        statusBar.k(false);
        statusBar.e();
    }

    /**
     * Attaches one BloodPressureClickListener per clickable view, each built with this fragment
     * and an index of 0, 1 or 2, which is the only difference between the three listeners.
     */
    @Override
    public final void initAdapter() {
        FragmentWhxmBloodPressureBinding binding = this.mDataBinding;
        if (binding == null) {
            KotlinRuntime.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        TextView mustBloodPressureTypeAny = binding.mustBloodPressureTypeAny;
        KotlinRuntime.checkNotNullExpressionValue(mustBloodPressureTypeAny, "mustBloodPressureTypeAny");
        com.bumptech.glide.e.F(mustBloodPressureTypeAny, new BloodPressureClickListener(this, 0));
        ShapeFrameLayout mustAddBloodPressureAny = binding.mustAddBloodPressureAny;
        KotlinRuntime.checkNotNullExpressionValue(mustAddBloodPressureAny, "mustAddBloodPressureAny");
        com.bumptech.glide.e.F(mustAddBloodPressureAny, new BloodPressureClickListener(this, 1));
        ShapeFrameLayout mustTestBloodPressureAny = binding.mustTestBloodPressureAny;
        KotlinRuntime.checkNotNullExpressionValue(mustTestBloodPressureAny, "mustTestBloodPressureAny");
        com.bumptech.glide.e.F(mustTestBloodPressureAny, new BloodPressureClickListener(this, 2));
    }

    /**
     * Each call launches two new coroutines. BloodPressureEmptyBinder runs on the lifecycle scope
     * with the main dispatcher and is cancelled when the fragment is destroyed.
     * BloodPressureDataCollector runs on the view model's viewModelScope, which lives until the
     * view model is cleared.
     */
    public final void refreshData() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineLauncher.launch(lifecycleScope, Dispatchers.getMain(), 0, new BloodPressureEmptyBinder(this, null), 2);

        // The first getValue() here creates the view model through the lazy holder; later calls
        // return the same instance.
        BloodPressureViewModel bloodPressureViewModel = (BloodPressureViewModel) this.viewModel.getValue();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(bloodPressureViewModel), null, 0, new BloodPressureDataCollector(this), 3);
    }
}
