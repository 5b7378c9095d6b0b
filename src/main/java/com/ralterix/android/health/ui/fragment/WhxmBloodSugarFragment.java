/*
 * Shows the blood sugar screen with the same lifecycle as the blood pressure screen. onCreateView
 * builds mDataBinding from twelve looked-up child views, initViews writes today's date and calls
 * refreshData, and initAdapter wires the type and add views to click listeners. refreshData runs a
 * BloodSugarStatusUpdate coroutine on the lifecycle scope and a BloodSugarDataCollector coroutine
 * on the view model's scope, and repeats whenever a BloodPressureSugarEvent reaches the main
 * thread. Methods that read mDataBinding depend on onCreateView having set it, and level colours
 * come from getStatusColor and its 80% variant.
 */
package com.ralterix.android.health.ui.fragment;

import ui.BloodSugarClickListener;
import ui.BloodSugarDataCollector;
import app.health.ui.BloodSugarStatusUpdate;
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
import com.ralterix.android.health.databinding.FragmentWhxmBloodSugarBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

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

public final class WhxmBloodSugarFragment extends BaseFragment {

    // ── Lazily created view models ───────────────────────────────────────────
    public final LazyHolder viewModel = KotlinRuntime.lazy(LazyMode.SYNCHRONIZED, new ViewModelLookup(this, 10));
    /**
     * Created like viewModel but with selector 11; refreshData reads only viewModel.
     */
    public final LazyHolder secondaryViewModel = KotlinRuntime.lazy(LazyMode.SYNCHRONIZED, new ViewModelLookup(this, 11));

    // ── View binding ────────────────────────────────────────────────────────────
    public FragmentWhxmBloodSugarBinding mDataBinding;

    // ── Constants ───────────────────────────────────────────────────────────────
    public static final int DEFAULT_INDEX = 0;

    // Text colour for a blood sugar level index; 0 and 1 share a colour.
    public static final int getStatusColor(WhxmBloodSugarFragment fragment, int level) {
        // Only three colours are used. Levels 0 and 1 fall into the same case and 2 has its own,
        // while everything else, including 3 and any negative level, takes the default red.
        switch (level) {
            case 0:
            case 1:
                return Color.parseColor("#F8BB6B");
            case 2:
                return Color.parseColor("#6579FF");
            default:
                return Color.parseColor("#D9011C");
        }
    }

    // The level colours at 80% opacity.
    public static final int getStatusSecondaryColor(WhxmBloodSugarFragment fragment, int level) {
        // Keep this in step with getStatusColor. The CC prefix is an alpha of 204/255, about 80%.
        switch (level) {
            case 0:
            case 1:
                return Color.parseColor("#CCF8BB6B");
            case 2:
                return Color.parseColor("#CC6579FF");
            default:
                // Matches getStatusColor's default, so level 3 returns "#CCD9011C".
                return Color.parseColor("#CCD9011C");
        }
    }

