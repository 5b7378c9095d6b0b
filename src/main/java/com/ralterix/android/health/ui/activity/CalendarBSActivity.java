/*
 * Shows a month calendar above a paged list of blood-sugar records, with an ad slot and month
 * arrows. inflateContentView builds the binding that initTopBar, onAdRefresh and onAdShown read,
 * so it has to run first or those methods throw with "mDataBinding". initTopBar sets up the title
 * bar, ad, calendar and list. It then launches a month load through LoadMonthBlock and the first
 * page request through fetchRecords, both in the view model's coroutine scope. handleLoadState and
 * setListData are static, take the activity as an argument and act on its adapter and page fields.
 */
package com.ralterix.android.health.ui.activity;

import handlers.BackClickHandler;
import handlers.FetchRecordsBlock;
import app.health.handlers.LazyInitializer;
import handlers.LoadMonthBlock;
import handlers.MonthNavigationHandler;
import handlers.RecordListHandler;

import app.health.util.ActionDispatcher;

import app.ui.DateUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.e;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BloodSugarRecordAdapter;
import com.ralterix.android.health.databinding.ActivityCalendarBsBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinSupport;

import ads.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;

import core.DateRange;
import lazy.LazyHolder;
import lazy.LazyMode;
import lazyinit.LazyValue;

import paging.LoadMoreUtils;

public final class CalendarBSActivity extends BaseActivity {

    /**
     * Passed to setVisibility in onAdRefresh, where 0 equals View.VISIBLE.
     */
    public static final int DEFAULT_ZERO = 0;

