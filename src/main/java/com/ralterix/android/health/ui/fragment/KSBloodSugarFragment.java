/*
 * Shows a month calendar, a list of blood sugar records and a feed ad, and passes taps on its
 * views to action objects bound to this fragment. onCreateView builds the binding that every other
 * method reads, and each of those methods throws if it runs before that. The date labels are
 * filled from the calendar's current date. loadData3 then starts two coroutines in the view
 * model's scope: one for the records of the selected month and one for a first page of records. It
 * runs again whenever a BloodPressureSugarEvent arrives on the main thread. loadData fills the ad
 * container, onAdShown hides and empties it, and onRefresh shows it again and reloads.
 */
package com.ralterix.android.health.ui.fragment;

import app.format.DateFormats;

import app.health.util.ActionDispatcher;

import app.health.ui.BloodPressureLambda;
import lambdas.BloodSugarClickAction;
import lambdas.LazyInitializers;
import lambdas.LifecycleScopeTask;
import lambdas.MonthRecordsLoader;
import lambdas.PagedRecordsLoader;

import app.ui.DateUtils;

import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.bumptech.glide.ViewExtensions;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BloodSugarRecordAdapter;
import com.ralterix.android.health.databinding.FragmentKsBloodSugarBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import runtime.CoroutineLauncher;
import runtime.KotlinSupport;

import launcher.ActivityLauncher;

import ads.AdLoader;

import channel.ChannelHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.CallbackDispatcher;

import app.health.callbacks.ViewActionHandler;

import events.BloodPressureSugarEvent;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import lazy.LazyHolder;
import lazy.LazyMode;
import lazyinit.LazyValue;

public final class KSBloodSugarFragment extends BaseFragment {
    /**
     * Set only in onCreateView. Every method null-checks it, and if it is still null the method
     * raises an exception, either from throwUninitializedProperty or from the throw null after it,
     * so calling any of them before the view exists fails loudly instead of doing nothing.
     */
    public FragmentKsBloodSugarBinding binding ;
    /**
     * Adapter for the record list, created on the first getValue from a shared initializer;
     * initViews attaches it to the RecyclerView and gives it the empty view.
     */
    public final LazyValue recordAdapter ;
    public final LazyHolder pendingDataLoader ;
    public final LazyHolder detailLoader ;
    /**
     * Read only through getValue in getViewModel; its value supplies the viewModelScope that both
     * loads in loadData3 run in.
     */
    public final LazyHolder viewModel ;
    /**
     * Never changes, so every call to loadData3 asks for the same first page and nothing here ever
     * moves to a later page.
     */
    public final int page = 1;
    public final int pageSize = 10;
    /**
     * Read in initViews, where its value is cast to ChannelHolder and then to
     * VasdollyChannelProvider; a value of any other type fails there with ClassCastException.
     */
    public final LazyHolder channelProvider ;
    /**
     * Passed to setVisibility in onRefresh; 0 is the value of View.VISIBLE, so the ad container is
     * shown again.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Each lazy holder is only given its initializer here, to be fetched later through getValue.
     * The holders are the view model, two loaders, the record adapter and the channel provider;
     * all but the adapter are asked for LazyMode.SYNCHRONIZED.
     */
    public KSBloodSugarFragment() {
        this.viewModel = KotlinSupport.lazyWithMode(
                LazyMode.SYNCHRONIZED, new BloodPressureLambda(this, 15)
        );
        this.pendingDataLoader = KotlinSupport.lazyWithMode(
                LazyMode.SYNCHRONIZED, new BloodPressureLambda(this, 16)
        );
        this.detailLoader = KotlinSupport.lazyWithMode(
                LazyMode.SYNCHRONIZED, new BloodPressureLambda(this, 17)
        );
        this.recordAdapter = KotlinSupport.lazyDefault(
                LazyInitializers.BLOOD_SUGAR_RECORD_ADAPTER
        );
        new ArrayList();
        this.channelProvider = KotlinSupport.lazyWithMode(
                LazyMode.SYNCHRONIZED, new BloodPressureLambda(this, 18)
        );
    }

    /**
     * Cast of the lazily built value; the cast fails if the initializer yields anything other than
     * a BloodSugarViewModel.
     */
    public final BloodSugarViewModel getViewModel() {
        return (BloodSugarViewModel)this.viewModel.getValue();
    }

