/*
 * Shows blood pressure and blood sugar records side by side. onCreateView inflates a layout with
 * two CalendarViews, two RecyclerViews, several image views, an ad container and a second
 * FrameLayout, and stores them in dataBinding. initViews gives each list a two-column grid and an
 * adapter and fills two labels with the current date text, and initAdapter wires the calendar and
 * click listeners. initListeners, and every BloodPressureSugarEvent, call loadBloodPressureData
 * and then loadBloodSugarData. Each of those reads the selected month from its calendar and starts
 * a month task and a 30-day range task in the matching view model's scope. The ad container
 * follows a load, empty and reload cycle.
 */
package com.ralterix.android.health.ui.fragment.bloodandpressure;

import app.format.DateFormats;

import app.health.ui.ViewModelLookup;

import actions.BloodPressureMonthTask;
import actions.BloodPressureRangeTask;
import actions.BloodSugarMonthTask;
import actions.BloodSugarRangeTask;
import actions.RecordBindingClickAction;
import actions.RecordCalendarSelectListener;
import actions.RecordFragmentClickAction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.adapter.BloodPressureStatusAdapter;
import com.ralterix.android.health.adapter.BloodSugarStatusAdapter;
import com.ralterix.android.health.databinding.FragmentNewRecordBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinSupport;

import launcher.ActivityLauncher;

import ads.AdLoader;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import core.DateRange;
import lazy.LazyHolder;
import lazy.LazyMode;
import lazyinit.LazyValue;

import app.ui.DateUtils;

import events.BloodPressureSugarEvent;

public final class NewRecordFragment extends BaseFragment {
    
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until onCreateView runs. Every read below checks it and throws
     * UninitializedPropertyAccessException named mDataBinding while it is still null.
     */
    public FragmentNewRecordBinding dataBinding;

    /**
     * Created in initViews, not in the constructor, so it stays null until initViews runs.
     */
    public BloodPressureStatusAdapter bloodPressureAdapter;

    /**
     * Its getValue result is cast to BloodPressureViewModel in loadBloodPressureData, so
     * ViewModelLookup index 22 must yield that type or the cast fails.
     */
    public final LazyHolder bloodPressureHolder;

    /**
     * Also created in initViews, right after the pressure adapter has been set up.
     */
    public BloodSugarStatusAdapter bloodSugarAdapter;

    /**
     * Its getValue result is cast to BloodSugarViewModel in loadBloodSugarData, so ViewModelLookup
     * index 23 must yield that type.
     */
    public final LazyHolder bloodSugarHolder;

    public final LazyHolder extraHolder;

    public NewRecordFragment() {
        // Only the holders are created here; getValue is first called from the two load methods.
        bloodPressureHolder = KotlinSupport.lazy(LazyMode.SYNCHRONIZED, new ViewModelLookup(this, 22));
        bloodSugarHolder = KotlinSupport.lazy(LazyMode.SYNCHRONIZED, new ViewModelLookup(this, 23));
        extraHolder = KotlinSupport.lazy(LazyMode.SYNCHRONIZED, new ViewModelLookup(this, 24));
    }

