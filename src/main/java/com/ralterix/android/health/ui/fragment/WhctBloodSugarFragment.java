/*
 * Shows blood sugar data and an ad container, using two lazily created view models,
 * BloodPressureSugarViewModel and BloodSugarViewModel. The layout mirrors the blood pressure
 * screen: onCreateView builds the binding, loadData and onRefresh fill flAd with an ad, and
 * onAdShown clears it. initAdapter wires three clickable views and the floating view. loadData5
 * starts a summary loader and a BloodSugarInfoLoader given the date range from
 * DateUtils.getDateRange(7L). It runs from initListeners and again on every
 * BloodPressureSugarEvent, so both this screen and the blood pressure screen reload on the same
 * event.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.ui.BloodSugarInfoLoader;
import app.health.ui.ViewModelLookup;
import callbacks.WhctBloodSugarClickListener;
import app.health.ui.WhctBloodSugarSummaryLoader;

import ads.AdLoader;

import app.ui.DateUtils;

import display.DensityUtils;

import events.BloodPressureSugarEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.databinding.FragmentWhctBloodSugarBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;
import com.ralterix.android.health.views.floatview.CustomFloatView;

import f0.f;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import r4.d_2;
import r4.e;

public final class WhctBloodSugarFragment extends BaseFragment {

    public static final int INITIAL_VALUE = 0;

    /**
     * Set only in onCreateView; loadData, onRefresh, onAdShown and initAdapter all dereference it,
     * so they depend on onCreateView having run.
     */
    public FragmentWhctBloodSugarBinding binding;
    /**
     * Created with ViewModelLookup index 6 and resolved once, on the first getValue.
     */
    public final d_2 bloodPressureSugarViewModel;
    /**
     * Created with ViewModelLookup index 7.
     */
    public final d_2 bloodSugarViewModel;

    public WhctBloodSugarFragment() {
        e lazyMode = e.SYNCHRONIZED;
        this.bloodPressureSugarViewModel = f.O(lazyMode, new ViewModelLookup(this, 6));
        this.bloodSugarViewModel = f.O(lazyMode, new ViewModelLookup(this, 7));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void loadData() {
        FragmentActivity activity = requireActivity();
        f.t(activity, "requireActivity(...)");
        // Uses the same null and 28 arguments as onRefresh, with flAd as the container.
        AdLoader.loadAd(activity, this.binding.flAd, null, 28);
    }

    @Override
    public final void initListeners() {
        // Data loading starts here; loadData in this fragment only requests the ad.
        loadData5();
    }

    @Override
    public final void onRefresh() {
        View view = this.binding.flAd;
        f.t(view, "flAd");
        // flAd has to be visible again before the next request, because onAdShown removed its
        // children.
        view.setVisibility(View.VISIBLE);
        FragmentActivity activity = requireActivity();
        f.t(activity, "requireActivity(...)");
        FrameLayout flAd = this.binding.flAd;
        f.t(flAd, "flAd");
        AdLoader.loadAd(activity, flAd, null, 28);
    }

    @Override
    public final void onAdShown() {
        FrameLayout frameLayout = this.binding.flAd;
        f.t(frameLayout, "flAd");
        // After com.bumptech.glide.e.A receives the container, its child views are removed,
        // leaving it empty until loadAd runs again.
        com.bumptech.glide.e.A(frameLayout);
        this.binding.flAd.removeAllViews();
    }

    @Override
    public final boolean usesEventBus() {
        // onRefreshBloodPressureSugarEvent is an @Subscribe method, which only receives events
        // once the fragment is registered with EventBus.
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f.u(inflater, "inflater");
        View inflate = inflater.inflate(2131493061, container, false);
        // i follows the ID under check so the exception below names the first missing view; the
        // root must be a ConstraintLayout for the later cast.
        int i = 2131296478;
        CustomFloatView customFloatView = ViewBindings.findChildViewById(inflate, 2131296478);
        if (customFloatView != null) {
            i = 2131296686;
            FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, 2131296686);
            if (frameLayout != null) {
                i = 2131298188;
                ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(inflate, 2131298188);
                if (shapeLinearLayout != null) {
                    i = 2131298190;
                    ShapeLinearLayout shapeLinearLayout2 = ViewBindings.findChildViewById(inflate, 2131298190);
                    if (shapeLinearLayout2 != null) {
                        i = 2131298416;
                        TextView textView = ViewBindings.findChildViewById(inflate, 2131298416);
                        if (textView != null) {
                            i = 2131298480;
                            TextView textView2 = ViewBindings.findChildViewById(inflate, 2131298480);
                            if (textView2 != null) {
                                i = 2131298563;
                                TextView textView3 = ViewBindings.findChildViewById(inflate, 2131298563);
                                if (textView3 != null) {
                                    i = 2131298595;
                                    TextView textView4 = ViewBindings.findChildViewById(inflate, 2131298595);
                                    if (textView4 != null) {
                                        i = 2131299543;
                                        TextView textView5 = ViewBindings.findChildViewById(inflate, 2131299543);
                                        if (textView5 != null) {
                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                            // Built only after all nine child lookups return
                                            // non-null views.
                                            this.binding = new FragmentWhctBloodSugarBinding(root, customFloatView, frameLayout, shapeLinearLayout, shapeLinearLayout2, textView, textView2, textView3, textView4, textView5);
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
        // Reached on the first null lookup, with getResourceName turning i into the resource name
        // shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Delivered on the main thread; every event triggers a full reload of both loaders, whether or
     * not this screen is in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        f.u(event, "event");
        loadData5();
    }

    /**
     * Wires click handling: tvSeeMore, sllCalendar and sllRecord receive
     * WhctBloodSugarClickListener indices 0, 1 and 2.
     */
    @Override
    public final void initAdapter() {
        TextView tvSeeMore = this.binding.tvSeeMore;
        f.t(tvSeeMore, "tvSeeMore");
        com.bumptech.glide.e.F(tvSeeMore, new WhctBloodSugarClickListener(this, 0));
        ShapeLinearLayout sllCalendar = this.binding.sllCalendar;
        f.t(sllCalendar, "sllCalendar");
        com.bumptech.glide.e.F(sllCalendar, new WhctBloodSugarClickListener(this, 1));
        ShapeLinearLayout sllRecord = this.binding.sllRecord;
        f.t(sllRecord, "sllRecord");
        com.bumptech.glide.e.F(sllRecord, new WhctBloodSugarClickListener(this, 2));
        // The float view gets DensityUtils.dpToPx(16) on three sides and dpToPx(32) at the bottom,
        // written straight into its public margin fields.
        float marginLeft = DensityUtils.dpToPx(16);
        float marginTop = DensityUtils.dpToPx(16);
        float marginRight = DensityUtils.dpToPx(16);
        float marginBottom = DensityUtils.dpToPx(32);
        CustomFloatView customFloatView = this.binding.floatView;
        customFloatView.marginLeft = marginLeft;
        customFloatView.marginTop = marginTop;
        customFloatView.marginRight = marginRight;
        customFloatView.marginBottom = marginBottom;
        // The click handler is a DecodeTask with index 23, where the blood pressure fragment uses
        // 22.
        customFloatView.setOnClickListener(new app.tasks.DecodeTask(this, 23));
    }

    /**
     * The first f0.d_2.v call takes the BloodPressureSugarViewModel's viewModelScope with a
     * WhctBloodSugarSummaryLoader. The second takes the BloodSugarViewModel's scope with a
     * BloodSugarInfoLoader given the range strings in the order a, b. Each call creates new loader
     * objects.
     */
    public final void loadData5() {
        f0.d_2.v(ViewModelKt.getViewModelScope((BloodPressureSugarViewModel) this.bloodPressureSugarViewModel.getValue()), null, 0, new WhctBloodSugarSummaryLoader(this), 3);
        // The a and b fields of the returned r4.f are cast to String, so a value of any other type
        // throws ClassCastException.
        r4.f dateRange = DateUtils.getDateRange(7L);
        f0.d_2.v(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.bloodSugarViewModel.getValue()), null, 0, new BloodSugarInfoLoader(this, (String) dateRange.a, (String) dateRange.b), 3);
    }
}
