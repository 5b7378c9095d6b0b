/*
 * Drives a screen that requests blood sugar records through BloodSugarViewModel for a 7, 30 or 90
 * day period, lists items in a four-column grid, and hosts an ad container plus several clickable
 * entries. onCreateView builds mDataBinding, and every other method reads it, so it must run
 * before initViews, initListeners, initAdapter, loadData or the refresh hooks. Record loads run as
 * coroutines in the view model's scope: loadAllRecords asks for one page of up to 999 records, and
 * loadRecordsByRange asks for the period picked by selectedTabIndex. A BloodPressureSugarEvent
 * re-runs both loads on the main thread, while loadData, onRefresh and onAdShown manage the ad
 * container.
 */
package com.ralterix.android.health.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.e;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.adapter.BloodSugarStatusAdapter;
import com.ralterix.android.health.databinding.FragmentFreeBloodSugarBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import ads.AdLoader;
import core.DateRange;
import lazy.LazyHolder;
import lazy.LazyMode;
import events.BloodPressureSugarEvent;
import app.health.ui.BloodPressureLambda;
import lambdas.FreeBloodSugarAdLambda;
import lambdas.FreeBloodSugarClickLambda;
import app.health.ui.LazyFactory;
import lambdas.LoadAllRecordsLambda;
import lambdas.LoadRangeRecordsLambda;
import app.callbacks.CallbackDispatcher;
import runtime.CoroutineLauncher;
import runtime.KotlinSupport;
import app.ui.DateUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class FreeBloodSugarFragment extends BaseFragment {
    /**
     * Equals the index selectSevenDayTab writes to selectedTabIndex, the tab initViews starts on;
     * 0 maps to a 7-day range in loadRecordsByRange.
     */
    public static final int INITIAL_TAB = 0;
    public FragmentFreeBloodSugarBinding mDataBinding;
    public BloodSugarStatusAdapter mAdapter;
    /**
     * Lazy holders read through getValue; bloodSugarViewModel supplies the scope for both record
     * loads, and channelProvider supplies the channel name checked in initViews.
     */
    public final LazyHolder userViewModel;
    public final LazyHolder bloodSugarViewModel;
    /**
     * Period tab: 0 gives 7 days, 1 gives 30 days and any other non-negative value gives 90 days
     * in loadRecordsByRange, while a negative value makes that method do nothing. Only
     * selectSevenDayTab and selectThirtyDayTab write it here, with 0 and 1.
     */
    public int selectedTabIndex;
    public final LazyHolder adHelper;
    public final LazyHolder channelProvider;

    public FreeBloodSugarFragment() {
        // Each holder is made in SYNCHRONIZED mode with a factory that is given this fragment.
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.userViewModel = KotlinSupport.lazy(mode, new LazyFactory(this, 27));
        this.bloodSugarViewModel = KotlinSupport.lazy(mode, new LazyFactory(this, 26));
        KotlinSupport.lazy(mode, new LazyFactory(this, 28));
        this.adHelper = KotlinSupport.lazy(mode, new LazyFactory(this, 29));
        this.channelProvider = KotlinSupport.lazy(mode, new BloodPressureLambda(this, 0));
    }

    @Override
    public final void initViews() {
        // Selecting the 7-day tab first sets selectedTabIndex to 0 before loadRecordsByRange runs,
        // so the first range query covers 7 days, that is DateUtils.getDateRange(7).
        selectSevenDayTab();
        // Both loads only launch coroutines, so this method goes on to build the list without
        // waiting for their results.
        loadAllRecords();
        loadRecordsByRange();
        FragmentFreeBloodSugarBinding binding = this.mDataBinding;
        // A new adapter is made on every initViews call and replaces whatever mAdapter held
        // before.
        this.mAdapter = new BloodSugarStatusAdapter();
        Context context = requireContext();
        HeaderGridLayoutManager layoutManager = new HeaderGridLayoutManager(context);
        binding.rvBloodSugar.setLayoutManager(layoutManager);
        // setHasFixedSize(true) lets RecyclerView skip re-measuring itself when the adapter
        // contents change; nested scrolling and focus are also turned off for the list.
        binding.rvBloodSugar.setNestedScrollingEnabled(false);
        binding.rvBloodSugar.setHasFixedSize(true);
        binding.rvBloodSugar.setFocusable(false);
        RecyclerView recyclerView = binding.rvBloodSugar;
        BloodSugarStatusAdapter bloodSugarStatusAdapter = this.mAdapter;
        recyclerView.setAdapter(bloodSugarStatusAdapter);

        // Inflating with the RecyclerView as parent but attachToRoot false gives the view layout
        // params from that parent without adding it to it; the view is then passed to the adapter
        // through q.
        View tabViewA = LayoutInflater.from(requireContext()).inflate(2131493084, binding.rvBloodSugar, false);
        BloodSugarStatusAdapter bloodSugarStatusAdapter2 = this.mAdapter;
        bloodSugarStatusAdapter2.q(tabViewA);
        // findViewById can return null, which is why the channel check below also tests view for
        // null.
        View view = binding.rootView.findViewById(2131297864);
        // The channel name is compared by value with "003"; any other name, or a null view, leaves
        // the view untouched.
        String channelName = ((VasdollyChannelProvider) this.channelProvider.getValue()).getChannel();
        // The "003" channel does not show this view
        if (KotlinSupport.areEqual(channelName, "003") && view != null) {
            e.A(view);
        }

        // FreeBloodSugarClickLambda is reused with distinct indexes: 0 and 1 here, 2 to 4 in
        // initAdapter and 5 to 7 in initListeners.
        final ShapeLinearLayout llBsStatus = binding.llBsStatus;
        e.F(llBsStatus, new FreeBloodSugarClickLambda(this, 0));

        final ShapeConstraintLayout clCalendar = binding.clCalendar;
        e.F(clCalendar, new FreeBloodSugarClickLambda(this, 1));
    }

    public final void loadAllRecords() {
        // Builds one request map for page 1 with a pageSize of 999; no further pages are requested
        // by this method.
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "999");
        // The coroutine runs in the BloodSugarViewModel's scope, so it is bound to that view
        // model's lifetime rather than to the fragment's view; the lambda receives this fragment
        // and the parameter map.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) bloodSugarViewModel.getValue()), null, 0, new LoadAllRecordsLambda(this, params), 3);
    }

    public final void loadRecordsByRange() {
        // A negative index skips the load entirely.
        if (this.selectedTabIndex >= 0) {
            // Example: index 0 gives 7 days, index 1 gives 30, and index 2 or any larger value
            // gives 90.
            long days = this.selectedTabIndex == 0 ? 7L : this.selectedTabIndex == 1 ? 30L : 90L;

            // The range's start and end are cast to String, so the DateRange must hold strings
            // there or the cast throws ClassCastException.
            DateRange dateRange = DateUtils.getDateRange(days);
            String startDate = (String) dateRange.start;
            String endDate = (String) dateRange.end;

            // Every call launches a new coroutine, and earlier range loads are not cancelled here,
            // so two quick calls can overlap.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.bloodSugarViewModel.getValue()), null, 0, new LoadRangeRecordsLambda(this, startDate, endDate), 3);
        }
    }

    /**
     * Static counterpart of selectSevenDayTab: sets index 1 and gives the 30-day tab the selected
     * color and background, while the 7 and 90 day tabs get the unselected pair. It changes only
     * state and styling, so loadRecordsByRange must still be called for new data.
     */
    public static final void selectThirtyDayTab(FreeBloodSugarFragment fragment) {
        fragment.selectedTabIndex = 1;
        FragmentFreeBloodSugarBinding binding = fragment.mDataBinding;

        binding.tvSevenDay.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099739));

        binding.tvSevenDay.setBackgroundResource(2131231007);

        binding.tvThirtyDay.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099689));

        binding.tvThirtyDay.setBackgroundResource(2131231029);

        binding.tvNinetyDay.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099739));

        binding.tvNinetyDay.setBackgroundResource(2131231007);
    }

    public final void selectSevenDayTab() {
        // Sets index 0 and styles the tabs with the same pairs as selectThirtyDayTab, only
        // centered on tvSevenDay: color 2131099689 with background 2131231029 marks the chosen
        // tab, and 2131099739 with 2131231007 marks the others. requireContext throws
        // IllegalStateException if the fragment is not attached.
        this.selectedTabIndex = 0;
        FragmentFreeBloodSugarBinding binding = this.mDataBinding;

        binding.tvSevenDay.setTextColor(ContextCompat.getColor(requireContext(), 2131099689));

        binding.tvSevenDay.setBackgroundResource(2131231029);

        binding.tvThirtyDay.setTextColor(ContextCompat.getColor(requireContext(), 2131099739));

        binding.tvThirtyDay.setBackgroundResource(2131231007);

        binding.tvNinetyDay.setTextColor(ContextCompat.getColor(requireContext(), 2131099739));

        binding.tvNinetyDay.setBackgroundResource(2131231007);
    }

    @Override
    public final void loadData() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while it is attached.
        FragmentActivity fragmentActivity = requireActivity();
        FragmentFreeBloodSugarBinding binding = this.mDataBinding;
        FrameLayout flAd = binding.flAd;
        // The ad is requested into flAd first; the coroutine below then runs in the fragment's
        // lifecycle scope, which is cancelled when the fragment's lifecycle is destroyed.
        AdLoader.loadAd(fragmentActivity, flAd, null, 28);

        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new FreeBloodSugarAdLambda(this), 3);
    }

    @Override
    public final void onRefresh() {
        FragmentFreeBloodSugarBinding binding = this.mDataBinding;
        View flAd = binding.flAd;
        // onAdShown empties flAd, so the container is set back to VISIBLE before a fresh ad is
        // requested with the same arguments as loadData.
        flAd.setVisibility(View.VISIBLE);

        FragmentActivity fragmentActivity = requireActivity();
        FragmentFreeBloodSugarBinding fragmentFreeBloodSugarBinding = this.mDataBinding;
        FrameLayout flAd2 = fragmentFreeBloodSugarBinding.flAd;
        AdLoader.loadAd(fragmentActivity, flAd2, null, 28);
    }

    @Override
    public final void onAdShown() {
        FragmentFreeBloodSugarBinding binding = this.mDataBinding;
        View flAd = binding.flAd;
        // After passing the container to e.A, all of its child views are removed; onRefresh later
        // makes it visible and loads again.
        e.A(flAd);
        FragmentFreeBloodSugarBinding fragmentFreeBloodSugarBinding = this.mDataBinding;
        fragmentFreeBloodSugarBinding.flAd.removeAllViews();
    }

    @Override
    public final void initListeners() {
        // The period tabs; selectThirtyDayTab is reached only from here.
        FragmentFreeBloodSugarBinding binding = this.mDataBinding;
        e.F(binding.tvSevenDay, new FreeBloodSugarClickLambda(this, 5));
        e.F(binding.tvThirtyDay, new FreeBloodSugarClickLambda(this, 6));
        e.F(binding.tvNinetyDay, new FreeBloodSugarClickLambda(this, 7));
    }

    @Override
    public final boolean usesEventBus() {
        // Returns true; onRefreshBloodPressureSugarEvent is this fragment's EventBus subscriber
        // and is delivered on the main thread.
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, with i holding the ID being checked so the
        // exception names the first one missing; for example, if clCalendar is found but
        // 2131296535 is not, i is 2131296535 when the throw is reached. Several IDs are only
        // checked for presence and are not passed to the binding.
        View view = inflater.inflate(2131493032, container, false);
        int i = 2131296498;
        ShapeConstraintLayout clCalendar = ViewBindings.findChildViewById(view, 2131296498);
        if (clCalendar != null) {
            i = 2131296535;
            if (ViewBindings.findChildViewById(view, 2131296535) != null) {
                i = 2131296536;
                if (ViewBindings.findChildViewById(view, 2131296536) != null) {
                    i = 2131296686;
                    FrameLayout flAd = ViewBindings.findChildViewById(view, 2131296686);
                    if (flAd != null) {
                        i = 2131296819;
                        ImageView ivBloodSugarCloseVipWindow = ViewBindings.findChildViewById(view, 2131296819);
                        if (ivBloodSugarCloseVipWindow != null) {
                            i = 2131296853;
                            if (ViewBindings.findChildViewById(view, 2131296853) != null) {
                                i = 2131297596;
                                if (ViewBindings.findChildViewById(view, 2131297596) != null) {
                                    i = 2131297597;
                                    if (ViewBindings.findChildViewById(view, 2131297597) != null) {
                                        i = 2131297598;
                                        if (ViewBindings.findChildViewById(view, 2131297598) != null) {
                                            i = 2131297621;
                                            LinearLayout llBloodSugarVipContainer = ViewBindings.findChildViewById(view, 2131297621);
                                            if (llBloodSugarVipContainer != null) {
                                                i = 2131297629;
                                                ShapeLinearLayout llBsStatus = ViewBindings.findChildViewById(view, 2131297629);
                                                if (llBsStatus != null) {
                                                    i = 2131298057;
                                                    RecyclerView rvBloodSugar = ViewBindings.findChildViewById(view, 2131298057);
                                                    if (rvBloodSugar != null) {
                                                        i = 2131298099;
                                                        if (ViewBindings.findChildViewById(view, 2131298099) != null) {
                                                            i = 2131298185;
                                                            TextView sllBloodSugarAddRecordContainer = ViewBindings.findChildViewById(view, 2131298185);
                                                            if (sllBloodSugarAddRecordContainer != null) {
                                                                i = 2131298250;
                                                                TextView tvThirtyDay = ViewBindings.findChildViewById(view, 2131298250);
                                                                if (tvThirtyDay != null) {
                                                                    i = 2131298251;
                                                                    TextView tvSevenDay = ViewBindings.findChildViewById(view, 2131298251);
                                                                    if (tvSevenDay != null) {
                                                                        i = 2131298252;
                                                                        TextView tvNinetyDay = ViewBindings.findChildViewById(view, 2131298252);
                                                                        if (tvNinetyDay != null) {
                                                                            i = 2131298417;
                                                                            if (ViewBindings.findChildViewById(view, 2131298417) != null) {
                                                                                i = 2131298418;
                                                                                if (ViewBindings.findChildViewById(view, 2131298418) != null) {
                                                                                    i = 2131298419;
                                                                                    ShapeTextView shapeTextView = ViewBindings.findChildViewById(view, 2131298419);
                                                                                    if (shapeTextView != null) {
                                                                                        i = 2131298420;
                                                                                        TextView textView = ViewBindings.findChildViewById(view, 2131298420);
                                                                                        if (textView != null) {
                                                                                            i = 2131298422;
                                                                                            ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(view, 2131298422);
                                                                                            if (shapeTextView2 != null) {
                                                                                                i = 2131298423;
                                                                                                ShapeTextView shapeTextView3 = ViewBindings.findChildViewById(view, 2131298423);
                                                                                                if (shapeTextView3 != null) {
                                                                                                    i = 2131298426;
                                                                                                    TextView textView2 = ViewBindings.findChildViewById(view, 2131298426);
                                                                                                    if (textView2 != null) {
                                                                                                        i = 2131298434;
                                                                                                        TextView textView3 = ViewBindings.findChildViewById(view, 2131298434);
                                                                                                        if (textView3 != null) {
                                                                                                            i = 2131299545;
                                                                                                            if (ViewBindings.findChildViewById(view, 2131299545) != null) {
                                                                                                                i = 2131299568;
                                                                                                                if (ViewBindings.findChildViewById(view, 2131299568) != null) {
                                                                                                                    i = 2131299570;
                                                                                                                    if (ViewBindings.findChildViewById(view, 2131299570) != null) {
                                                                                                                        i = 2131299571;
                                                                                                                        TextView textView4 = ViewBindings.findChildViewById(view, 2131299571);
                                                                                                                        if (textView4 != null) {
                                                                                                                            i = 2131299572;
                                                                                                                            if (ViewBindings.findChildViewById(view, 2131299572) != null) {
                                                                                                                                // The cast assumes the inflated root is a
                                                                                                                                // RelativeLayout; any other root type throws
                                                                                                                                // ClassCastException here.
                                                                                                                                RelativeLayout rootView = (RelativeLayout) view;
                                                                                                                                FragmentFreeBloodSugarBinding fragmentFreeBloodSugarBinding = new FragmentFreeBloodSugarBinding(rootView, clCalendar, flAd, ivBloodSugarCloseVipWindow, llBloodSugarVipContainer, llBsStatus, rvBloodSugar, sllBloodSugarAddRecordContainer, tvThirtyDay, tvSevenDay, tvNinetyDay, shapeTextView, textView, shapeTextView2, shapeTextView3, textView2, textView3, textView4);
                                                                                                                                // Every other method reads mDataBinding without a
                                                                                                                                // null check, so they all depend on this assignment
                                                                                                                                // having happened.
                                                                                                                                this.mDataBinding = fragmentFreeBloodSugarBinding;
                                                                                                                                return rootView;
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
        // Reached only when a lookup above returned null; getResourceName turns i into the
        // resource's name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reloads the range first and then the full list, but each call only launches its own
     * coroutine, so this order does not fix which result finishes first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = 26)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        loadRecordsByRange();
        loadAllRecords();
    }

    @Override
    public final void initAdapter() {
        // Only click handlers are attached here: the VIP container, add-record and view-details
        // entries get FreeBloodSugarClickLambda indexes 2 to 4, while the close icon gets a
        // CallbackDispatcher built from the binding rather than from the fragment.
        FragmentFreeBloodSugarBinding binding = this.mDataBinding;
        LinearLayout llBloodSugarVipContainer = binding.llBloodSugarVipContainer;
        e.F(llBloodSugarVipContainer, new FreeBloodSugarClickLambda(this, 2));
        ImageView ivBloodSugarCloseVipWindow = binding.ivBloodSugarCloseVipWindow;
        e.F(ivBloodSugarCloseVipWindow, new CallbackDispatcher(binding, 26));
        TextView sllBloodSugarAddRecordContainer = binding.sllBloodSugarAddRecordContainer;
        e.F(sllBloodSugarAddRecordContainer, new FreeBloodSugarClickLambda(this, 3));
        TextView tvBloodSugarViewDetails = binding.tvBloodSugarViewDetails;
        e.F(tvBloodSugarViewDetails, new FreeBloodSugarClickLambda(this, 4));
    }

    /**
     * The grid layout manager of the list. It installs LookupCallback to apply the span rule.
     */
    private static final class HeaderGridLayoutManager extends GridLayoutManager {

        /**
         * Uses a span count of 4, so the span sizes on each row add up to 4.
         */
        HeaderGridLayoutManager(Context context) {
            super(context, 4);
            setSpanSizeLookup(new LookupCallback());
        }

        public static final class LookupCallback extends GridLayoutManager.SpanSizeLookup {
            public LookupCallback() {
            }

            @Override
            public int getSpanSize(int position) {
                // Position 0 fills the whole row and every other position takes half of it, so two
                // share a row. Example: position 0 is row one, positions 1 and 2 form row two, and
                // 3 and 4 form row three.
                return position == 0 ? 4 : 2;
            }
        }
    }
}