    @Override
    public final void initViews() {
        // A fresh adapter is made on each call, so running initViews again for a new view replaces
        // the adapter that the old list used.
        bloodPressureAdapter = new BloodPressureStatusAdapter();
        FragmentNewRecordBinding binding = dataBinding;
        if (binding != null) {
            // Two spans per row.
            GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
            RecyclerView recyclerViewBp = binding.g;
            recyclerViewBp.setLayoutManager(layoutManager);
            BloodPressureStatusAdapter pressureAdapter = bloodPressureAdapter;
            if (pressureAdapter != null) {
                recyclerViewBp.setAdapter(pressureAdapter);
                LayoutInflater pressureInflater = LayoutInflater.from(requireContext());
                FragmentNewRecordBinding pressureBinding = dataBinding;
                if (pressureBinding != null) {
                    // The extra view is inflated with the list as its parent but with attachToRoot
                    // false. The list supplies its layout params, and the adapter's q receives the
                    // view unattached.
                    View pressureItemView = pressureInflater.inflate(2131493084, pressureBinding.g, false);
                    Intrinsics.checkNotNullExpressionValue(pressureItemView, "inflate(...)");
                    pressureAdapter = bloodPressureAdapter;
                    if (pressureAdapter != null) {
                        pressureAdapter.q(pressureItemView);
                        bloodSugarAdapter = new BloodSugarStatusAdapter();
                        binding = dataBinding;
                        if (binding != null) {
                            // A second GridLayoutManager is needed because one instance can belong
                            // to only one RecyclerView; reusing the first one would throw
                            // IllegalArgumentException.
                            layoutManager = new GridLayoutManager(requireContext(), 2);
                            RecyclerView recyclerViewBs = binding.l;
                            recyclerViewBs.setLayoutManager(layoutManager);
                            BloodSugarStatusAdapter sugarAdapter = bloodSugarAdapter;
                            if (sugarAdapter != null) {
                                recyclerViewBs.setAdapter(sugarAdapter);
                                LayoutInflater sugarInflater = LayoutInflater.from(requireContext());
                                FragmentNewRecordBinding sugarBinding = dataBinding;
                                if (sugarBinding != null) {
                                    // Uses the same layout id as the pressure list but is inflated
                                    // again, because a View can have only one parent, so each
                                    // adapter needs its own instance.
                                    View sugarItemView = sugarInflater.inflate(2131493084, sugarBinding.l, false);
                                    Intrinsics.checkNotNullExpressionValue(sugarItemView, "inflate(...)");
                                    BaseQuickAdapter sugarBaseAdapter = bloodSugarAdapter;
                                    if (sugarBaseAdapter != null) {
                                        sugarBaseAdapter.q(sugarItemView);
                                        FragmentNewRecordBinding pressureDateBinding = dataBinding;
                                        if (pressureDateBinding != null) {
                                            SimpleDateFormat dateFormat = DateFormats.defaultFormat;
                                            // Each date label gets its own currentDateText call,
                                            // once for field e and once for field j.
                                            String dateText = ActivityLauncher.currentDateText();
                                            pressureDateBinding.e.setText(dateText);
                                            FragmentNewRecordBinding sugarDateBinding = dataBinding;
                                            if (sugarDateBinding != null) {
                                                dateText = ActivityLauncher.currentDateText();
                                                sugarDateBinding.j.setText(dateText);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                        throw null;
                                    }
                                    // Adapter failures are reported as mBloodSugarStatusAdapter or
                                    // mBloodPressureStatusAdapter instead of mDataBinding, so the
                                    // message tells which field was unset.
                                    Intrinsics.throwUninitializedPropertyAccessException("mBloodSugarStatusAdapter");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBloodSugarStatusAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBloodPressureStatusAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBloodPressureStatusAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void loadData() {
        // requireActivity throws IllegalStateException if the fragment is detached, before any ad
        // request is made.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentNewRecordBinding binding = dataBinding;
        if (binding != null) {
            FrameLayout mustAdFl = binding.b;
            Intrinsics.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
            // Same ad request as in onRefresh, but without first resetting the container's
            // visibility.
            AdLoader.loadAd(activity, mustAdFl, null, 28);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void initListeners() {
        // Both loads read the calendars through dataBinding, so this must run after onCreateView.
        // The pressure load is started before the sugar load.
        loadBloodPressureData();
        loadBloodSugarData();
    }

    @Override
    public final void onRefresh() {
        FragmentNewRecordBinding binding = dataBinding;
        if (binding != null) {
            FrameLayout mustAdFl = binding.b;
            Intrinsics.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
            // The container is shown again before the reload, after onAdShown may have emptied it.
            mustAdFl.setVisibility(View.VISIBLE);
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FragmentNewRecordBinding currentBinding = dataBinding;
            if (currentBinding != null) {
                FrameLayout currentAdFl = currentBinding.b;
                Intrinsics.checkNotNullExpressionValue(currentAdFl, "mustAdFl");
                AdLoader.loadAd(activity, currentAdFl, null, 28);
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
        FragmentNewRecordBinding binding = dataBinding;
        if (binding != null) {
            FrameLayout mustAdFl = binding.b;
            Intrinsics.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
            com.bumptech.glide.e.A(mustAdFl);
            FragmentNewRecordBinding currentBinding = dataBinding;
            if (currentBinding != null) {
                // Dropping the container's children leaves it empty until onRefresh or loadData
                // asks AdLoader again.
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
        // The @Subscribe handler below only receives events while the fragment is registered with
        // EventBus.
        return true;
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, which the loads need because they
     * read calendar views. Only the event's arrival matters; its contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        loadBloodPressureData();
        loadBloodSugarData();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // As in the other lookups, i tracks the id being checked. For example, if the lookup for
        // 2131297807 returns null, the chain unwinds with i still equal to 2131297807, and that
        // resource is named in the message.
        View view = inflater.inflate(2131493051, container, false);
        int i = 2131297754;
        FrameLayout adContainer = ViewBindings.findChildViewById(view, 2131297754);
        if (adContainer != null) {
            i = 2131297797;
            CalendarView bpCalendar = ViewBindings.findChildViewById(view, 2131297797);
            if (bpCalendar != null) {
                i = 2131297802;
                ImageView bpLastMonth = ViewBindings.findChildViewById(view, 2131297802);
                if (bpLastMonth != null) {
                    i = 2131297803;
                    TextView bpDateText = ViewBindings.findChildViewById(view, 2131297803);
                    if (bpDateText != null) {
                    i = 2131297805;
                    ImageView bpNextMonth = ViewBindings.findChildViewById(view, 2131297805);
                    if (bpNextMonth != null) {
                    i = 2131297807;
                    RecyclerView bpRecycler = ViewBindings.findChildViewById(view, 2131297807);
                    if (bpRecycler != null) {
                    i = 2131297821;
                    CalendarView bsCalendar = ViewBindings.findChildViewById(view, 2131297821);
                    if (bsCalendar != null) {
                    i = 2131297823;
                    ImageView bsLastMonth = ViewBindings.findChildViewById(view, 2131297823);
                    if (bsLastMonth != null) {
                    i = 2131297824;
                    TextView bsDateText = ViewBindings.findChildViewById(view, 2131297824);
                    if (bsDateText != null) {
                    i = 2131297826;
                    ImageView bsNextMonth = ViewBindings.findChildViewById(view, 2131297826);
                    if (bsNextMonth != null) {
                    i = 2131297828;
                    RecyclerView bsRecycler = ViewBindings.findChildViewById(view, 2131297828);
                    if (bsRecycler != null) {
                    i = 2131297898;
                    FrameLayout vipContainer = ViewBindings.findChildViewById(view, 2131297898);
                    if (vipContainer != null) {
                    i = 2131297899;
                    ImageView vipClose = ViewBindings.findChildViewById(view, 2131297899);
                    if (vipClose != null) {
                        // The cast requires the inflated root to be a FrameLayout; any other root
                        // type fails here with ClassCastException.
                        FrameLayout root = (FrameLayout) view;
                        dataBinding = new FragmentNewRecordBinding(
                            root, adContainer, bpCalendar, bpLastMonth, bpDateText, bpNextMonth, bpRecycler, bsCalendar, bsLastMonth, bsDateText, bsNextMonth, bsRecycler, vipContainer, vipClose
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
                    }
                    }
                    }
                }
            }
        }

        // Reached only when one of the thirteen lookups returned null, and it reports the id that
        // i held at that point.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onDestroyView() {
        // Adds nothing to BaseFragment's teardown.
        super.onDestroyView();
    }

    @Override
    public final void initAdapter() {
        FragmentNewRecordBinding binding = dataBinding;
        if (binding != null) {
            // Index 0 goes to the calendar in field c and index 1 to the one in field h, the same
            // two calendars the load methods read.
            RecordCalendarSelectListener selectListener = new RecordCalendarSelectListener(this, 0);
            binding.c.setOnCalendarSelectListener(selectListener);
            selectListener = new RecordCalendarSelectListener(this, 1);
            binding.h.setOnCalendarSelectListener(selectListener);
            ImageView mustBpLastMonthAny = binding.d;
            Intrinsics.checkNotNullExpressionValue(mustBpLastMonthAny, "mustBpLastMonthAny");
            // RecordBindingClickAction is given the binding object itself with indexes 0 to 4,
            // while the field m action receives the fragment. The binding-based actions keep
            // whichever binding was current when initAdapter ran.
            com.bumptech.glide.e.F(mustBpLastMonthAny, new RecordBindingClickAction(binding, 0));
            ImageView mustBpNextMonthAny = binding.f;
            Intrinsics.checkNotNullExpressionValue(mustBpNextMonthAny, "mustBpNextMonthAny");
            com.bumptech.glide.e.F(mustBpNextMonthAny, new RecordBindingClickAction(binding, 1));
            ImageView mustBsLastMonthAny = binding.i;
            Intrinsics.checkNotNullExpressionValue(mustBsLastMonthAny, "mustBsLastMonthAny");
            com.bumptech.glide.e.F(mustBsLastMonthAny, new RecordBindingClickAction(binding, 2));
            ImageView mustBsNextMonthAny = binding.k;
            Intrinsics.checkNotNullExpressionValue(mustBsNextMonthAny, "mustBsNextMonthAny");
            com.bumptech.glide.e.F(mustBsNextMonthAny, new RecordBindingClickAction(binding, 3));
            FrameLayout mustVipAny = binding.m;
            Intrinsics.checkNotNullExpressionValue(mustVipAny, "mustVipAny");
            com.bumptech.glide.e.F(mustVipAny, new RecordFragmentClickAction(this, 0));
            ImageView mustVipCloseAny = binding.n;
            Intrinsics.checkNotNullExpressionValue(mustVipCloseAny, "mustVipCloseAny");
            com.bumptech.glide.e.F(mustVipCloseAny, new RecordBindingClickAction(binding, 4));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    // Loads the month shown in the calendar and the last 30 days.
    public final void loadBloodPressureData() {
        FragmentNewRecordBinding binding = dataBinding;
        if (binding != null) {
            // Year and month come from calendar c's selected day, so the month task follows the
            // calendar's current selection.
            String month = DateUtils.formatYearMonth(binding.c.getSelectedCalendar().getYear(), binding.c.getSelectedCalendar().getMonth());
            // The month task runs in the view model's viewModelScope, which is cancelled when that
            // view model is cleared, not when the fragment's view is destroyed.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) bloodPressureHolder.getValue()), null, 0, new BloodPressureMonthTask(this, month), 3);
            // getDateRange(30L) returns a pair whose first and second values are cast to String
            // and used as the start and end dates. The range does not depend on the calendar
            // selection.
            DateRange range = DateUtils.getDateRange(30L);
            String startDate = (String) range.first;
            String endDate = (String) range.second;
            // getValue is called again here instead of reusing a local, so both tasks use whatever
            // the holder returns.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) bloodPressureHolder.getValue()), null, 0, new BloodPressureRangeTask(this, startDate, endDate), 3);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    // Loads the month shown in the calendar and the last 30 days.
    public final void loadBloodSugarData() {
        FragmentNewRecordBinding binding = dataBinding;
        if (binding != null) {
            // Same steps as the pressure load, but reading calendar h, so the two sections can
            // show different months.
            String month = DateUtils.formatYearMonth(binding.h.getSelectedCalendar().getYear(), binding.h.getSelectedCalendar().getMonth());
            // Launched in the sugar view model's viewModelScope, which ties the task to that view
            // model rather than to this fragment's view.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) bloodSugarHolder.getValue()), null, 0, new BloodSugarMonthTask(this, month), 3);
            DateRange range = DateUtils.getDateRange(30L);
            String startDate = (String) range.first;
            String endDate = (String) range.second;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) bloodSugarHolder.getValue()), null, 0, new BloodSugarRangeTask(this, startDate, endDate), 3);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

}
