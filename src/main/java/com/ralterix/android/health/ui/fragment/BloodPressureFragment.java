/*
 * Drives a blood pressure screen built from a calendar, a status list, three date-range tabs and a
 * feed ad container. onCreateView builds the view binding into mDataBinding, and every other
 * method that reads that field throws when it is still null, so the view must be created first.
 * loadData and the event handler go through loadMonthRecords, which launches a loader for the
 * shown month and then calls loadRangeRecords for the range picked by selectedRangeIndex. The view
 * model and channel provider come from synchronized lazy values created in the constructor.
 */
package com.ralterix.android.health.ui.fragment;

import ads.AdLoader;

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

import core.DateRange;
import lazy.LazyHolder;
import lazy.LazyMode;
import lazyinit.LazyValue;

import bloodpressure.BindingClickHandler;
import app.health.ui.BloodPressureCalendarLoader;
import bloodpressure.ClickHandler;
import bloodpressure.InitDataLoader;
import app.health.ui.BloodPressureSugarInfoLoader;
import bloodpressure.StatusLoader;

import channel.ChannelHolder;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.adapter.BloodPressureStatusAdapter;
import com.ralterix.android.health.databinding.FragmentBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.views.BloodTopView;

import app.ui.DateUtils;

import events.BloodPressureSugarEvent;
import event.RefreshEvent;

import app.health.handlers.LazyInitializer;

import listener.CalendarSelectHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import runtime.CoroutineLauncher;
import runtime.KotlinHelper;

public final class BloodPressureFragment extends BaseFragment {
    public static final int DEFAULT_TAB = 0;
    /**
     * Assigned only in onCreateView. Every reader checks it and throws through throwUninitialized
     * when it is null.
     */
    public FragmentBloodPressureBinding mDataBinding;
    /**
     * Created in initViews and given to the RecyclerView there. Later reads check it for null the
     * same way as the binding.
     */
    public BloodPressureStatusAdapter mAdapter;
    /**
     * Picks the range that loadRangeRecords queries: 0 for 7 days, 1 for 30 days, and any other
     * non-negative value for 90 days. A negative value skips the query. resetTabStyles sets it
     * back to 0.
     */
    public int selectedRangeIndex;
    /**
     * Resolved through getViewModel. Every loader that runs in the view model scope goes through
     * it.
     */
    public final LazyValue viewModelDelegate;
    public final LazyValue dataLoaderDelegate;
    public final LazyValue adRequesterDelegate;
    public String selectedDate;
    /**
     * Read in initViews to compare the install channel.
     */
    public final LazyValue channelProviderDelegate;

