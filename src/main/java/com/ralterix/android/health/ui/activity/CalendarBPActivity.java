/*
 * Shows a month calendar for blood-pressure data above a paged list of records. All setup happens
 * in initTopBar once inflateContentView has filled mDataBinding: ad, status bar, back and month
 * buttons, a RecordLoader for the current month, the calendar's select listener, and then the list
 * adapter with its empty view and load-more listeners, ending in the first loadRecords call.
 * loadRecords builds a request map from currentPage, pageSize, dateRangeType and statusFilters and
 * starts a RecordRequest in the view model's scope. The static updateRecordList and finishLoadMore
 * take a list or a status string for this activity. onAdShown empties the ad frame, and
 * onAdRefresh shows it again and binds a new ad.
 */
package com.ralterix.android.health.ui.activity;

import app.health.util.ActionDispatcher;

import providers.StoreConfig;

import handlers.BackClickHandler;
import handlers.LoadMoreListener;
import handlers.MonthNavigator;
import handlers.RecordLoader;
import handlers.RecordRequest;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BloodPressureRecordAdapter;
import com.ralterix.android.health.databinding.ActivityCalendarBpBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f0.f;

import ads.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;

import r4.d_2;
import r4.e;

import t1.c;

public final class CalendarBPActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityCalendarBpBinding mDataBinding;

    public final d_2 viewModel$delegate;

    public BloodPressureRecordAdapter mAdapter;

    /**
     * Starts at 1. updateRecordList treats page 1 differently from every later page.
     */
    public int currentPage;
    /**
     * Sent as pageSize with every request.
     */
    public final int pageSize;
    /**
     * A negative value leaves the date range out of loadRecords. 0, 1 and any larger value select
     * 7, 30 and 90 days.
     */
    public final int dateRangeType;
    /**
     * Sent as a single status string. An empty list means no status key is sent.
     */
    public final ArrayList statusFilters;

    public CalendarBPActivity() {
        e initializedLazyImpl = e.SYNCHRONIZED;
        this.viewModel$delegate = f.O(initializedLazyImpl, new StoreConfig(this, 28));
        f.O(initializedLazyImpl, new StoreConfig(this, 29));
        this.currentPage = 1;
        this.pageSize = 10;
        this.dateRangeType = -1;
        this.statusFilters = new ArrayList();
    }

    /**
     * Does nothing when the screen has no refreshLayout. Otherwise the layout is checked with m()
     * and handled with h() first, and then str picks one of three adapter calls.
     */
    public static final void finishLoadMore(CalendarBPActivity calendarBPActivity, String str) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) calendarBPActivity.findViewById(R.id.refreshLayout);
        if (smartRefreshLayout != null) {
            if (smartRefreshLayout.m()) {
                smartRefreshLayout.h();
            }
            BaseQuickAdapter baseQuickAdapter;
            // Each hashCode case is checked again with equals, so a string that only shares a hash
            // falls to break, and any unknown string leaves the adapter untouched. A null str
            // throws at hashCode.
            switch (str.hashCode()) {
                // "loadMoreFail" leads to j().g(), "loadMoreComplete" to j().e(), and
                // "loadMoreEnd" to c.f(j()).
                case 1064417049:
                    if (str.equals("loadMoreFail")) {
                        baseQuickAdapter = calendarBPActivity.mAdapter;
                        if (baseQuickAdapter != null) {
                            baseQuickAdapter.j().g();
                            return;
                        } else {
                            f.V("mAdapter");
                            throw null;
                        }
                    }
                    break;
                case -414147660:
                    if (str.equals("loadMoreComplete")) {
                        baseQuickAdapter = calendarBPActivity.mAdapter;
                        if (baseQuickAdapter != null) {
                            baseQuickAdapter.j().e();
                            return;
                        } else {
                            f.V("mAdapter");
                            throw null;
                        }
                    }
                    break;
                case 727072128:
                    if (str.equals("loadMoreEnd")) {
                        baseQuickAdapter = calendarBPActivity.mAdapter;
                        if (baseQuickAdapter != null) {
                            c.f(baseQuickAdapter.j());
                            return;
                        } else {
                            f.V("mAdapter");
                            throw null;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * currentPage picks the adapter call: page 1 goes to s and any later page goes to c. The
     * caller must set currentPage before the list arrives.
     */
    public static final void updateRecordList(CalendarBPActivity calendarBPActivity, ArrayList arrayList) {
        BaseQuickAdapter baseQuickAdapter;
        if (calendarBPActivity.currentPage == 1) {
            baseQuickAdapter = calendarBPActivity.mAdapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.s(arrayList);
                return;
            } else {
                f.V("mAdapter");
                throw null;
            }
        }
        baseQuickAdapter = calendarBPActivity.mAdapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.c(arrayList);
        } else {
            f.V("mAdapter");
            throw null;
        }
    }

    /**
     * A new map is built on each call, so no key carries over from an earlier request.
     */
    public final void loadRecords() {
        HashMap hashMap = new HashMap();
        int rangeType = this.dateRangeType;
        if (rangeType >= 0) {
            // For example, rangeType 1 gives 30. DateUtils.getDateRange returns a pair whose a and
            // b parts become beginDate and endDate.
            long daysToMs = rangeType == 0 ? 7L : rangeType == 1 ? 30L : 90L;
            r4.f dateRange = DateUtils.getDateRange(daysToMs);

            String beginDate = (String) dateRange.a;
            String endDate = (String) dateRange.b;

            hashMap.put("beginDate", beginDate);
            hashMap.put("endDate", endDate);
        }

        ArrayList filters = this.statusFilters;
        if (!filters.isEmpty()) {
            // The list's toString is what gets stored under status, for example "[1, 2]" for two
            // entries.
            hashMap.put("status", filters.toString());
        }

        // Page and page size always go in as strings, for example page "2" and pageSize "10".
        hashMap.put("page", String.valueOf(this.currentPage));
        hashMap.put("pageSize", String.valueOf(this.pageSize));

        Object store$delegate = this.viewModel$delegate.getValue();
        // The request is tied to the view model's scope rather than the activity's, and the view
        // model value must be a BloodPressureViewModel or the cast throws.
        f0.d_2.v(ViewModelKt.getViewModelScope((BloodPressureViewModel) store$delegate), null, 0, new RecordRequest(this, hashMap), 3);
    }

    @Override
    public final View inflateContentView() {
        View view = getLayoutInflater().inflate(2131492909, null, false);
        // id holds the view being looked up, so a missing one can be named in the error
        int id = 2131296576;
        // As in the other screens, the nested lookups stop at the first missing view, and id names
        // that view in the error.
        CalendarView calendarView = ViewBindings.findChildViewById(view, 2131296576);
        if (calendarView != null) {
            id = 2131296686;
            FrameLayout flAd = ViewBindings.findChildViewById(view, 2131296686);
            if (flAd != null) {
                id = 2131296797;
                ImageView ivBack = ViewBindings.findChildViewById(view, 2131296797);
                if (ivBack != null) {
                    id = 2131296820;
                    ImageView ivLastMonth = ViewBindings.findChildViewById(view, 2131296820);
                    if (ivLastMonth != null) {
                        id = 2131296821;
                        ImageView ivNextMonth = ViewBindings.findChildViewById(view, 2131296821);
                        if (ivNextMonth != null) {
                            id = 2131298099;
                            RelativeLayout titleBarLayout = ViewBindings.findChildViewById(view, 2131298099);
                            if (titleBarLayout != null) {
                                id = 2131298421;
                                TextView tvYearMonth = ViewBindings.findChildViewById(view, 2131298421);
                                if (tvYearMonth != null) {
                                    // The inflated root must be a LinearLayout, or the cast
                                    // throws.
                                    LinearLayout root = (LinearLayout) view;
                                    this.mDataBinding = new ActivityCalendarBpBinding(root, calendarView, flAd,
                                            ivBack, ivLastMonth, ivNextMonth, titleBarLayout, tvYearMonth);
                                    f.t(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        // The ad is requested before flAd is bound with argument 28.
        AdLoader.load$default(14, this, null, null);

        ActivityCalendarBpBinding activityCalendarBpBinding = this.mDataBinding;
        if (activityCalendarBpBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        FrameLayout flAd = activityCalendarBpBinding.flAd;
        f.t(flAd, "flAd");
        AdLoader.bindAd$default(this, flAd, null, 28);

        // The title bar, the colour resource and k(true) are all set before e() is called.
        g immersionBar = m_2.a.b(this);
        ActivityCalendarBpBinding activityCalendarBpBinding2 = this.mDataBinding;
        if (activityCalendarBpBinding2 == null) {
            f.V("mDataBinding");
            throw null;
        }
        immersionBar.m(activityCalendarBpBinding2.titleBarLayout);
        immersionBar.i(R.color.c2E2775);
        immersionBar.k(true);
        immersionBar.e();

        ActivityCalendarBpBinding activityCalendarBpBinding3 = this.mDataBinding;
        if (activityCalendarBpBinding3 == null) {
            f.V("mDataBinding");
            throw null;
        }

        ImageView ivBack = activityCalendarBpBinding3.ivBack;
        f.t(ivBack, "ivBack");
        com.bumptech.glide.e.F(ivBack, new BackClickHandler(this));

        ActivityCalendarBpBinding activityCalendarBpBinding4 = this.mDataBinding;
        if (activityCalendarBpBinding4 == null) {
            f.V("mDataBinding");
            throw null;
        }

        CalendarView calendarView = activityCalendarBpBinding4.calendarView;

        // The calendar's current year and month are formatted, and the result is passed with true
        // to a RecordLoader started in the view model's scope.
        String yearMonth = DateUtils.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());

        f0.d_2.v(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.viewModel$delegate.getValue()), null, 0, new RecordLoader(this, yearMonth, true), 3);


        ActivityCalendarBpBinding activityCalendarBpBinding5 = this.mDataBinding;
        if (activityCalendarBpBinding5 == null) {
            f.V("mDataBinding");
            throw null;
        }

        int curYear = activityCalendarBpBinding5.calendarView.getCurYear();
        ActivityCalendarBpBinding activityCalendarBpBinding6 = this.mDataBinding;
        if (activityCalendarBpBinding6 == null) {
            f.V("mDataBinding");
            throw null;
        }

        int curMonth = activityCalendarBpBinding6.calendarView.getCurMonth();
        ActivityCalendarBpBinding activityCalendarBpBinding7 = this.mDataBinding;
        if (activityCalendarBpBinding7 == null) {
            f.V("mDataBinding");
            throw null;
        }
        activityCalendarBpBinding7.calendarView.getCurDay();
        ActivityCalendarBpBinding activityCalendarBpBinding8 = this.mDataBinding;
        if (activityCalendarBpBinding8 == null) {
            f.V("mDataBinding");
            throw null;
        }

        // The year and the padded month are joined with the 年/ and 月 markers to make the header
        // text.
        String str = curYear + "年/" + DateUtils.padTwoDigits(curMonth) + "月";
        activityCalendarBpBinding8.tvYearMonth.setText(str);

        ActivityCalendarBpBinding activityCalendarBpBinding9 = this.mDataBinding;
        if (activityCalendarBpBinding9 == null) {
            f.V("mDataBinding");
            throw null;
        }

        ImageView ivLastMonth = activityCalendarBpBinding9.ivBloodSugarLastMonth;
        f.t(ivLastMonth, "ivBloodSugarLastMonth");
        // MonthNavigator gets the binding rather than the activity, with 0 for the previous-month
        // image and 1 for the next-month image.
        com.bumptech.glide.e.F(ivLastMonth, new MonthNavigator(activityCalendarBpBinding9, 0));

        ImageView ivNextMonth = activityCalendarBpBinding9.ivBloodSugarNextMonth;
        f.t(ivNextMonth, "ivBloodSugarNextMonth");

        com.bumptech.glide.e.F(ivNextMonth, new MonthNavigator(activityCalendarBpBinding9, 1));


        ActionDispatcher actionDispatcher = new ActionDispatcher(this, 0);
        // Calendar selections go to ActionDispatcher variant 0.
        activityCalendarBpBinding9.calendarView.setOnCalendarSelectListener(actionDispatcher);

        // The list is found on the screen, not in the binding. If rv_records is absent, the
        // adapter, the empty view, the listeners and the first load are all skipped.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_records);
        if (recyclerView != null) {
            // mAdapter must exist before updateRecordList or finishLoadMore run, because both
            // throw when it is still null.
            this.mAdapter = new BloodPressureRecordAdapter(0);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter baseQuickAdapter = this.mAdapter;
            if (baseQuickAdapter == null) {
                f.V("mAdapter");
                throw null;
            }
            recyclerView.setAdapter(baseQuickAdapter);
            // Inflated against the list with attach set to false, so it takes the list's layout
            // params without being added. It is then passed to q with its message set.
            View inflate = LayoutInflater.from(this).inflate(R.layout.empty_view, recyclerView, false);
            f.t(inflate, "inflate(...)");
            ((TextView) inflate.findViewById(R.id.tvEmptyMessage)).setText("暂无血压记录");
            BaseQuickAdapter baseQuickAdapter2 = this.mAdapter;
            if (baseQuickAdapter2 != null) {
                baseQuickAdapter2.q(inflate);
                // The same LoadMoreListener variant serves pull-to-refresh and the adapter's
                // load-more, so both paths run the same paging logic. The refresh layout holds the
                // list, so it is looked up from the screen, not inside the list.
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.W = new LoadMoreListener(this, 0);
                }
                BaseQuickAdapter baseQuickAdapter3 = this.mAdapter;
                if (baseQuickAdapter3 != null) {
                    baseQuickAdapter3.j().i(new LoadMoreListener(this, 0));
                    // The first page is requested only after both listeners are in place, with
                    // currentPage still at its starting value of 1.
                    loadRecords();
                } else {
                    f.V("mAdapter");
                    throw null;
                }
            } else {
                f.V("mAdapter");
                throw null;
            }
        }

    }

    /**
     * Every listener is set in initTopBar, so nothing is added here.
     */
    @Override
    public final void initListeners() {
    }

    @Override
    public final void onAdRefresh() {
        ActivityCalendarBpBinding activityCalendarBpBinding = this.mDataBinding;
        if (activityCalendarBpBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        View flAd = activityCalendarBpBinding.flAd;
        f.t(flAd, "flAd");
        // The container is made visible again before the new ad is bound into it.
        flAd.setVisibility(View.VISIBLE);

        ActivityCalendarBpBinding activityCalendarBpBinding2 = this.mDataBinding;
        if (activityCalendarBpBinding2 != null) {
            FrameLayout flAd2 = activityCalendarBpBinding2.flAd;
            f.t(flAd2, "flAd");
            // Uses the same bind call and argument 28 as initTopBar.
            AdLoader.bindAd$default(this, flAd2, null, 28);
        } else {
            f.V("mDataBinding");
            throw null;
        }
    }

    @Override
    public final void onAdShown() {
        ActivityCalendarBpBinding activityCalendarBpBinding = this.mDataBinding;
        if (activityCalendarBpBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        FrameLayout flAd = activityCalendarBpBinding.flAd;
        f.t(flAd, "flAd");
        // The frame is passed to com.bumptech.glide.e.A and then emptied of its child views, so
        // the old ad view is dropped before onAdRefresh binds a new one.
        com.bumptech.glide.e.A(flAd);

        ActivityCalendarBpBinding activityCalendarBpBinding2 = this.mDataBinding;
        if (activityCalendarBpBinding2 != null) {
            activityCalendarBpBinding2.flAd.removeAllViews();
        } else {
            f.V("mDataBinding");
            throw null;
        }
    }
}