    /**
     * Resolved once, under synchronization, on the first getValue call; fetchRecords and
     * initTopBar both cast the value to BloodSugarViewModel and launch their coroutines in its
     * view-model scope.
     */
    public final LazyHolder viewModel$delegate = KotlinSupport.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 0));

    /**
     * Created in initTopBar; every method that reads it throws with "mAdapter" while it is still
     * null.
     */
    public BloodSugarRecordAdapter adapter;
    public ActivityCalendarBsBinding binding;

    /**
     * Sent as the "page" parameter; setListData treats 1 as the first page and any other value as
     * a further page.
     */
    public int page = 1;
    /**
     * Always sent as the string "10" under "pageSize".
     */
    public final int pageSize = 10;
    /**
     * Rendered with ArrayList.toString into the "status" parameter, so a list holding 1 and 2
     * becomes "[1, 2]"; an empty list adds no "status" key at all.
     */
    public final ArrayList statusList = new ArrayList<>();
    /**
     * Chooses the date window in fetchRecords: 0 maps to getDateRange(7), 1 to getDateRange(30),
     * any other value of at least 0 to getDateRange(90), and a negative value sends no dates.
     */
    public final int dateRangeType = -1;
    /**
     * Sent as "isAfterMeal" only when it is 0 or greater, so a negative value leaves the key out.
     */
    public final int afterMealFilter = -1;

    public CalendarBSActivity() {
        // A second lazy value is created here but never kept
        KotlinSupport.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 1));
    }

    /**
     * Works on the refresh layout found by id on the whole screen, not through the binding; when
     * that layout is absent the method does nothing. Otherwise the m()/h() step runs for every
     * str. After it, str selects one of three calls on the adapter's j() object:
     * "loadMoreComplete", "loadMoreFail" or "loadMoreEnd". Any other string returns after the
     * first step, and a null str throws NullPointerException at the string switch.
     */
    public static final void handleLoadState(CalendarBSActivity calendarBSActivity, String str) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) calendarBSActivity.findViewById(R.id.drawer_layout_smart);
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.m()) {
                smartRefreshLayout.h();
            }
            switch (str) {
                case "loadMoreComplete":
                    BaseQuickAdapter baseQuickAdapter = calendarBSActivity.adapter;
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.j().e();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                case "loadMoreFail":
                    BaseQuickAdapter baseQuickAdapter2 = calendarBSActivity.adapter;
                    if (baseQuickAdapter2 != null) {
                        baseQuickAdapter2.j().g();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                case "loadMoreEnd":
                    BaseQuickAdapter baseQuickAdapter3 = calendarBSActivity.adapter;
                    if (baseQuickAdapter3 != null) {
                        LoadMoreUtils.showEnd(baseQuickAdapter3.j());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                default:
                    return;
            }
        }
    }

    /**
     * Chooses how a fetched list reaches the adapter by the current page: page 1 goes through s
     * and returns, every later page goes through c. For example, with page 3 the list arrives via
     * c. An adapter that is still null throws with "mAdapter" on either path.
     */
    public static final void setListData(CalendarBSActivity calendarBSActivity, ArrayList arrayList) {
        if (calendarBSActivity.page == 1) {
            BaseQuickAdapter baseQuickAdapter = calendarBSActivity.adapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.s(arrayList);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        BaseQuickAdapter baseQuickAdapter2 = calendarBSActivity.adapter;
        if (baseQuickAdapter2 != null) {
            baseQuickAdapter2.c(arrayList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    /**
     * Builds the request parameters as string pairs and hands them, with this activity, to
     * FetchRecordsBlock launched in the view model's scope. The dates are added only when
     * dateRangeType is at least 0. "status" is added only for a non-empty statusList, and
     * "isAfterMeal" only when afterMealFilter is at least 0. "page" and "pageSize" are always
     * present, so with page 2 the map holds at least page=2 and pageSize=10.
     */
    public final void fetchRecords() {
        HashMap map = new HashMap<>();
        int i = this.dateRangeType;
        if (i >= 0) {
            // Example: dateRangeType 1 asks getDateRange for 30, whose first element becomes
            // "beginDate" and whose second becomes "endDate".
            DateRange dateRange = DateUtils.getDateRange(i == 0 ? 7L : i == 1 ? 30L : 90L);
            String first = (String) dateRange.first;
            String second = (String) dateRange.second;
            map.put("beginDate", first);
            map.put("endDate", second);
        }
        ArrayList arrayList = this.statusList;
        if (!arrayList.isEmpty()) {
            map.put("status", arrayList.toString());
        }
        if (this.afterMealFilter >= 0) {
            map.put("isAfterMeal", String.valueOf(this.afterMealFilter));
        }
        map.put("page", String.valueOf(this.page));
        map.put("pageSize", String.valueOf(this.pageSize));
        // Reading viewModel$delegate here creates the view model if nothing has used it yet.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) viewModel$delegate.getValue()), null, 0, new FetchRecordsBlock(this, map), 3);
    }

    @Override
    public final View inflateContentView() {
        View inflate = getLayoutInflater().inflate(2131492910, null, false);
        // Each required child is looked up in turn and i records the id under check. The exception
        // at the end therefore names the first missing view; a missing ivBack, for example, leaves
        // i at R.id.ivBack.
        int i = R.id.calendarView;
        CalendarView calendarView = ViewBindings.findChildViewById(inflate, R.id.calendarView);
        if (calendarView != null) {
            i = R.id.flAd;
            FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.flAd);
            if (frameLayout != null) {
                i = R.id.ivBack;
                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.ivBack);
                if (imageView != null) {
                    i = R.id.ivBloodSugarLastMonth;
                    ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.ivBloodSugarLastMonth);
                    if (imageView2 != null) {
                        i = R.id.ivBloodSugarNextMonth;
                        ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.ivBloodSugarNextMonth);
                        if (imageView3 != null) {
                            i = R.id.title_bar;
                            RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, R.id.title_bar);
                            if (relativeLayout != null) {
                                i = R.id.tvTitle;
                                TextView textView = ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                if (textView != null) {
                                    // The root is cast to LinearLayout only after every child has
                                    // been found, then stored in the binding with them and
                                    // returned as the content view.
                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                    this.binding = new ActivityCalendarBsBinding(linearLayout, calendarView, frameLayout, imageView, imageView2, imageView3, relativeLayout, textView);
                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                    return linearLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
    }

    /**
     * Left empty; the list, calendar and navigation listeners are all set in initTopBar instead.
     */
    @Override
    public final void initListeners() {
    }

    @Override
    public final boolean hasBackButton() {
        // Returns false; the layout's own ivBack serves as the back control and is wired to
        // BackClickHandler in initTopBar.
        return false;
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        // Starts an ad load, then shows an ad into the flAd frame; onAdRefresh and onAdShown later
        // work on that same frame.
        AdLoader.loadAd(14, this, null, null);
        ActivityCalendarBsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = binding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        AdLoader.showAd(this, flAd, null, 28);
        g immersionBar = m_2.a.b(this);
        ActivityCalendarBsBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        immersionBar.m(binding1.titleBar);
        immersionBar.i(R.color.color_ffffff);
        immersionBar.k(true);
        immersionBar.e();
        ActivityCalendarBsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView ivBack = binding2.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        e.F(ivBack, new BackClickHandler(this));
        ActivityCalendarBsBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CalendarView calendarView = binding3.calendarView;
        // The month shown on open is requested right away from the calendar's current year and
        // month, the same values used for the title below.
        String yearMonth = DateUtils.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) viewModel$delegate.getValue()), null, 0, new LoadMonthBlock(this, yearMonth, false), 3);
        ActivityCalendarBsBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int curYear = binding4.calendarView.getCurYear();
        ActivityCalendarBsBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int curMonth = binding5.calendarView.getCurMonth();
        ActivityCalendarBsBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        binding6.calendarView.getCurDay();
        ActivityCalendarBsBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The title is the year, "年/" (year), the month passed through padTwoDigits, then "月"
        // (month).
        binding7.tvTitle.setText(curYear + "年/" + DateUtils.padTwoDigits(curMonth) + "月");
        ActivityCalendarBsBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView ivBloodSugarLastMonth = binding8.ivBloodSugarLastMonth;
        Intrinsics.checkNotNullExpressionValue(ivBloodSugarLastMonth, "ivBloodSugarLastMonth");
        // Both arrows get the same handler class with the binding; the second argument, 0 on the
        // last-month arrow and 1 on the next-month arrow, tells the two instances apart.
        e.F(ivBloodSugarLastMonth, new MonthNavigationHandler(binding8, 0));
        ImageView ivBloodSugarNextMonth = binding8.ivBloodSugarNextMonth;
        Intrinsics.checkNotNullExpressionValue(ivBloodSugarNextMonth, "ivBloodSugarNextMonth");
        e.F(ivBloodSugarNextMonth, new MonthNavigationHandler(binding8, 1));
        // Date selection on the calendar goes to ActionDispatcher kind 1 with this activity.
        binding8.calendarView.setOnCalendarSelectListener(new ActionDispatcher(this, 1));
        // The list is found by id on the whole screen rather than through the binding; if no such
        // view exists, no adapter is created and no records are fetched.
        View findViewById = findViewById(R.id.recyclerView);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        if (recyclerView != null) {
            this.adapter = new BloodSugarRecordAdapter(0);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            BloodSugarRecordAdapter bloodSugarRecordAdapter = this.adapter;
            if (bloodSugarRecordAdapter != null) {
                recyclerView.setAdapter(bloodSugarRecordAdapter);
                // The empty view is inflated against the list for its layout params without being
                // attached; its tip reads "no blood sugar records yet".
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_empty, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                ((TextView) inflate.findViewById(R.id.tvEmptyTip)).setText("暂无血糖记录");
                BaseQuickAdapter baseQuickAdapter = this.adapter;
                if (baseQuickAdapter != null) {
                    baseQuickAdapter.q(inflate);
                    // The refresh layout holds the list: looked up from the screen, not inside the list.
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.drawer_layout_smart);
                    if (smartRefreshLayout != null) {
                        // A RecordListHandler of kind 1 is stored on the refresh layout here, and
                        // another of the same kind is passed to the adapter's j() object below.
                        smartRefreshLayout.W = new RecordListHandler(this, 1);
                    }
                    BaseQuickAdapter baseQuickAdapter2 = this.adapter;
                    if (baseQuickAdapter2 != null) {
                        baseQuickAdapter2.j().i(new RecordListHandler(this, 1));
                        // The first page is requested only after the adapter is attached, because
                        // setListData and handleLoadState throw with "mAdapter" while it is null.
                        fetchRecords();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Override
    public final void onAdRefresh() {
        ActivityCalendarBsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = binding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // The frame is made visible before an ad is shown into it again with the same showAd call
        // that initTopBar uses.
        flAd.setVisibility(DEFAULT_ZERO);
        ActivityCalendarBsBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd2 = binding1.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd2, "flAd");
        AdLoader.showAd(this, flAd2, null, 28);
    }

    @Override
    public final void onAdShown() {
        ActivityCalendarBsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = binding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // After e.A runs on the frame, every child view is removed from it, so the next showAd in
        // onAdRefresh starts with an empty frame.
        e.A(flAd);
        ActivityCalendarBsBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        binding1.flAd.removeAllViews();
    }
}