    /**
     * Attaches tap handlers to the type selector, both add buttons, both test entries, the details
     * link and the two month arrows, plus a date-selection listener on the calendar. The six plain
     * entries each get their own BloodSugarClickAction, and these differ only in the integer
     * passed, from 2 to 7.
     */
    @Override
    public final void initAdapter() {
        FragmentKsBloodSugarBinding binding = this.binding;
        if (binding != null) {

            LinearLayout layout_type = binding.llBloodPressureTypeContainer;
            // checkNotNullValue guards each binding field before a handler is attached to it; the
            // string only names the field in the error.
            KotlinSupport.checkNotNullValue(layout_type, "llBloodPressureTypeContainer");
            ViewExtensions.setOnClick(layout_type, new BloodSugarClickAction(this, 2));
            ShapeLinearLayout layout_add_1 = binding.sllAddBloodPressure;
            KotlinSupport.checkNotNullValue(layout_add_1, "sllAddBloodPressure");
            ViewExtensions.setOnClick(layout_add_1, new BloodSugarClickAction(this, 3));
            ShapeLinearLayout layout_add_2 = binding.sllAddBloodPressure2;
            KotlinSupport.checkNotNullValue(layout_add_2, "sllAddBloodPressure2");
            ViewExtensions.setOnClick(layout_add_2, new BloodSugarClickAction(this, 4));
            ShapeLinearLayout layout_1 = binding.sllBloodSugarTest;
            KotlinSupport.checkNotNullValue(layout_1, "sllBloodSugarTest");
            ViewExtensions.setOnClick(layout_1, new BloodSugarClickAction(this, 5));
            ShapeLinearLayout layout_2 = binding.sllBloodSugarTest2;
            KotlinSupport.checkNotNullValue(layout_2, "sllBloodSugarTest2");
            ViewExtensions.setOnClick(layout_2, new BloodSugarClickAction(this, 6));
            TextView text_details = binding.tvBloodSugarViewDetails;
            KotlinSupport.checkNotNullValue(text_details, "tvBloodSugarViewDetails");
            ViewExtensions.setOnClick(text_details, new BloodSugarClickAction(this, 7));
            ImageView month_ago = binding.ivBloodSugarLastMonth;
            KotlinSupport.checkNotNullValue(month_ago, "ivBloodSugarLastMonth");
            // Unlike the other views, both month arrows get the binding itself; the previous-month
            // handler also holds the fragment, while the next-month handler holds only the
            // binding.
            ViewExtensions.setOnClick(month_ago, new ViewActionHandler(14, this, binding));
            ImageView month_later = binding.ivBloodSugarNextMonth;
            KotlinSupport.checkNotNullValue(month_later, "ivBloodSugarNextMonth");
            ViewExtensions.setOnClick(month_later,  new CallbackDispatcher(binding, 27));
            ActionDispatcher listener = new ActionDispatcher(this, 8);
            // Selections on the calendar go to an ActionDispatcher bound to this fragment.
            // loadData3 builds its month key from the selected date, not from the current date
            // read elsewhere.
            binding.calendarView.setOnCalendarSelectListener(listener);
        } else {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
    }

    /**
     * Writes the current year and month into tvBloodSugarDate, starts a task in the fragment's
     * lifecycle scope, then loads the records through loadData3.
     */
    @Override
    public final void initListeners() {
        FragmentKsBloodSugarBinding binding = this.binding;
        if (binding != null) {
            // Each nested block reads this.binding again and null-checks it; all four else
            // branches raise the same error.
            int year = binding.calendarView.getCurYear();
            FragmentKsBloodSugarBinding mDataBinding = this.binding;
            if (mDataBinding != null) {
                int month = mDataBinding.calendarView.getCurMonth();
                FragmentKsBloodSugarBinding mDataBinding3 = this.binding;
                if (mDataBinding3 != null) {
                    mDataBinding3.calendarView.getCurDay();
                    FragmentKsBloodSugarBinding mDataBinding5 = this.binding;
                    if (mDataBinding5 != null) {
                        // The label is the year, then "年/", then the month passed through
                        // DateUtils.padTwoDigits, then "月"; for year 2024 it begins "2024年/".
                        String yearMonth = year + "年/" + DateUtils.padTwoDigits(month) + "月";

                        mDataBinding5.tvBloodSugarDate.setText(yearMonth);
                        // This task is launched in the fragment's lifecycle scope, so it is
                        // cancelled when the fragment is destroyed; the loads in loadData3 use the
                        // view model's scope instead.
                        CoroutineLauncher.launchDefault(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LifecycleScopeTask(this), 3);
                        this.loadData3();
                    } else {
                        KotlinSupport.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }
                } else {
                    KotlinSupport.throwUninitializedProperty("mDataBinding");
                    throw null;
                }
            } else {
                KotlinSupport.throwUninitializedProperty("mDataBinding");
                throw null;
            }
        } else {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
    }

    /**
     * Fills two date labels that are found by ID, sets tvBloodSugarDate and builds the record list
     * with its adapter and empty view. On one channel it then hides both blood sugar test entries.
     */
    @Override
    public final void initViews() {
        FragmentKsBloodSugarBinding mDataBinding = this.binding;
        if (mDataBinding != null) {
            int year = mDataBinding.calendarView.getCurYear();
            FragmentKsBloodSugarBinding mDataBinding3 = this.binding;
            if (mDataBinding3 != null) {
                int month = mDataBinding3.calendarView.getCurMonth();
                FragmentKsBloodSugarBinding mDataBinding5 = this.binding;
                if (mDataBinding5 != null) {
                    int day = mDataBinding5.calendarView.getCurDay();
                    FragmentKsBloodSugarBinding mDataBinding7 = this.binding;
                    if (mDataBinding7 != null) {
                        View root = mDataBinding7.rootView;
                        // Found by ID under the root rather than through a binding field; if the
                        // layout lacks this view the label is skipped instead of failing, and the
                        // same holds for the year label below.
                        TextView textView = root.findViewById(2131298402);
                        if (textView != null) {
                            StringBuilder sb = new StringBuilder();
                            String monthText = DateUtils.padTwoDigits(month);
                            // Joins the month from padTwoDigits, "月", the day from formatTwoDigits
                            // and "日", in that order.
                            sb.append(monthText).append("月").append(DateUtils.formatTwoDigits(day)).append("日");
                            String dayText = sb.toString();
                            textView.setText(dayText);
                        }

                        // Holds only the year followed by "年"; for example 2024 appended to the
                        // builder and then "年" gives "2024年".
                        TextView textView_2 = root.findViewById(2131298403);
                        if (textView_2 != null) {
                            StringBuilder sb_2 = new StringBuilder();
                            StringBuilder sb_3 = sb_2.append(year);
                            String yearSuffix = "年";
                            sb_3.append(yearSuffix);
                            String yearText = sb_2.toString();
                            textView_2.setText(yearText);
                        }

                        SimpleDateFormat dateFormat = DateFormats.dateFormat;
                        String currentDate = ActivityLauncher.currentDateText();
                        // Sets tvBloodSugarDate to ActivityLauncher's current date text;
                        // initListeners writes the same label in year/month form, so whichever of
                        // the two runs later decides what is shown.
                        mDataBinding7.tvBloodSugarDate.setText(currentDate);

                        FragmentKsBloodSugarBinding listBinding = this.binding;
                        if (listBinding != null) {

                            Context context = this.requireContext();

                            // Custom layout manager built with the fragment's context;
                            // requireContext throws IllegalStateException if the fragment is not
                            // attached.
                            KSBloodSugarFragment$initView$2$1 layoutManager = new KSBloodSugarFragment$initView$2$1(context);
                            RecyclerView recyclerView = listBinding.recyclerView;
                            recyclerView.setLayoutManager(layoutManager);
                            // Nested scrolling and focus are both turned off on the list, so it
                            // does not scroll on its own through nested scrolling or take focus.
                            recyclerView.setNestedScrollingEnabled(false);
                            recyclerView.setFocusable(false);
                            LazyValue adapterValue = this.recordAdapter;

                            // The adapter set here and the one that receives the empty view are
                            // both taken through recordAdapter.getValue().
                            recyclerView.setAdapter((BloodSugarRecordAdapter)adapterValue.getValue());
                            // The empty-state layout is inflated with the list as parent but with
                            // attachToRoot false, so it gets the list's layout parameters without
                            // being added to it; checkNotNullValue then fails fast if inflation
                            // returned null.
                            View headerView = LayoutInflater.from(this.requireContext()).inflate(2131493084, recyclerView, false);
                            KotlinSupport.checkNotNullValue(headerView, "inflate(...)");
                            ((BloodSugarRecordAdapter)adapterValue.getValue()).setEmptyView(headerView);
                            // The blood sugar test entries are hidden on channel "003"
                            if (KotlinSupport.areEqual(((VasdollyChannelProvider)(ChannelHolder)this.channelProvider.getValue()).getChannel(), "003")) {
                                // Only an exact match between the channel and "003" reaches this
                                // branch; on any other channel both test entries stay as laid out.
                                FragmentKsBloodSugarBinding channelBinding = this.binding;
                                if (channelBinding != null) {

                                    ShapeLinearLayout bindingTargetView_2 = channelBinding.sllBloodSugarTest;
                                    KotlinSupport.checkNotNullValue(bindingTargetView_2, "sllBloodSugarTest");
                                    ViewExtensions.gone(bindingTargetView_2);
                                    ShapeLinearLayout targetView_2 = channelBinding.sllBloodSugarTest2;
                                    KotlinSupport.checkNotNullValue(targetView_2, "sllBloodSugarTest2");
                                    ViewExtensions.gone(targetView_2);
                                } else {
                                    KotlinSupport.throwUninitializedProperty("mDataBinding");
                                    throw null;
                                }
                            }
                        } else {
                            KotlinSupport.throwUninitializedProperty("mDataBinding");
                            throw null;
                        }
                    } else {
                        KotlinSupport.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }
                } else {
                    KotlinSupport.throwUninitializedProperty("mDataBinding");
                    throw null;
                }
            } else {
                KotlinSupport.throwUninitializedProperty("mDataBinding");
                throw null;
            }
        } else {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
    }

    /**
     * Asks AdLoader to fill flBloodSugarFeedad for the host activity; requireActivity throws if
     * the fragment is not attached.
     */
    @Override
    public final void loadData() {
        FragmentActivity activity = this.requireActivity();
        KotlinSupport.checkNotNullValue(activity, "requireActivity(...)");
        FragmentKsBloodSugarBinding adBinding = this.binding;
        if (adBinding != null) {
            FrameLayout adContainer = adBinding.flBloodSugarFeedad;
            KotlinSupport.checkNotNullValue(adContainer, "flBloodSugarFeedad");
            AdLoader.loadFeedAd(activity, adContainer, null, 28);
        } else {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
    }

    /**
     * Hides the ad container and then removes every child view from it; within this class only
     * onRefresh makes the container visible again.
     */
    @Override
    public final void onAdShown() {
        FragmentKsBloodSugarBinding adBinding = this.binding;
        if (adBinding != null) {
            FrameLayout adContainer = adBinding.flBloodSugarFeedad;
            KotlinSupport.checkNotNullValue(adContainer, "flBloodSugarFeedad");
            ViewExtensions.gone(adContainer);
            FragmentKsBloodSugarBinding clearBinding = this.binding;
            if (clearBinding != null) {
                clearBinding.flBloodSugarFeedad.removeAllViews();
            } else {
                KotlinSupport.throwUninitializedProperty("mDataBinding");
                throw null;
            }
        } else {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
    }

    /**
     * Inflates the layout without attaching it to the container, then checks each required child
     * in turn. Before each lookup, id is set to that view's ID, so when a lookup returns null the
     * nested ifs fall through with id still naming the missing view. Every lookup must succeed
     * before a binding is made.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinSupport.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_ks_blood_sugar, container, false);
        int id = 2131296510;
        ShapeConstraintLayout clBloodSugarRoot = ViewBindings.findChildViewById(rootView, 2131296510);
        if (clBloodSugarRoot != null) {
            id = 2131296515;
            ConstraintLayout clBloodSugarCalendar = ViewBindings.findChildViewById(rootView, 2131296515);
            if (clBloodSugarCalendar != null) {
                id = 2131296577;
                CalendarView cvLayout = ViewBindings.findChildViewById(rootView, 2131296577);
                if (cvLayout != null) {
                    id = 2131296689;
                    FrameLayout flBloodSugarFeedad = ViewBindings.findChildViewById(rootView, 2131296689);
                    if (flBloodSugarFeedad != null) {
                        id = 2131296820;
                        ImageView ivBloodSugarLastMonth = ViewBindings.findChildViewById(rootView, 2131296820);
                        if (ivBloodSugarLastMonth != null) {
                            id = 2131296821;
                            ImageView ivBloodSugarNextMonth = ViewBindings.findChildViewById(rootView, 2131296821);
                            if (ivBloodSugarNextMonth != null) {
                                id = 2131297602;
                                LinearLayout llBloodPressureAdd = ViewBindings.findChildViewById(rootView, 2131297602);
                                if (llBloodPressureAdd != null) {
                                    id = 2131297603;
                                    LinearLayout llBloodPressureQuickAdd = ViewBindings.findChildViewById(rootView, 2131297603);
                                    if (llBloodPressureQuickAdd != null) {
                                        id = 2131297617;
                                        LinearLayout llBloodPressureTypeContainer = ViewBindings.findChildViewById(rootView, 2131297617);
                                        if (llBloodPressureTypeContainer != null) {
                                            id = 2131298065;
                                            RecyclerView rvBloodSugar = ViewBindings.findChildViewById(rootView, 2131298065);
                                            if (rvBloodSugar != null) {
                                                id = 2131298088;
                                                ConstraintLayout clBloodSugarRecord = ViewBindings.findChildViewById(rootView, 2131298088);
                                                if (clBloodSugarRecord != null) {
                                                    id = 2131298182;
                                                    ShapeLinearLayout sllAddBloodPressure = ViewBindings.findChildViewById(rootView, 2131298182);
                                                    if (sllAddBloodPressure != null) {
                                                        id = 2131298183;
                                                        ShapeLinearLayout llAddBloodPressure2 = ViewBindings.findChildViewById(rootView, 2131298183);
                                                        if (llAddBloodPressure2 != null) {
                                                            id = 2131298186;
                                                            ShapeLinearLayout sllBloodSugarTest = ViewBindings.findChildViewById(rootView, 2131298186);
                                                            if (sllBloodSugarTest != null) {
                                                                id = 2131298187;
                                                                ShapeLinearLayout sllBloodSugarTest2 = ViewBindings.findChildViewById(rootView, 2131298187);
                                                                if (sllBloodSugarTest2 != null) {
                                                                    id = 2131298420;
                                                                    TextView tvBloodPressureTypeName = ViewBindings.findChildViewById(rootView, 2131298420);
                                                                    if (tvBloodPressureTypeName != null) {
                                                                        id = 2131298421;
                                                                        TextView tvBloodSugarDate = ViewBindings.findChildViewById(rootView, 2131298421);
                                                                        if (tvBloodSugarDate != null) {
                                                                            id = 2131298426;
                                                                            TextView tvBloodSugarViewDetails = ViewBindings.findChildViewById(rootView, 2131298426);
                                                                            if (tvBloodSugarViewDetails != null) {
                                                                                id = 2131298460;
                                                                                TextView tvBloodSugarCalendarDetails = ViewBindings.findChildViewById(rootView, 2131298460);
                                                                                if (tvBloodSugarCalendarDetails != null) {
                                                                                    id = 2131298462;
                                                                                    TextView tvBloodSugarCalendarYearMonth = ViewBindings.findChildViewById(rootView, 2131298462);
                                                                                    if (tvBloodSugarCalendarYearMonth != null) {
                                                                                        id = 2131298555;
                                                                                        TextView tvBloodPressureTypePrompt = ViewBindings.findChildViewById(rootView, 2131298555);
                                                                                        if (tvBloodPressureTypePrompt != null) {
                                                                                            id = 2131299531;
                                                                                            TextView tvBloodSugarCalendarYearMonth1 = ViewBindings.findChildViewById(rootView, 2131299531);
                                                                                            if (tvBloodSugarCalendarYearMonth1 != null) {
                                                                                                id = 2131299532;
                                                                                                TextView tvBloodSugarCalendarYearMonth2 = ViewBindings.findChildViewById(rootView, 2131299532);
                                                                                                if (tvBloodSugarCalendarYearMonth2 != null) {
                                                                                                    // The layout's root must be a ConstraintLayout;
                                                                                                    // otherwise this cast throws ClassCastException.
                                                                                                    ConstraintLayout root = (ConstraintLayout)rootView;
                                                                                                    // This binding is the one every other method reads,
                                                                                                    // and it is stored only after every lookup above has
                                                                                                    // succeeded.
                                                                                                    this.binding = new FragmentKsBloodSugarBinding(root, clBloodSugarCalendar, cvLayout, flBloodSugarFeedad, ivBloodSugarLastMonth, ivBloodSugarNextMonth, llBloodPressureTypeContainer, rvBloodSugar, clBloodSugarRecord, sllAddBloodPressure, llAddBloodPressure2, sllBloodSugarTest, sllBloodSugarTest2, tvBloodPressureTypeName, tvBloodSugarDate, tvBloodSugarViewDetails, tvBloodSugarCalendarDetails,
                                                                                                            tvBloodSugarCalendarYearMonth, tvBloodSugarCalendarYearMonth2);

                                                                                                    KotlinSupport.checkNotNullValue(root, "getRoot(...)");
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

        // Reached only when a lookup failed; getResourceName turns the ID last stored in id into
        // its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reverses onAdShown: the container is made visible first, and then a new ad is requested into
     * it through the same AdLoader call that loadData uses.
     */
    @Override
    public final void onRefresh() {
        FragmentKsBloodSugarBinding adBinding = this.binding;
        if (adBinding != null) {
            FrameLayout adContainer = adBinding.flBloodSugarFeedad;
            KotlinSupport.checkNotNullValue(adContainer, "flBloodSugarFeedad");
            adContainer.setVisibility(DEFAULT_VALUE);
            FragmentActivity activity = this.requireActivity();
            KotlinSupport.checkNotNullValue(activity, "requireActivity(...)");
            FragmentKsBloodSugarBinding loadBinding = this.binding;
            if (loadBinding != null) {
                adContainer = loadBinding.flBloodSugarFeedad;
                KotlinSupport.checkNotNullValue(adContainer, "flBloodSugarFeedad");
                AdLoader.loadFeedAd(activity, adContainer, null, 28);
            } else {
                KotlinSupport.throwUninitializedProperty("mDataBinding");
                throw null;
            }
        } else {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * EventBus delivers this on the main thread, so loadData3 can touch the views directly. Each
     * event restarts both loads for the month currently selected on the calendar; RequiresApi
     * tells lint that this method needs API level 26.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(26)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        KotlinSupport.checkNotNullParameter(event, "event");
        this.loadData3();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    /**
     * Starts two loads in the view model's scope: the records of the month selected on the
     * calendar, and the first page of records. The scope belongs to the view model, so these
     * coroutines are cancelled when the view model is cleared, not when this fragment's view goes
     * away.
     */
    public final void loadData3() {
        FragmentKsBloodSugarBinding calendarBinding = this.binding;
        if (calendarBinding != null) {

            CalendarView calendarView = calendarBinding.calendarView;

            // The key for the month records is built from the month the calendar shows by
            // DateUtils.formatYearMonth.
            String parms = DateUtils.formatYearMonth(calendarView.getSelectedCalendar().getYear(), calendarView.getSelectedCalendar().getMonth());
            // MonthRecordsLoader gets the fragment, the year-month key and false. The calendar's
            // selected date, not its current date, decides which month is requested.
            CoroutineLauncher.launchDefault(
                ViewModelKt.getViewModelScope(this.getViewModel()), null, 0, new MonthRecordsLoader(this, parms, false), 3
            );
            // Values go in as strings, so with page 1 and pageSize 10 the map holds "page" mapped
            // to "1" and "pageSize" mapped to "10".
            HashMap params = new HashMap();
            params.put("page", String.valueOf(this.page));
            params.put("pageSize", String.valueOf(this.pageSize));
            // The paged load runs in the same view model scope as the month load above.
            CoroutineLauncher.launchDefault(ViewModelKt.getViewModelScope(this.getViewModel()), null, 0, new PagedRecordsLoader(this, params), 3);
        } else {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
    }
}
