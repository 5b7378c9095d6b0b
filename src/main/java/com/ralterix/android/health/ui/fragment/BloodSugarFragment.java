/*
 * Shows a blood sugar screen with a calendar, date labels, a status list, range tabs and a feed ad
 * container. onCreateView inflates the layout and builds dataBinding; initViews, initListeners and
 * initAdapter then set up the list, the date labels and the click and calendar handlers, and
 * loadData loads a feed ad and launches a LoadDataTask. Record loading runs through
 * loadMonthRecords, which launches a month task for the calendar's selected year and month and
 * then calls loadRangeRecords, which launches a task for a 7, 30 or 90 day range chosen by
 * rangeIndex. Every method that reads dataBinding throws a NullPointerException while it is still
 * null, so those methods depend on onCreateView having run first. A BloodPressureSugarEvent
 * delivered on the main thread reruns both loads.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.util.ActionDispatcher;

import app.health.ui.LoadMonthRecordsTask;
import app.health.ui.LoadRangeRecordsTask;
import app.health.ui.LoadDataTask;
import app.health.ui.FragmentClickHandler;
import bloodpressure.BindingClickHandler;
import app.health.ui.LazyFactory;

import app.ui.DateUtils;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.adapter.BloodSugarStatusAdapter;
import com.ralterix.android.health.databinding.FragmentBloodSugarBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import f0.f;

import ads.AdLoader;

import channel.ChannelHolder;

import org.greenrobot.eventbus.ThreadMode;

import events.BloodPressureSugarEvent;

import r4.d_2;
import r4.e;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment whose record loads run in the BloodSugarViewModel scope, while the initial LoadDataTask
 * runs in the fragment's own lifecycle scope.
 */
public final class BloodSugarFragment extends BaseFragment {

    /**
     * Value that resetTabStyles writes to rangeIndex; loadRangeRecords maps 0 to a 7-day range.
     */
    public static final int DEFAULT_RANGE_INDEX = 0;

    public final d_2 secondaryLazy;
    /**
     * Read only in initViews, where its value is cast through ChannelHolder to
     * VasdollyChannelProvider and its channel string is compared with "003".
     */
    public final d_2 channelProvider;
    /**
     * Assigned only in onCreateView, after every required child view has been found; it stays null
     * before that.
     */
    public FragmentBloodSugarBinding dataBinding;
    public final d_2 tertiaryLazy;
    /**
     * Created in initViews and set on rvBloodSugarOtherPoints; the inflated footer view is passed
     * to it through q.
     */
    public BloodSugarStatusAdapter adapter;
    /**
     * Selects the loadRangeRecords window: 0 gives 7 days, 1 gives 30, any other non-negative
     * value gives 90, and a negative value launches nothing.
     */
    public int rangeIndex;
    /**
     * Read in loadMonthRecords and loadRangeRecords and cast to BloodSugarViewModel each time, so
     * both load tasks run in that view model's scope.
     */
    public final d_2 viewModel;

    public BloodSugarFragment() {
        super();

        // The same mode value is passed with each of the four LazyFactory instances, which differ
        // only in their index argument.
        e lazyMode = e.SYNCHRONIZED;

        viewModel = f.O(lazyMode, new LazyFactory(this, 8));
        secondaryLazy = f.O(lazyMode, new LazyFactory(this, 9));
        tertiaryLazy = f.O(lazyMode, new LazyFactory(this, 10));
        channelProvider = f.O(lazyMode, new LazyFactory(this, 11));
    }

    @Override
    public final void initViews() {
        // Runs first, so rangeIndex is back at 0 and the week tab is styled as selected before the
        // list is built; it also throws if dataBinding is still null.
        resetTabStyles();

        FragmentBloodSugarBinding binding = this.dataBinding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }

        adapter = new BloodSugarStatusAdapter();

        Context context = requireContext();
        // The layout manager is built from the fragment's context before being attached to the
        // list below.
        BloodSugarFragment$initView$1$1 layoutManager = new BloodSugarFragment$initView$1$1(context);

        RecyclerView recyclerView = binding.rvBloodSugarOtherPoints;
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off and a fixed size, the list leaves scrolling to its parent
        // layout; the focusable flag being off keeps it from taking focus.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        BloodSugarStatusAdapter adapter = this.adapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);