    /**
     * Every lazy value uses SYNCHRONIZED mode, so the first getValue call, from any thread, runs
     * its initializer once. Each LazyInitializer gets this fragment plus its own integer selector.
     * Nothing is built until a value is first read.
     */
    public BloodPressureFragment() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        viewModelDelegate = KotlinHelper.lazy(mode, new LazyInitializer(this, 24));
        KotlinHelper.lazy(mode, new LazyInitializer(this, 25));
        KotlinHelper.lazy(mode, new LazyInitializer(this, 26));
        dataLoaderDelegate = KotlinHelper.lazy(mode, new LazyInitializer(this, 27));
        adRequesterDelegate = KotlinHelper.lazy(mode, new LazyInitializer(this, 28));
        selectedDate = "";
        channelProviderDelegate = KotlinHelper.lazy(mode, new LazyInitializer(this, 29));
    }

    /**
     * Writes values into the BloodTopView found under the binding root. If the layout has no such
     * view, nothing happens. Only bit 3 of mask is checked: mask 8 or 9 sends an empty extra text,
     * while mask 0 or 1 passes extra through unchanged. The value 0L is always given as the last
     * argument.
     */
    public static void updateTopView(BloodPressureFragment fragment, int value, String title, String subtitle,
            String extra, int mask) {
        // bit 3 of the mask marks the extra text as left out
        String extraText = (mask & 8) != 0 ? "" : extra;
        FragmentBloodPressureBinding binding = fragment.mDataBinding;
        if (binding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            // throwUninitialized is expected to throw. The throw null after it ends the branch for
            // the compiler, and if it were ever reached it would raise a NullPointerException.
            throw null;
        }
        BloodTopView topView = (BloodTopView) binding.rootView.findViewById(2131296376);
        if (topView != null) {
            topView.update(title, value, subtitle, extraText, 0L);
        }
    }

    @Override
    public final void initViews() {
        // Runs before the adapter is created. It needs mDataBinding to be set already, and it also
        // resets selectedRangeIndex to 0.
        resetTabStyles();
        FragmentBloodPressureBinding binding = this.mDataBinding;
        if (binding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        this.mAdapter = new BloodPressureStatusAdapter();
        Context context = requireContext();
        BloodPressureFragment$initView$1$1 layoutManager = new BloodPressureFragment$initView$1$1(context);
        RecyclerView recyclerView = binding.rvBloodPressureStatus;
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off, so scroll gestures go to the enclosing scrolling parent instead
        // of being handled inside the list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        BloodPressureStatusAdapter statusAdapter = this.mAdapter;
        if (statusAdapter == null) {
            KotlinHelper.throwUninitialized("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(statusAdapter);
        // The list is passed as the parent with attachToRoot false, so the inflated view gets
        // layout params that fit the list but is not added to it directly. It is handed to the
        // adapter on the next step instead.
        View itemView = LayoutInflater.from(requireContext()).inflate(2131493084, recyclerView, false);
        KotlinHelper.checkNotNullExpressionValue(itemView, "inflate(...)");
        BaseQuickAdapter adapter = this.mAdapter;
        if (adapter == null) {
            KotlinHelper.throwUninitialized("mAdapter");
            throw null;
        }
        adapter.q(itemView);
        FragmentBloodPressureBinding rootBinding = this.mDataBinding;
        if (rootBinding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        View channelView = rootBinding.rootView.findViewById(2131297830);
        // this view is hidden on channel "003"
        if (KotlinHelper.areEqual(((VasdollyChannelProvider) (ChannelHolder) channelProviderDelegate.getValue()).getChannel(), "003")
                && channelView != null) {
            com.bumptech.glide.e.A(channelView);
        }
    }

    /**
     * Requests a feed ad into the binding's ad container, then starts InitDataLoader in the
     * fragment's lifecycle scope. That coroutine is cancelled when the fragment's lifecycle is
     * destroyed.
     */
    @Override
    public final void initAdapter() {
        FragmentActivity activity = requireActivity();
        KotlinHelper.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentBloodPressureBinding binding = this.mDataBinding;
        if (binding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        FrameLayout feedContainer = binding.flBloodPressureFeedad;
        KotlinHelper.checkNotNullExpressionValue(feedContainer, "flBloodPressureFeedad");
        AdLoader.loadFeedAd(activity, feedContainer, null, 28);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new InitDataLoader(this), 3);
    }

    /**
     * Reads the calendar's current year, month and day three times over from the same binding, and
     * writes them into the date, year and year/month labels. It then loads the shown month, which
     * also loads the selected range. Last, it starts StatusLoader in the view model scope, which
     * is tied to the view model rather than to this view.
     */
    @Override
    public final void loadData() {
        FragmentBloodPressureBinding yearBinding = this.mDataBinding;
        if (yearBinding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        int curYear = yearBinding.calendarView.getCurYear();
        FragmentBloodPressureBinding monthBinding = this.mDataBinding;
        if (monthBinding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        int curMonth = monthBinding.calendarView.getCurMonth();
        FragmentBloodPressureBinding dayBinding = this.mDataBinding;
        if (dayBinding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        int curDay = dayBinding.calendarView.getCurDay();
        FragmentBloodPressureBinding binding = this.mDataBinding;
        if (binding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        // The month and the day go through two different DateUtils helpers before being joined
        // with the fixed suffix characters.
        String dateText = DateUtils.padTwoDigits(curMonth) + "\u6708" + DateUtils.formatTwoDigits(curDay) + "\u65e5";
        binding.tvBloodPressureDate.setText(dateText);
        String yearText = curYear + "\u5e74";
        binding.tvBloodPressureYear.setText(yearText);
        String yearMonthText = curYear + "\u5e74/" + DateUtils.padTwoDigits(curMonth) + "\u6708";
        binding.tvBloodPressureYearMonth.setText(yearMonthText);
        // Called after the labels are set. It reads the calendar's selected month, not the cur
        // values read above.
        loadMonthRecords();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(getViewModel()), null, 0,
                new StatusLoader(this), 3);
    }

    /**
     * Forces the ad container back to VISIBLE before asking for a new feed ad, whatever state
     * onAdShown left it in. The ad request uses the same arguments as the one in initAdapter.
     */
    @Override
    public final void onRefresh() {
        FragmentBloodPressureBinding binding = this.mDataBinding;
        if (binding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        View feedView = binding.flBloodPressureFeedad;
        KotlinHelper.checkNotNullExpressionValue(feedView, "flBloodPressureFeedad");
        feedView.setVisibility(View.VISIBLE);
        FragmentActivity activity = requireActivity();
        KotlinHelper.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentBloodPressureBinding adBinding = this.mDataBinding;
        if (adBinding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        FrameLayout feedContainer = adBinding.flBloodPressureFeedad;
        KotlinHelper.checkNotNullExpressionValue(feedContainer, "flBloodPressureFeedad");
        AdLoader.loadFeedAd(activity, feedContainer, null, 28);
    }

    /**
     * Passes the container to the glide helper, then removes all of its children, so the next
     * loadFeedAd call starts with an empty container.
     */
    @Override
    public final void onAdShown() {
        FragmentBloodPressureBinding binding = this.mDataBinding;
        if (binding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        FrameLayout feedContainer = binding.flBloodPressureFeedad;
        KotlinHelper.checkNotNullExpressionValue(feedContainer, "flBloodPressureFeedad");
        com.bumptech.glide.e.A(feedContainer);
        FragmentBloodPressureBinding clearBinding = this.mDataBinding;
        if (clearBinding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        clearBinding.flBloodPressureFeedad.removeAllViews();
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    /**
     * Inflates the layout without attaching it, then looks up each required child by ID in a fixed
     * order. Before each lookup, missingId is set to the ID being checked. At the first null the
     * nesting falls through, and the exception names that ID's resource. Once every lookup
     * succeeds, mDataBinding is assigned, which every other method here depends on.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinHelper.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131493015, container, false);
        int missingId = 2131296576;
        // If this lookup fails, missingId is still its first value. Likewise, if the calendar is
        // found but the feed container is not, missingId holds the feed container's ID when the
        // exception is thrown.
        CalendarView calendarView = ViewBindings.findChildViewById(root, 2131296576);
        if (calendarView != null) {
            missingId = 2131296688;
            FrameLayout feedContainer = ViewBindings.findChildViewById(root, 2131296688);
            if (feedContainer != null) {
                missingId = 2131296799;
                ImageView ivBanner = ViewBindings.findChildViewById(root, 2131296799);
                if (ivBanner != null) {
                    missingId = 2131296805;
                    ImageView ivCloseVipWindow = ViewBindings.findChildViewById(root, 2131296805);
                    if (ivCloseVipWindow != null) {
                        missingId = 2131296809;
                        ImageView ivLastMonth = ViewBindings.findChildViewById(root, 2131296809);
                        if (ivLastMonth != null) {
                            missingId = 2131296811;
                            ImageView ivNextMonth = ViewBindings.findChildViewById(root, 2131296811);
                            if (ivNextMonth != null) {
                                missingId = 2131297617;
                                LinearLayout llTypeContainer = ViewBindings.findChildViewById(root, 2131297617);
                                if (llTypeContainer != null) {
                                    missingId = 2131297618;
                                    LinearLayout llVipContainer = ViewBindings.findChildViewById(root,
                                            2131297618);
                                    if (llVipContainer != null) {
                                        missingId = 2131298055;
                                        RecyclerView recyclerView = ViewBindings.findChildViewById(root,
                                                2131298055);
                                        if (recyclerView != null) {
                                            missingId = 2131298088;
                                            // This view only has to be present. It is not passed
                                            // to the binding below.
                                            if ((RelativeLayout) ViewBindings.findChildViewById(root, 2131298088)
                                                    != null) {
                                                missingId = 2131298184;
                                                ShapeLinearLayout sllAddRecord = ViewBindings.findChildViewById(root,
                                                        2131298184);
                                                if (sllAddRecord != null) {
                                                    missingId = 2131298244;
                                                    TextView tvNearlyAMonth = ViewBindings.findChildViewById(root,
                                                            2131298244);
                                                    if (tvNearlyAMonth != null) {
                                                        missingId = 2131298245;
                                                        TextView tvNearlyAWeek = ViewBindings.findChildViewById(root,
                                                                2131298245);
                                                        if (tvNearlyAWeek != null) {
                                                            missingId = 2131298246;
                                                            TextView tvNearlyThreeMonths = ViewBindings.findChildViewById(root,
                                                                    2131298246);
                                                            if (tvNearlyThreeMonths != null) {
                                                                missingId = 2131298402;
                                                                TextView tvDate = ViewBindings.findChildViewById(root,
                                                                        2131298402);
                                                                if (tvDate != null) {
                                                                    missingId = 2131298403;
                                                                    TextView tvYear = ViewBindings.findChildViewById(root,
                                                                            2131298403);
                                                                    if (tvYear != null) {
                                                                        missingId = 2131298404;
                                                                        TextView textView12 = ViewBindings.findChildViewById(root,
                                                                                2131298404);
                                                                        if (textView12 != null) {
                                                                            missingId = 2131298405;
                                                                            TextView textView13 = ViewBindings.findChildViewById(root,
                                                                                    2131298405);
                                                                            if (textView13 != null) {
                                                                                missingId = 2131298406;
                                                                                TextView tvYearMonth = ViewBindings.findChildViewById(root,
                                                                                        2131298406);
                                                                                if (tvYearMonth != null) {
                                                                                    missingId = 2131298407;
                                                                                    TextView textView15 = ViewBindings.findChildViewById(root,
                                                                                            2131298407);
                                                                                    if (textView15 != null) {
                                                                                        missingId = 2131298408;
                                                                                        TextView textView16 = ViewBindings.findChildViewById(root,
                                                                                                2131298408);
                                                                                        if (textView16 != null) {
                                                                                            missingId = 2131298411;
                                                                                            TextView textView17 = ViewBindings.findChildViewById(root,
                                                                                                    2131298411);
                                                                                            if (textView17 != null) {
                                                                                                missingId = 2131298413;
                                                                                                TextView textView18 = ViewBindings.findChildViewById(root,
                                                                                                        2131298413);
                                                                                                if (textView18 != null) {
                                                                                                missingId = 2131298415;
                                                                                                TextView tvViewDetails = ViewBindings.findChildViewById(root,
                                                                                                        2131298415);
                                                                                                if (tvViewDetails != null) {
                                                                                                RelativeLayout rootLayout;
                                                                                                // The inflated root is cast to RelativeLayout. The
                                                                                                // same object becomes both the binding root and the
                                                                                                // returned view.
                                                                                                mDataBinding = new FragmentBloodPressureBinding(rootLayout = (RelativeLayout) root,
                                                                                                        calendarView, feedContainer, ivBanner, ivCloseVipWindow, ivLastMonth,
                                                                                                        ivNextMonth, llTypeContainer, llVipContainer, recyclerView, sllAddRecord,
                                                                                                        tvNearlyAMonth, tvNearlyAWeek, tvNearlyThreeMonths, tvDate, tvYear,
                                                                                                        textView12, textView13, tvYearMonth, textView15, textView16,
                                                                                                        textView17, textView18, tvViewDetails);
                                                                                                KotlinHelper.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                                                                return rootLayout;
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
        // getResourceName throws Resources.NotFoundException if the ID has no resource name.
        // Otherwise the NullPointerException message carries the full resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(26)
    public final void onRefreshBloodOxygenEvent(RefreshEvent event) {
        KotlinHelper.checkNotNullParameter(event, "event");
    }

    /**
     * Runs on the main thread because loadMonthRecords reads views. It reloads both the month data
     * and the range data for the current selections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(26)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        KotlinHelper.checkNotNullParameter(event, "event");
        loadMonthRecords();
    }

    /**
     * Wires each clickable view in the binding to a handler. ClickHandler gets the fragment plus
     * an integer selector, while BindingClickHandler gets only the binding plus its own selector,
     * so those handlers reach views but not fragment state.
     */
    @Override
    public final void initListeners() {
        FragmentBloodPressureBinding binding = this.mDataBinding;
        if (binding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        LinearLayout vipContainer = binding.llBloodPressureVipContainer;
        KotlinHelper.checkNotNullExpressionValue(vipContainer, "llBloodPressureVipContainer");
        com.bumptech.glide.e.F(vipContainer, new ClickHandler(this, 4));
        FragmentBloodPressureBinding rootBinding = this.mDataBinding;
        if (rootBinding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        // This view is not part of the binding. It is looked up by ID and only wired when the
        // layout has it.
        View vipEntry = rootBinding.rootView.findViewById(2131298179);
        if (vipEntry != null) {
            com.bumptech.glide.e.F(vipEntry, new ClickHandler(this, 5));
        }
        ImageView closeVipWindow = binding.ivBloodPressureCloseVipWindow;
        KotlinHelper.checkNotNullExpressionValue(closeVipWindow, "ivBloodPressureCloseVipWindow");
        com.bumptech.glide.e.F(closeVipWindow, new BindingClickHandler(binding, 0));
        LinearLayout typeContainer = binding.llBloodPressureTypeContainer;
        KotlinHelper.checkNotNullExpressionValue(typeContainer, "llBloodPressureTypeContainer");
        com.bumptech.glide.e.F(typeContainer, new ClickHandler(this, 6));
        ShapeLinearLayout addRecordContainer = binding.sllBloodPressureAddRecordContainer;
        KotlinHelper.checkNotNullExpressionValue(addRecordContainer, "sllBloodPressureAddRecordContainer");
        com.bumptech.glide.e.F(addRecordContainer, new ClickHandler(this, 7));
        TextView viewDetails = binding.tvBloodPressureViewDetails;
        KotlinHelper.checkNotNullExpressionValue(viewDetails, "tvBloodPressureViewDetails");
        com.bumptech.glide.e.F(viewDetails, new ClickHandler(this, 8));
        ImageView lastMonth = binding.ivBloodPressureLastMonth;
        KotlinHelper.checkNotNullExpressionValue(lastMonth, "ivBloodPressureLastMonth");
        com.bumptech.glide.e.F(lastMonth, new BindingClickHandler(binding, 1));
        ImageView nextMonth = binding.ivBloodPressureNextMonth;
        KotlinHelper.checkNotNullExpressionValue(nextMonth, "ivBloodPressureNextMonth");
        com.bumptech.glide.e.F(nextMonth, new BindingClickHandler(binding, 2));
        CalendarSelectHandler selectHandler = new CalendarSelectHandler(this, 3);
        // Date selections on the calendar go to a CalendarSelectHandler that holds this fragment,
        // not to the click handlers above.
        binding.calendarView.setOnCalendarSelectListener(selectHandler);
        TextView nearlyAWeek = binding.stvBloodPressureNearlyAWeek;
        KotlinHelper.checkNotNullExpressionValue(nearlyAWeek, "stvBloodPressureNearlyAWeek");
        // The three range tabs use selectors 0, 1 and 2, matching the order of the index values
        // that loadRangeRecords maps to 7, 30 and 90 days.
        com.bumptech.glide.e.F(nearlyAWeek, new ClickHandler(this, 0));
        TextView nearlyAMonth = binding.stvBloodPressureNearlyAMonth;
        KotlinHelper.checkNotNullExpressionValue(nearlyAMonth, "stvBloodPressureNearlyAMonth");
        com.bumptech.glide.e.F(nearlyAMonth, new ClickHandler(this, 1));
        TextView nearlyThreeMonths = binding.stvBloodPressureNearlyThreeMonths;
        KotlinHelper.checkNotNullExpressionValue(nearlyThreeMonths, "stvBloodPressureNearlyThreeMonths");
        com.bumptech.glide.e.F(nearlyThreeMonths, new ClickHandler(this, 2));
        ImageView banner = binding.ivBanner;
        KotlinHelper.checkNotNullExpressionValue(banner, "ivBanner");
        com.bumptech.glide.e.F(banner, new ClickHandler(this, 3));
        FragmentBloodPressureBinding extraBinding = this.mDataBinding;
        if (extraBinding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        // Another optional view outside the binding. It gets a handler only when it is found.
        View extraEntry = extraBinding.rootView.findViewById(2131297631);
        if (extraEntry != null) {
            com.bumptech.glide.e.F(extraEntry, new ClickHandler(this, 15));
        }
    }

    /**
     * Builds a year-month key from the calendar's selected year and month, and launches the
     * calendar loader in the view model scope with the flag set to false. It then calls
     * loadRangeRecords, so one call refreshes both the month view and the range summary.
     */
    public final void loadMonthRecords() {
        FragmentBloodPressureBinding binding = this.mDataBinding;
        if (binding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        CalendarView calendarView = binding.calendarView;
        // The key comes from the month the calendar shows, not from selectedDate.
        String monthKey = DateUtils.formatYearMonth(calendarView.getSelectedCalendar().getYear(), calendarView.getSelectedCalendar().getMonth());
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(getViewModel()), null, 0,
                new BloodPressureCalendarLoader(this, monthKey, false), 3);
        loadRangeRecords();
    }

    /**
     * Turns selectedRangeIndex into a day count and asks DateUtils for a start and end pair. Both
     * ends are cast to String and passed to the loader in the view model scope. For example, index
     * 1 gives getDateRange(30L), and index 5 falls through to 90L. A negative index returns
     * without launching anything.
     */
    public final void loadRangeRecords() {
        int rangeIndex = selectedRangeIndex;
        if (rangeIndex >= 0) {
            // tab 0: last 7 days, tab 1: last 30 days, otherwise last 90 days
            DateRange range = DateUtils.getDateRange(rangeIndex == 0 ? 7L : rangeIndex == 1 ? 30L : 90L);
            String start = (String) range.start;
            String end = (String) range.end;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(getViewModel()), null, 0,
                    new BloodPressureSugarInfoLoader(this, start, end), 3);
        }
    }

    /**
     * The first call runs the synchronized lazy initializer. Later calls return the same instance.
     */
    public final BloodPressureViewModel getViewModel() {
        return (BloodPressureViewModel) viewModelDelegate.getValue();
    }

    /**
     * Selects the 7-day tab: it sets the index to 0, gives that tab the selected color and
     * background, and gives the 30-day and 90-day tabs another shared color and background. It
     * only restyles the tabs and does not reload data, so a caller that needs the 7-day figures
     * must call loadRangeRecords as well. mDataBinding must already be set.
     */
    public final void resetTabStyles() {
        selectedRangeIndex = 0;
        FragmentBloodPressureBinding binding = this.mDataBinding;
        if (binding == null) {
            KotlinHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        int selectedColor = ContextCompat.getColor(requireContext(), 2131099689);
        TextView nearlyAWeek = binding.stvBloodPressureNearlyAWeek;
        nearlyAWeek.setTextColor(selectedColor);
        nearlyAWeek.setBackgroundResource(2131231029);
        int monthColor = ContextCompat.getColor(requireContext(), 2131099739);
        TextView nearlyAMonth = binding.stvBloodPressureNearlyAMonth;
        nearlyAMonth.setTextColor(monthColor);
        nearlyAMonth.setBackgroundResource(2131231007);
        int threeMonthsColor = ContextCompat.getColor(requireContext(), 2131099739);
        TextView nearlyThreeMonths = binding.stvBloodPressureNearlyThreeMonths;
        nearlyThreeMonths.setTextColor(threeMonthsColor);
        nearlyThreeMonths.setBackgroundResource(2131231007);
    }
}
