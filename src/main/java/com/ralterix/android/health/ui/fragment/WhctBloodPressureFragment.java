/*
 * Shows blood pressure data and an ad container, using two lazily created view models,
 * BloodPressureSugarViewModel and BloodPressureViewModel. onCreateView builds the binding that
 * every other method here reads. loadData and onRefresh put an ad into flAd, and onAdShown empties
 * it. initAdapter wires three clickable views plus the CustomFloatView margins and click handler.
 * loadData4 starts two loaders, one bound only to the fragment and one also given a date range
 * from DateUtils.getDateRange(7L). It runs from initListeners and again on every
 * BloodPressureSugarEvent, with no check of which screen is in front.
 */
package com.ralterix.android.health.ui.fragment;

import callbacks.BloodPressureDataLoader;
import callbacks.BloodPressureSugarDataLoader;
import app.health.ui.ViewModelLookup;
import app.health.ui.WhctBloodPressureClickListener;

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
import com.ralterix.android.health.databinding.FragmentWhctBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.views.floatview.CustomFloatView;

import f0.f;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import r4.d_2;
import r4.e;

public final class WhctBloodPressureFragment extends BaseFragment {

    public static final int INITIAL_VALUE = 0;

    /**
     * Set only in onCreateView; loadData, onRefresh, onAdShown and initAdapter all read it, so
     * each must run after onCreateView.
     */
    public FragmentWhctBloodPressureBinding binding;
    /**
     * Built with ViewModelLookup index 4; like the field below, it is resolved on the first
     * getValue and then reused.
     */
    public final d_2 bloodPressureSugarViewModel;
    /**
     * Built with ViewModelLookup index 5.
     */
    public final d_2 bloodPressureViewModel;

    public WhctBloodPressureFragment() {
        e lazyMode = e.SYNCHRONIZED;
        this.bloodPressureSugarViewModel = f.O(lazyMode, new ViewModelLookup(this, 4));
        this.bloodPressureViewModel = f.O(lazyMode, new ViewModelLookup(this, 5));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void loadData() {
        FragmentActivity activity = requireActivity();
        f.t(activity, "requireActivity(...)");
        // Passes flAd as the container, with null and 28 as the remaining arguments; onRefresh
        // repeats the same call.
        AdLoader.loadAd(activity, this.binding.flAd, null, 28);
    }

    @Override
    public final void initListeners() {
        // Data loading starts here, not in loadData, which in this fragment only requests the ad.
        loadData4();
    }

    @Override
    public final void onRefresh() {
        View view = this.binding.flAd;
        f.t(view, "flAd");
        // flAd is made visible again before the new request because onAdShown cleared its child
        // views.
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
        // After com.bumptech.glide.e.A receives the container, all its children are removed, so
        // the slot holds nothing until the next loadAd call.
        com.bumptech.glide.e.A(frameLayout);
        this.binding.flAd.removeAllViews();
    }

    @Override
    public final boolean usesEventBus() {
        // onRefreshBloodPressureSugarEvent is an EventBus @Subscribe method, so this fragment
        // needs registration to receive BloodPressureSugarEvent.
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f.u(inflater, "inflater");
        View inflate = inflater.inflate(2131493060, container, false);
        // i tracks the ID being checked, so the exception can name the first missing view; the
        // inflated root must also be a ConstraintLayout for the cast below to succeed.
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
                        i = 2131298473;
                        TextView textView = ViewBindings.findChildViewById(inflate, 2131298473);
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
                                        i = 2131298612;
                                        TextView textView5 = ViewBindings.findChildViewById(inflate, 2131298612);
                                        if (textView5 != null) {
                                            i = 2131299543;
                                            TextView textView6 = ViewBindings.findChildViewById(inflate, 2131299543);
                                            if (textView6 != null) {
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                // Built only after all ten child lookups succeed, so
                                                // a partly bound layout is never stored.
                                                this.binding = new FragmentWhctBloodPressureBinding(root, customFloatView, frameLayout, shapeLinearLayout, shapeLinearLayout2, textView, textView2, textView3, textView4, textView5, textView6);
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
        // Reached on the first null lookup; getResourceName turns the numeric ID in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Delivered on the main thread. Unlike the memo list, this reloads on every event with no
     * check of the current screen, and each call builds a new pair of loaders.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        f.u(event, "event");
        loadData4();
    }

    /**
     * Despite the name, this wires click handling: tvSeeMore, sllCalendar and sllRecord receive
     * WhctBloodPressureClickListener indices 0, 1 and 2.
     */
    @Override
    public final void initAdapter() {
        TextView tvSeeMore = this.binding.tvSeeMore;
        f.t(tvSeeMore, "tvSeeMore");
        com.bumptech.glide.e.F(tvSeeMore, new WhctBloodPressureClickListener(this, 0));
        ShapeLinearLayout sllCalendar = this.binding.sllCalendar;
        f.t(sllCalendar, "sllCalendar");
        com.bumptech.glide.e.F(sllCalendar, new WhctBloodPressureClickListener(this, 1));
        ShapeLinearLayout sllRecord = this.binding.sllRecord;
        f.t(sllRecord, "sllRecord");
        com.bumptech.glide.e.F(sllRecord, new WhctBloodPressureClickListener(this, 2));
        // The float view margins come from DensityUtils.dpToPx: 16 for left, top and right, and 32
        // for the bottom. They are assigned to its public fields before the click listener is set.
        float marginLeft = DensityUtils.dpToPx(16);
        float marginTop = DensityUtils.dpToPx(16);
        float marginRight = DensityUtils.dpToPx(16);
        float marginBottom = DensityUtils.dpToPx(32);
        CustomFloatView customFloatView = this.binding.floatView;
        customFloatView.marginLeft = marginLeft;
        customFloatView.marginTop = marginTop;
        customFloatView.marginRight = marginRight;
        customFloatView.marginBottom = marginBottom;
        // The click handler is a DecodeTask with index 22; the blood sugar fragment passes 23.
        customFloatView.setOnClickListener(new app.tasks.DecodeTask(this, 22));
    }

    /**
     * The first f0.d_2.v call gets the BloodPressureSugarViewModel's viewModelScope and a
     * BloodPressureSugarDataLoader bound to this fragment. The second gets the
     * BloodPressureViewModel's scope and a BloodPressureDataLoader given the range strings a then
     * b.
     */
    public final void loadData4() {
        f0.d_2.v(ViewModelKt.getViewModelScope((BloodPressureSugarViewModel) this.bloodPressureSugarViewModel.getValue()), null, 0, new BloodPressureSugarDataLoader(this), 3);
        // The a and b fields of the returned r4.f are cast to String, so any other type there
        // fails with ClassCastException.
        r4.f dateRange = DateUtils.getDateRange(7L);
        f0.d_2.v(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.bloodPressureViewModel.getValue()), null, 0, new BloodPressureDataLoader(this, (String) dateRange.a, (String) dateRange.b), 3);
    }
}