            LayoutInflater inflater = LayoutInflater.from(requireContext());
            // Inflated with the RecyclerView as parent so its layout params resolve against it,
            // but attachToRoot is false, so it is not added to the list here; only q receives it.
            View footerView = inflater.inflate(2131493084, recyclerView, false);
            f.t(footerView, "inflate(...)");

            BaseQuickAdapter quickAdapter = this.adapter;
            if (quickAdapter != null) {
                quickAdapter.q(footerView);

                // Looked up by ID on the root rather than through the binding, so it may be null;
                // the channel check only acts when the view exists.
                View feedView = binding.rootView.findViewById(2131297864);
                // This view is hidden on the "003" channel
                if (f.m(((VasdollyChannelProvider) ((ChannelHolder) channelProvider.getValue())).getChannel(), "003") && feedView != null) {
                    com.bumptech.glide.e.A(feedView);
                    return;
                }
                return;
            }
            f.V("mAdapter");
            throw null;
        } else {
            f.V("mAdapter");
            throw null;
        }
    }

    @Override
    public final void loadData() {
        // Throws if the fragment is not attached to an activity, since the ad loader needs one.
        FragmentActivity activity = requireActivity();
        f.t(activity, "requireActivity(...)");

        FragmentBloodSugarBinding binding = this.dataBinding;
        if (binding != null) {
            FrameLayout feedLayout = binding.flBloodSugarFeedad;
            f.t(feedLayout, "flBloodSugarFeedad");

            // The ad goes into flBloodSugarFeedad; onRefresh makes the same call again, and
            // onAdShown clears this container.
            AdLoader.loadFeedAd(activity, feedLayout, null, 28);

            // Launched in the fragment's lifecycle scope, which is cancelled when the fragment's
            // lifecycle is destroyed, unlike the view model tasks started by the record loads.
            f0.d_2.v(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                    new LoadDataTask(this), 3);
        } else {
            f.V("mDataBinding");
            throw null;
        }
    }

    /**
     * Fills the three date labels from the calendar's current date, then starts the record loads.
     */
    @Override
    public final void initListeners() {
        FragmentBloodSugarBinding binding = this.dataBinding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }

        // Each of the four reads below re-fetches dataBinding and repeats the null check before
        // using it.
        int curYear = binding.calendarView.getCurYear();
        FragmentBloodSugarBinding binding2 = this.dataBinding;
        if (binding2 == null) {
            f.V("mDataBinding");
            throw null;
        }

        int curMonth = binding2.calendarView.getCurMonth();
        FragmentBloodSugarBinding binding3 = this.dataBinding;
        if (binding3 == null) {
            f.V("mDataBinding");
            throw null;
        }

        int curDay = binding3.calendarView.getCurDay();
        FragmentBloodSugarBinding binding4 = this.dataBinding;
        if (binding4 == null) {
            f.V("mDataBinding");
            throw null;
        }

        // The month passes through padTwoDigits and the day through formatTwoDigits, each followed
        // by its own fixed suffix character.
        String monthDay = DateUtils.padTwoDigits(curMonth) + "\u6708" + DateUtils.formatTwoDigits(curDay) + "\u65e5";
        binding4.tvBloodSugarMonthDay.setText(monthDay);

        String yearText = curYear + "\u5e74";
        binding4.tvBloodSugarYear.setText(yearText);

        // Combines the year with a suffix and slash, then the padded month with its suffix, for
        // the year-month label.
        String yearMonthText = curYear + "\u5e74/" + DateUtils.padTwoDigits(curMonth) + "\u6708";
        binding4.tvBloodSugarYearMonth.setText(yearMonthText);

        // Loads use the calendar's selected date, while the labels above come from its current
        // date, so the two differ once another day has been selected.
        loadMonthRecords();
    }

    /**
     * Sets the ad container VISIBLE before loading a new ad into it, with the same arguments
     * loadData uses.
     */
    @Override
    public final void onRefresh() {
        FragmentBloodSugarBinding binding = this.dataBinding;
        if (binding != null) {
            View feedView = binding.flBloodSugarFeedad;
            f.t(feedView, "flBloodSugarFeedad");
            feedView.setVisibility(View.VISIBLE);

            FragmentActivity activity = requireActivity();
            f.t(activity, "requireActivity(...)");

            FragmentBloodSugarBinding binding2 = this.dataBinding;
            if (binding2 != null) {
                FrameLayout feedLayout = binding2.flBloodSugarFeedad;
                f.t(feedLayout, "flBloodSugarFeedad");

                AdLoader.loadFeedAd(activity, feedLayout, null, 28);
            } else {
                f.V("mDataBinding");
                throw null;
            }
        } else {
            f.V("mDataBinding");
            throw null;
        }
    }

    /**
     * Removing all child views empties the ad container, so a later onRefresh loads into an empty
     * container.
     */
    @Override
    public final void onAdShown() {
        FragmentBloodSugarBinding binding = this.dataBinding;
        if (binding != null) {
            FrameLayout feedLayout = binding.flBloodSugarFeedad;
            f.t(feedLayout, "flBloodSugarFeedad");
            com.bumptech.glide.e.A(feedLayout);

            FragmentBloodSugarBinding binding2 = this.dataBinding;
            if (binding2 != null) {
                binding2.flBloodSugarFeedad.removeAllViews();
            } else {
                f.V("mDataBinding");
                throw null;
            }
        } else {
            f.V("mDataBinding");
            throw null;
        }
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    /**
     * Builds FragmentBloodSugarBinding by looking up each required child view by ID, in a fixed
     * order, inside the inflated layout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f.u(inflater, "inflater");

        View view = inflater.inflate(2131493021, container, false);

        // missingId is updated before each lookup, so when one returns null the code drops to the
        // throw below with that ID; for example, if the calendar is found but the next lookup
        // fails, the message names the second ID.
        int missingId = 2131296577;
        CalendarView calendarView = ViewBindings.findChildViewById(view, 2131296577);
        if (calendarView != null) {
            missingId = 2131296689;
            FrameLayout flFeedAd = ViewBindings.findChildViewById(view, missingId);
            if (flFeedAd != null) {
                missingId = 2131296819;
                ImageView ivCloseVipWindow = ViewBindings.findChildViewById(view, missingId);
                if (ivCloseVipWindow != null) {
                    missingId = 2131296820;
                    ImageView ivLastMonth = ViewBindings.findChildViewById(view, missingId);
                    if (ivLastMonth != null) {
                        missingId = 2131296821;
                        ImageView ivNextMonth = ViewBindings.findChildViewById(view, missingId);
                        if (ivNextMonth != null) {
                            missingId = 2131297620;
                            LinearLayout llTypeContainer = ViewBindings.findChildViewById(view, missingId);
                            if (llTypeContainer != null) {
                                missingId = 2131297621;
                                LinearLayout llVipContainer = ViewBindings.findChildViewById(view, missingId);
                                if (llVipContainer != null) {
                                    missingId = 2131298057;
                                    RecyclerView rvOtherPoints = ViewBindings.findChildViewById(view, missingId);
                                    if (rvOtherPoints != null) {
                                        missingId = 2131298185;
                                        ShapeLinearLayout sllAddRecordContainer = ViewBindings.findChildViewById(view, missingId);
                                        if (sllAddRecordContainer != null) {
                                            missingId = 2131298227;
                                            // This view only has to exist; it is not passed to the
                                            // binding.
                                            if ((ShapeRelativeLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                                                missingId = 2131298250;
                                                TextView stvNearlyAMonth = ViewBindings.findChildViewById(view, missingId);
                                                if (stvNearlyAMonth != null) {
                                                    missingId = 2131298251;
                                                    TextView stvNearlyAWeek = ViewBindings.findChildViewById(view, missingId);
                                                    if (stvNearlyAWeek != null) {
                                                        missingId = 2131298252;
                                                        TextView stvNearlyThreeMonths = ViewBindings.findChildViewById(view, missingId);
                                                        if (stvNearlyThreeMonths != null) {
                                                            missingId = 2131298394;
                                                            // As with the layout above, this view is required
                                                            // but not stored in the binding.
                                                            if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                                missingId = 2131298417;
                                                                TextView tvMonthDay = ViewBindings.findChildViewById(view, missingId);
                                                                if (tvMonthDay != null) {
                                                                    missingId = 2131298418;
                                                                    TextView tvYear = ViewBindings.findChildViewById(view, missingId);
                                                                    if (tvYear != null) {
                                                                        missingId = 2131298419;
                                                                        TextView tvMiddleDay = ViewBindings.findChildViewById(view, missingId);
                                                                        if (tvMiddleDay != null) {
                                                                            missingId = 2131298420;
                                                                            TextView tvMiddleLastMonth = ViewBindings.findChildViewById(view, missingId);
                                                                            if (tvMiddleLastMonth != null) {
                                                                                missingId = 2131298421;
                                                                                TextView tvYearMonth = ViewBindings.findChildViewById(view, missingId);
                                                                                if (tvYearMonth != null) {
                                                                                    missingId = 2131298422;
                                                                                    TextView tvMiddleNextMonth = ViewBindings.findChildViewById(view, missingId);
                                                                                    if (tvMiddleNextMonth != null) {
                                                                                        missingId = 2131298423;
                                                                                        TextView tvMiddleYear = ViewBindings.findChildViewById(view, missingId);
                                                                                        if (tvMiddleYear != null) {
                                                                                            missingId = 2131298424;
                                                                                            TextView tvNextDay = ViewBindings.findChildViewById(view, missingId);
                                                                                            if (tvNextDay != null) {
                                                                                                missingId = 2131298426;
                                                                                                TextView tvViewDetails = ViewBindings.findChildViewById(view, missingId);
                                                                                                if (tvViewDetails != null) {
                                                                                                    // The root must be a RelativeLayout, or the cast
                                                                                                    // throws a ClassCastException; the binding receives
                                                                                                    // it together with the 21 kept child views.
                                                                                                    RelativeLayout rootView = (RelativeLayout) view;
                                                                                                    this.dataBinding = new FragmentBloodSugarBinding(rootView, calendarView, flFeedAd, ivCloseVipWindow, ivLastMonth, ivNextMonth, llTypeContainer, llVipContainer, rvOtherPoints, sllAddRecordContainer, stvNearlyAMonth, stvNearlyAWeek, stvNearlyThreeMonths, tvMonthDay, tvYear, tvMiddleDay, tvMiddleLastMonth, tvYearMonth, tvMiddleNextMonth, tvMiddleYear, tvNextDay, tvViewDetails);
                                                                                                    f.t(rootView, "getRoot(...)");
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

        // Turns the numeric ID into its resource name, so the error message says which view is
        // absent.
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread because loadMonthRecords reads the calendar view; the event's
     * contents are not used, so every such event triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(26)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        f.u(event, "event");
        loadMonthRecords();
    }

    /**
     * Attaches click handlers to the binding's views and a select listener to the calendar; two
     * extra views found by ID are handled only if they exist.
     */
    @Override
    public final void initAdapter() {
        FragmentBloodSugarBinding binding = this.dataBinding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }

        // FragmentClickHandler instances receive the fragment and an index, and each clickable
        // view gets its own index.
        com.bumptech.glide.e.F(binding.llBloodSugarVipContainer, new FragmentClickHandler(this, 3));
        View vipView = binding.rootView.findViewById(2131298179);
        if (vipView != null) {
            com.bumptech.glide.e.F(vipView, new FragmentClickHandler(this, 4));
        }
        // The close button and the two month arrows use BindingClickHandler, which receives the
        // binding instead of the fragment.
        com.bumptech.glide.e.F(binding.ivBloodSugarCloseVipWindow, new BindingClickHandler(binding, 0));
        com.bumptech.glide.e.F(binding.llBloodSugarTypeContainer, new FragmentClickHandler(this, 5));
        com.bumptech.glide.e.F(binding.sllBloodSugarAddRecordContainer, new FragmentClickHandler(this, 6));
        com.bumptech.glide.e.F(binding.tvBloodSugarViewDetails, new FragmentClickHandler(this, 7));
        com.bumptech.glide.e.F(binding.ivBloodSugarLastMonth, new BindingClickHandler(binding, 1));
        com.bumptech.glide.e.F(binding.ivBloodSugarNextMonth, new BindingClickHandler(binding, 2));

        // ActionDispatcher with index 4 acts as the calendar's select listener.
        CalendarView.OnCalendarSelectListener listener = new ActionDispatcher(this, 4);
        binding.calendarView.setOnCalendarSelectListener(listener);

        // The three range tabs restyled by resetTabStyles get FragmentClickHandler indexes 0, 1
        // and 2, in week, month and three-month order.
        com.bumptech.glide.e.F(binding.stvBloodSugarNearlyAWeek, new FragmentClickHandler(this, 0));
        com.bumptech.glide.e.F(binding.stvBloodSugarNearlyAMonth, new FragmentClickHandler(this, 1));
        com.bumptech.glide.e.F(binding.stvBloodSugarNearlyThreeMonths, new FragmentClickHandler(this, 2));
        View extraView = binding.rootView.findViewById(2131297631);
        if (extraView != null) {
            com.bumptech.glide.e.F(extraView, new FragmentClickHandler(this, 12));
        }
    }

    /**
     * Launches the month task for the selected year and month and then the range task; the binding
     * must already exist.
     */
    public final void loadMonthRecords() {
        FragmentBloodSugarBinding binding = this.dataBinding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }

        // The year and month come from the calendar's selected date, so a key built for year Y and
        // month M covers whichever day in that month is selected.
        int curYear = binding.calendarView.getSelectedCalendar().getYear();
        int curMonth = binding.calendarView.getSelectedCalendar().getMonth();
        // The key is built from the month the calendar shows.
        String yearMonth = DateUtils.formatYearMonth(curYear, curMonth);

        // Launching does not wait for the task, so the range load below starts without waiting for
        // this one to finish.
        f0.d_2.v(
                ViewModelKt.getViewModelScope((BloodSugarViewModel) viewModel.getValue()),
                null, 0, new LoadMonthRecordsTask(this, yearMonth, false), 3);

        loadRangeRecords();
    }

    /**
     * Picks a day count from rangeIndex and launches LoadRangeRecordsTask with the start and end
     * strings DateUtils returns for it.
     */
    public final void loadRangeRecords() {
        int idx = rangeIndex;
        if (idx >= 0) {
            // 0: last week, 1: last month, otherwise last three months
            long days = (idx == 0) ? 7L : ((idx == 1) ? 30L : 90L);
            // Both parts of the returned pair are cast to String, so any other type there throws a
            // ClassCastException.
            r4.f range = DateUtils.getDateRange(days);
            String start = (String) range.a;
            String end = (String) range.b;

            f0.d_2.v(
                    ViewModelKt.getViewModelScope((BloodSugarViewModel) viewModel.getValue()),
                    null, 0, new LoadRangeRecordsTask(this, start, end), 3);
        }
    }

    /**
     * Marks the 7-day tab as selected and the other two as unselected; it does not reload, so the
     * new range applies on the next loadRangeRecords call.
     */
    public final void resetTabStyles() {
        rangeIndex = DEFAULT_RANGE_INDEX;

        FragmentBloodSugarBinding binding = this.dataBinding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }

        // The week tab gets the selected color and background, while the month and three-month
        // tabs below share one color ID and one background ID.
        int selectedColor = ContextCompat.getColor(requireContext(), 2131099689);
        TextView tvNearWeek = binding.stvBloodSugarNearlyAWeek;
        tvNearWeek.setTextColor(selectedColor);
        tvNearWeek.setBackgroundResource(2131231029);

        int unselectedColor = ContextCompat.getColor(requireContext(), 2131099739);
        TextView tvNearMonth = binding.stvBloodSugarNearlyAMonth;
        tvNearMonth.setTextColor(unselectedColor);
        tvNearMonth.setBackgroundResource(2131231007);

        int threeMonthsColor = ContextCompat.getColor(requireContext(), 2131099739);
        TextView tvNearThreeMonths = binding.stvBloodSugarNearlyThreeMonths;
        tvNearThreeMonths.setTextColor(threeMonthsColor);
        tvNearThreeMonths.setBackgroundResource(2131231007);
    }
}
