/*
 * Shows a month of blood pressure records next to a calendar, with add, detail and month-change
 * controls and an ad frame. onCreateView builds the binding, and every other method reads it, so
 * none of them may run before it. initViews fills the date labels and the record list, initAdapter
 * attaches the click and calendar handlers, and initListeners starts the user loader and the first
 * loadRecords. loadRecords runs two view-model coroutines, one for the selected month and one for
 * the first page, and it runs again whenever a BloodPressureSugarEvent arrives. loadData and
 * onRefresh load an ad into the frame, and onAdShown empties it.
 */
package com.ralterix.android.health.ui.fragment;

import app.format.DateFormats;

import app.health.util.ActionDispatcher;

import app.health.ui.BloodPressureLambda;
import app.health.ui.LoadRecordsCoroutine;
import app.health.ui.LoadPagedRecordsCoroutine;
import app.health.ui.BloodPressureClickHandler;
import app.health.ui.KSBloodPressureUserLoader;
import app.health.ui.MonthChangeClickHandler;

import app.ui.DateUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BloodPressureRecordAdapter;
import com.ralterix.android.health.databinding.FragmentKsBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;

import f0.f;

import launcher.ActivityLauncher;

import ads.AdLoader;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.BloodPressureSugarEvent;

import r4.d_2;
import r4.e;

public final class KSBloodPressureFragment extends BaseFragment {
    /**
     * Set only in onCreateView, after all eighteen child lookups succeed; each later method checks
     * it for null and stops with an exception rather than working without views.
     */
    public FragmentKsBloodPressureBinding binding;
    /**
     * Created in initViews and read there again when it is attached to the RecyclerView and given
     * the inflated view; a null value at either read ends the call with an exception.
     */
    public BloodPressureRecordAdapter recordAdapter;
    public static final int TAG_NONE = 0;
    /**
     * getViewModel casts this holder's getValue() result to BloodPressureViewModel, and
     * loadRecords takes that model's scope for both of its coroutines.
     */
    public final d_2 viewModel;
    public final d_2 typeContainerLazy;
    public final d_2 detailLazy;
    /**
     * Both paging values are final, so loadRecords always sends page "1" with pageSize "10" and
     * never asks for a later page.
     */
    public final int pageIndex = 1;
    public final int pageSize = 10;

    /**
     * Each of the three holders gets its own BloodPressureLambda bound to this fragment; the
     * lambdas differ only in the integer passed with it.
     */
    public KSBloodPressureFragment() {
        e mode = e.SYNCHRONIZED;
        this.viewModel = f.O(mode, new BloodPressureLambda(this, 12));
        this.typeContainerLazy = f.O(mode, new BloodPressureLambda(this, 13));
        this.detailLazy = f.O(mode, new BloodPressureLambda(this, 14));
    }