    /**
     * Like the blood pressure screen, this needs onCreateView to have set mDataBinding first; it
     * then stamps the date and runs the first refresh.
     */
    @Override
    public final void initViews() {
        FragmentWhxmBloodSugarBinding binding = this.mDataBinding;
        if (binding == null) {
            KotlinRuntime.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        // The pattern zero-pads both fields, so 12 November formats as "11月12日".
        String format = new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis()));
        binding.mustDateTv.setText(format);
        refreshData();
    }

    /**
     * Fills mustAdFl with an ad; requireActivity() throws if the fragment is detached, so this
     * must run while it is attached.
     */
    @Override
    public final void loadData() {
        FragmentActivity requireActivity = requireActivity();
        KotlinRuntime.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentWhxmBloodSugarBinding binding = this.mDataBinding;
        if (binding == null) {
            KotlinRuntime.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        FrameLayout mustAdFl = binding.mustAdFl;
        KotlinRuntime.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
        AdLoader.showAd(requireActivity, mustAdFl, null, 28);
    }

    /**
     * The handler below only gets events while the fragment is registered with EventBus; this
     * returns true unconditionally.
     */
    @Override
    public final boolean usesEventBus() {
        return true;
    }

    /**
     * Subscribes to the same BloodPressureSugarEvent as the blood pressure screen and ignores its
     * contents, so one post refreshes whichever of the two is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        KotlinRuntime.checkNotNullParameter(event, "event");
        refreshData();
    }

    /**
     * Looks up twelve required views in order and builds the binding only if none of them is
     * missing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinRuntime.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131493063, container, false);
        // i tracks the ID being looked up, so the exception below can name whichever view was
        // absent.
        int i = 2131297754;
        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, 2131297754);
        if (frameLayout != null) {
            i = 2131297757;
            ShapeFrameLayout shapeFrameLayout = ViewBindings.findChildViewById(inflate, 2131297757);
            if (shapeFrameLayout != null) {
                i = 2131297761;
                View findChildViewById = ViewBindings.findChildViewById(inflate, 2131297761);
                if (findChildViewById != null) {
                    i = 2131297778;
                    TextView textView = ViewBindings.findChildViewById(inflate, 2131297778);
                    if (textView != null) {
                        i = 2131297780;
                        ImageView imageView = ViewBindings.findChildViewById(inflate, 2131297780);
                        if (imageView != null) {
                            i = 2131297781;
                            ImageView imageView2 = ViewBindings.findChildViewById(inflate, 2131297781);
                            if (imageView2 != null) {
                                i = 2131297782;
                                ImageView imageView3 = ViewBindings.findChildViewById(inflate, 2131297782);
                                if (imageView3 != null) {
                                    i = 2131297783;
                                    TextView textView2 = ViewBindings.findChildViewById(inflate, 2131297783);
                                    if (textView2 != null) {
                                        i = 2131297786;
                                        TextView textView3 = ViewBindings.findChildViewById(inflate, 2131297786);
                                        if (textView3 != null) {
                                            i = 2131297787;
                                            TextView textView4 = ViewBindings.findChildViewById(inflate, 2131297787);
                                            if (textView4 != null) {
                                                i = 2131297788;
                                                TextView textView5 = ViewBindings.findChildViewById(inflate, 2131297788);
                                                if (textView5 != null) {
                                                    i = 2131297895;
                                                    TextView textView6 = ViewBindings.findChildViewById(inflate, 2131297895);
                                                    if (textView6 != null) {
                                                        // Throws ClassCastException unless the layout root
                                                        // is a NestedScrollView.
                                                        NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                        // Constructor arguments are the root view followed
                                                        // by the twelve views in lookup order.
                                                        this.mDataBinding = new FragmentWhxmBloodSugarBinding(nestedScrollView, frameLayout, shapeFrameLayout, findChildViewById, textView, imageView, imageView2, imageView3, textView2, textView3, textView4, textView5, textView6);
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
        // getResourceName converts the failing ID held in i into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Reapplies the statusBar calls on each resume, always after super.onResume().
     */
    @Override
    public final void onResume() {
        super.onResume();
        g statusBar = g.p(this);
        statusBar.k(false);
        statusBar.e();
    }

    /**
     * Both listeners share the BloodSugarClickListener class and differ only by the index 0 or 1
     * passed along with this fragment.
     */
    @Override
    public final void initAdapter() {
        FragmentWhxmBloodSugarBinding binding = this.mDataBinding;
        if (binding == null) {
            KotlinRuntime.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        TextView mustBloodSugarTypeAny = binding.mustBloodSugarTypeAny;
        KotlinRuntime.checkNotNullExpressionValue(mustBloodSugarTypeAny, "mustBloodSugarTypeAny");
        com.bumptech.glide.e.F(mustBloodSugarTypeAny, new BloodSugarClickListener(this, 0));
        ShapeFrameLayout mustAddBloodSugarAny = binding.mustAddBloodSugarAny;
        KotlinRuntime.checkNotNullExpressionValue(mustAddBloodSugarAny, "mustAddBloodSugarAny");
        com.bumptech.glide.e.F(mustAddBloodSugarAny, new BloodSugarClickListener(this, 1));
    }

    /**
     * Each call starts a fresh pair of coroutines. The status update runs on the main dispatcher
     * within the lifecycle scope and is cancelled with the fragment. The data collector runs in
     * viewModelScope and is cancelled when the view model is cleared.
     */
    public final void refreshData() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineLauncher.launch(lifecycleScope, Dispatchers.getMain(), 0, new BloodSugarStatusUpdate(this, null), 2);

        // getValue() creates the view model on first use and returns the same one afterwards.
        BloodSugarViewModel bloodSugarViewModel = (BloodSugarViewModel) this.viewModel.getValue();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(bloodSugarViewModel), null, 0, new BloodSugarDataCollector(this), 3);
    }
}