    /**
     * Attaches a handler to each control, giving every handler instance its own integer, and sets
     * ActionDispatcher as the calendar's select listener.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void initAdapter() {
        // When onCreateView has not yet set the binding, this branch does not return normally, so
        // no handler is ever attached to a missing view.
        FragmentKsBloodPressureBinding binding = this.binding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }
        LinearLayout typeContainer = binding.g;
        f.t(typeContainer, "llBloodPressureTypeContainer");
        com.bumptech.glide.e.F(typeContainer, new BloodPressureClickHandler(this, 2));
        View detailContainer = binding.j;
        f.t(detailContainer, "tvAddBloodPressure");
        com.bumptech.glide.e.F(detailContainer, new BloodPressureClickHandler(this, 3));
        View detailLayout = binding.k;
        f.t(detailLayout, "tvAddBloodPressure2");
        com.bumptech.glide.e.F(detailLayout, new BloodPressureClickHandler(this, 4));
        TextView tvViewDetails = binding.n;
        f.t(tvViewDetails, "tvBloodPressureViewDetails");
        com.bumptech.glide.e.F(tvViewDetails, new BloodPressureClickHandler(this, 5));
        ImageView lastMonthBtn = binding.e;
        f.t(lastMonthBtn, "ivBloodPressureLastMonth");
        // Both month buttons share MonthChangeClickHandler and get the binding itself; 0 goes with
        // the last-month button and 1 with the next-month button.
        com.bumptech.glide.e.F(lastMonthBtn, new MonthChangeClickHandler(this, binding, 0));
        ImageView nextMonthBtn = binding.f;
        f.t(nextMonthBtn, "ivBloodPressureNextMonth");
        com.bumptech.glide.e.F(nextMonthBtn, new MonthChangeClickHandler(this, binding, 1));
        ActionDispatcher dispatcher = new ActionDispatcher(this, 7);
        // The calendar reports date selection to ActionDispatcher, which also holds this fragment.
        binding.c.setOnCalendarSelectListener(dispatcher);
        FragmentKsBloodPressureBinding binding2 = this.binding;
        if (binding2 == null) {
            f.V("mDataBinding");
            throw null;
        }
        // These two views are looked up by id in the root and may be absent, so a handler is
        // attached only when findViewById returns a view; a missing one is skipped without error.
        View viewById = binding2.a.findViewById(2131297813);
        if (viewById != null) {
            com.bumptech.glide.e.F(viewById, new BloodPressureClickHandler(this, 7));
        }
        FragmentKsBloodPressureBinding binding3 = this.binding;
        if (binding3 == null) {
            f.V("mDataBinding");
            throw null;
        }
        View viewById2 = binding3.a.findViewById(2131297812);
        if (viewById2 != null) {
            com.bumptech.glide.e.F(viewById2, new BloodPressureClickHandler(this, 8));
        }
    }

    /**
     * Hands KSBloodPressureUserLoader and the fragment's lifecycle scope to f0.d_2.v, then calls
     * loadRecords; work in that scope is cancelled when the fragment's lifecycle is destroyed.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void initListeners() {
        f0.d_2.v(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new KSBloodPressureUserLoader(this), 3);
        loadRecords();
    }

    /**
     * Fills the date labels from the calendar's current date, shows the time text, and sets up the
     * record list with an extra inflated view.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void initViews() {
        FragmentKsBloodPressureBinding binding = this.binding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }
        // getCurYear, getCurMonth and getCurDay give today's date as the calendar sees it, not the
        // selected date that loadRecords reads.
        int year = binding.c.getCurYear();
        FragmentKsBloodPressureBinding binding2 = this.binding;
        if (binding2 == null) {
            f.V("mDataBinding");
            throw null;
        }
        int month = binding2.c.getCurMonth();
        FragmentKsBloodPressureBinding binding3 = this.binding;
        if (binding3 == null) {
            f.V("mDataBinding");
            throw null;
        }
        int day = binding3.c.getCurDay();
        FragmentKsBloodPressureBinding binding4 = this.binding;
        if (binding4 == null) {
            f.V("mDataBinding");
            throw null;
        }
        View root = binding4.a;
        // The month and day pass through DateUtils helpers and are joined with 月 and 日; the year
        // label is the plain year number followed by 年. A label whose id is missing from the
        // layout is left unset.
        TextView monthDayTextView = (TextView) root.findViewById(2131298402);
        if (monthDayTextView != null) {
            monthDayTextView.setText(DateUtils.padTwoDigits(month) + "月" + DateUtils.formatTwoDigits(day) + "日");
        }
        TextView yearTextView = (TextView) root.findViewById(2131298403);
        if (yearTextView != null) {
            yearTextView.setText(String.valueOf(year) + "年");
        }
        SimpleDateFormat simpleDateFormat = DateFormats.dateFormat;
        // The text comes from ActivityLauncher.getTimeText and is not derived from the calendar
        // values read above.
        String timeStr = ActivityLauncher.getTimeText();
        binding4.l.setText(timeStr);
        // A new adapter is made each time initViews runs and replaces any earlier one in
        // recordAdapter.
        this.recordAdapter = new BloodPressureRecordAdapter(0);
        FragmentKsBloodPressureBinding binding5 = this.binding;
        if (binding5 == null) {
            f.V("mDataBinding");
            throw null;
        }
        RecyclerView recyclerView = binding5.h;
        // LinearLayoutManager built from a context alone lays the records out as a vertical list.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        FragmentKsBloodPressureBinding binding6 = this.binding;
        if (binding6 == null) {
            f.V("mDataBinding");
            throw null;
        }
        RecyclerView recyclerView2 = binding6.h;
        BloodPressureRecordAdapter bloodPressureRecordAdapter = this.recordAdapter;
        if (bloodPressureRecordAdapter == null) {
            f.V("mAdapter");
            throw null;
        }
        recyclerView2.setAdapter(bloodPressureRecordAdapter);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(requireContext());
        FragmentKsBloodPressureBinding binding7 = this.binding;
        if (binding7 == null) {
            f.V("mDataBinding");
            throw null;
        }
        // Passing the RecyclerView as parent with attachToRoot false lets the inflated view take
        // layout parameters suited to the list without being added to it; the adapter receives it
        // next.
        View viewInflate = layoutInflaterFrom.inflate(2131493084, (ViewGroup) binding7.h, false);
        f.t(viewInflate, "inflate(...)");
        BloodPressureRecordAdapter bloodPressureRecordAdapter2 = this.recordAdapter;
        if (bloodPressureRecordAdapter2 != null) {
            // The adapter was assigned a few lines earlier, so the else branch is reached only if
            // recordAdapter is cleared in between.
            bloodPressureRecordAdapter2.q(viewInflate);
        } else {
            f.V("mAdapter");
            throw null;
        }
    }

    /**
     * Asks AdLoader to fill the ad frame for the hosting activity; requireActivity ends the call
     * with an exception if the fragment is not attached.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void loadData() {
        FragmentActivity activity = requireActivity();
        f.t(activity, "requireActivity(...)");
        FragmentKsBloodPressureBinding binding = this.binding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }
        FrameLayout flBloodPressureFeedad = binding.d;
        f.t(flBloodPressureFeedad, "flBloodPressureFeedad");
        AdLoader.load(activity, flBloodPressureFeedad, null, 28);
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final boolean usesEventBus() {
        return true;
    }

    // Binds the layout's views by hand and fails with the missing view's resource name.
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflated view is not attached to viewGroup here; the root is returned and the
        // fragment system attaches it.
        f.u(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_ks_blood_pressure, viewGroup, false);
        // missingId is changed just before each lookup, so when a lookup returns null and control
        // falls through to the throw, it holds that lookup's id. If the calendar lookup fails, for
        // example, the message names id 2131296576.
        int missingId = 2131296510;
        if (((ShapeConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131296510)) != null) {
            missingId = 2131296515;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(viewInflate, 2131296515);
            if (constraintLayout != null) {
                missingId = 2131296576;
                CalendarView calendarView = ViewBindings.findChildViewById(viewInflate, 2131296576);
                if (calendarView != null) {
                    missingId = R.id.fl_blood_pressure_feedad;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(viewInflate, R.id.fl_blood_pressure_feedad);
                    if (frameLayout != null) {
                        missingId = R.id.iv_blood_pressure_last_month;
                        ImageView imageView = ViewBindings.findChildViewById(viewInflate, R.id.iv_blood_pressure_last_month);
                        if (imageView != null) {
                            missingId = R.id.iv_blood_pressure_next_month;
                            ImageView imageView2 = ViewBindings.findChildViewById(viewInflate, R.id.iv_blood_pressure_next_month);
                            if (imageView2 != null) {
                                missingId = R.id.ll_blood_pressure_type_container;
                                LinearLayout linearLayout = ViewBindings.findChildViewById(viewInflate, R.id.ll_blood_pressure_type_container);
                                if (linearLayout != null) {
                                    missingId = 2131298071;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(viewInflate, 2131298071);
                                    if (recyclerView != null) {
                                        missingId = 2131298088;
                                        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(viewInflate, 2131298088);
                                        if (constraintLayout2 != null) {
                                            missingId = R.id.tv_add_blood_pressure;
                                            ShapeTextView shapeTextView = ViewBindings.findChildViewById(viewInflate, R.id.tv_add_blood_pressure);
                                            if (shapeTextView != null) {
                                                missingId = R.id.tv_add_blood_pressure2;
                                                ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(viewInflate, R.id.tv_add_blood_pressure2);
                                                if (shapeTextView2 != null) {
                                                    missingId = 2131298406;
                                                    TextView textView = ViewBindings.findChildViewById(viewInflate, 2131298406);
                                                    if (textView != null) {
                                                        missingId = 2131298411;
                                                        TextView textView2 = ViewBindings.findChildViewById(viewInflate, 2131298411);
                                                        if (textView2 != null) {
                                                            missingId = R.id.tv_blood_pressure_view_details;
                                                            TextView textView3 = ViewBindings.findChildViewById(viewInflate, R.id.tv_blood_pressure_view_details);
                                                            if (textView3 != null) {
                                                                missingId = 2131298462;
                                                                TextView textView4 = ViewBindings.findChildViewById(viewInflate, 2131298462);
                                                                if (textView4 != null) {
                                                                    missingId = 2131298473;
                                                                    TextView textView5 = ViewBindings.findChildViewById(viewInflate, 2131298473);
                                                                    if (textView5 != null) {
                                                                        missingId = 2131298612;
                                                                        TextView textView6 = ViewBindings.findChildViewById(viewInflate, 2131298612);
                                                                        if (textView6 != null) {
                                                                            missingId = 2131299535;
                                                                            // The first and last lookups are only checked for
                                                                            // presence; neither view is passed to the binding,
                                                                            // which takes the root and sixteen child views.
                                                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131299535)) != null) {
                                                                                // The root is cast to ConstraintLayout here, so a
                                                                                // layout with a different root type fails with a
                                                                                // ClassCastException instead of the message below.
                                                                                this.binding = new FragmentKsBloodPressureBinding((ConstraintLayout) viewInflate, constraintLayout, calendarView, frameLayout, imageView, imageView2, linearLayout, recyclerView, constraintLayout2, shapeTextView, shapeTextView2, textView, textView2, textView3, textView4, textView5, textView6);
                                                                                f.t(viewInflate, "getRoot(...)");
                                                                                return viewInflate;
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
        // Reached only when one of the nested lookups returned null, because every full success
        // returns first.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so loadRecords can read the
     * calendar view directly.
     */
    @RequiresApi(26)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        f.u(event, "event");
        // The event's contents are ignored; any refresh event reloads both the month records and
        // the first page.
        loadRecords();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
    }

    /**
     * Both queries start from the calendar's selected date, so the month key shifts as the
     * selection moves between months.
     */
    public final void loadRecords() {
        FragmentKsBloodPressureBinding binding = this.binding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }
        // The month key comes from the month the calendar shows.
        String yearMonth = DateUtils.formatYearMonth(binding.c.getSelectedCalendar().getYear(), binding.c.getSelectedCalendar().getMonth());
        // This coroutine gets the month key and false; it runs in the view model's scope, which is
        // cancelled only when that model is cleared, not when the fragment's view goes away.
        f0.d_2.v(ViewModelKt.getViewModelScope(getViewModel()), null, 0, new LoadRecordsCoroutine(this, yearMonth, false), 3);
        // Values are stored as strings, so the two final ints become "1" and "10" in the request
        // map.
        HashMap params = new HashMap();
        params.put("page", String.valueOf(this.pageIndex));
        params.put("pageSize", String.valueOf(this.pageSize));
        f0.d_2.v(ViewModelKt.getViewModelScope(getViewModel()), null, 0, new LoadPagedRecordsCoroutine(this, params), 3);
    }

    /**
     * Each call reads the holder again rather than caching the model in another field.
     */
    public final BloodPressureViewModel getViewModel() {
        return (BloodPressureViewModel) this.viewModel.getValue();
    }

    /**
     * Makes the ad frame visible again and then requests a fresh ad, undoing any change onAdShown
     * made to the frame.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void onRefresh() {
        FragmentKsBloodPressureBinding binding = this.binding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }
        View adContainer = binding.d;
        f.t(adContainer, "flBloodPressureFeedad");
        // The visibility is set before the load starts, so the frame can show the new ad once
        // AdLoader fills it.
        adContainer.setVisibility(View.VISIBLE);
        FragmentActivity activity = requireActivity();
        f.t(activity, "requireActivity(...)");
        FragmentKsBloodPressureBinding binding2 = this.binding;
        if (binding2 == null) {
            f.V("mDataBinding");
            throw null;
        }
        FrameLayout flBloodPressureFeedad = binding2.d;
        f.t(flBloodPressureFeedad, "flBloodPressureFeedad");
        AdLoader.load(activity, flBloodPressureFeedad, null, 28);
    }

    /**
     * Passes the ad frame to com.bumptech.glide.e.A and then clears it; onRefresh is the method
     * that makes the frame visible again.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void onAdShown() {
        FragmentKsBloodPressureBinding binding = this.binding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }
        FrameLayout flBloodPressureFeedad = binding.d;
        f.t(flBloodPressureFeedad, "flBloodPressureFeedad");
        com.bumptech.glide.e.A(flBloodPressureFeedad);
        FragmentKsBloodPressureBinding binding2 = this.binding;
        if (binding2 != null) {
            // Dropping every child view leaves the frame empty, so no earlier ad content remains
            // inside it when the next load fills it.
            binding2.d.removeAllViews();
        } else {
            f.V("mDataBinding");
            throw null;
        }
    }
}
