/*
 * Lists the user's blood-sugar records ten per page, with pull-to-refresh, load-more and an export
 * dialog. Filters live in dateRangeType, selectedStatuses and mealType. loadRecords turns them,
 * together with page and pageSize, into a string map and launches a BloodSugarLoadMoreTask in the
 * view model's scope. The static helpers take the activity as a parameter and work on its fields:
 * showRecords replaces the list on page 1 and adds to it otherwise, handleLoadState updates
 * refresh and load-more state, and canExport gates exportFile. initTopBar creates the adapter and
 * starts the first load, so initListeners and the helpers throw if they run before it.
 */
package com.ralterix.android.health.ui.activity;

import providers.StoreConfig;

import app.health.handlers.BloodSugarLoadMoreTask;
import app.health.handlers.BloodStatusLoadTask;
import app.health.handlers.BloodSugarRecordClickHandler;

import app.ui.DateUtils;


import app.store.HealthStore;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.e;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.adapter.BloodSugarRecordAdapter;
import com.ralterix.android.health.databinding.ActivityBloodPressureRecordBinding;
import com.ralterix.android.health.dialog.BloodSugarFilterDialog;
import com.ralterix.android.health.dialog.FileExportDialog;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import runtime.CoroutineLauncher;
import f0.f;

import launcher.ActivityLauncher;

import refresh.RefreshListener;

import ads.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import loadmore.LoadMoreListener;

import loadmore.LoadMoreHelper;

import core.DateRange;
import lazy.LazyHolder;
import lazy.LazyMode;

import util.ToastUtils;
import kotlinx.coroutines.Dispatchers;

public final class BloodSugarRecordActivity extends BaseActivity implements RefreshListener, LoadMoreListener {
    public static final ActivityLauncher Companion = new ActivityLauncher(18, 0);

    public ActivityBloodPressureRecordBinding mDataBinding;
    public BloodSugarRecordAdapter mAdapter;
    /**
     * Lazy holder in synchronized mode. The view model is created on the first getValue call, not
     * in the constructor.
     */
    public final LazyHolder bloodSugarViewModel$delegate;
    public final LazyHolder userDataStore$delegate;
    /**
     * Starts at 1, and onRefresh resets it to 1. onLoadMore requests whatever value page holds at
     * call time. showRecords compares page with 1 to choose between replacing and adding.
     */
    public int page;
    /**
     * Sent with every request as pageSize; fixed at 10.
     */
    public final int pageSize;
    /**
     * Full list of status beans. exportFile keeps only those whose value appears in
     * selectedStatuses.
     */
    public final ArrayList statusLevels;
    public BloodSugarFilterDialog filterDialog;
    /**
     * -1 means no date filter, 0 means 7 days, 1 means 30 days, and any other non-negative value
     * means 90 days. initTopBar replaces the initial -1 with the dateChoose intent extra.
     */
    public int dateRangeType;
    /**
     * Sent to the server in its toString form when non-empty; empty means no status filter.
     */
    public List selectedStatuses;
    /**
     * -1 means no meal filter. Any value of 0 or more is sent as isAfterMeal.
     */
    public int mealType;

    public BloodSugarRecordActivity() {
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        this.bloodSugarViewModel$delegate = f.O(lazyMode, new StoreConfig(this, 22));
        this.userDataStore$delegate = f.O(lazyMode, new StoreConfig(this, 23));
        f.O(lazyMode, new StoreConfig(this, 24));
        f.O(lazyMode, new StoreConfig(this, 25));
        this.page = 1;
        this.pageSize = 10;
        this.statusLevels = new ArrayList();
        this.dateRangeType = -1;
        this.selectedStatuses = new ArrayList();
        this.mealType = -1;
    }

    // Opens the login screen unless the user is known to be signed in; returns true when it was opened.
    public static final boolean startLoginIfNeeded(BloodSugarRecordActivity activity) {
        Boolean isGuest = ((UserDataStoreImpl) (HealthStore) activity.userDataStore$delegate.getValue()).isGuest();
        boolean started;
        if (isGuest != null && !isGuest) {
            started = false;
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            started = true;
        }
        return started;
    }

    public static final void showRecords(BloodSugarRecordActivity activity, ArrayList list) {
        // The branch depends only on page. A refresh must set page to 1 before its results arrive,
        // or they would be added after the old rows.
        if (activity.page == 1) {
            BaseQuickAdapter adapter = activity.mAdapter;
            if (adapter == null) {
                f.V("mAdapter");
                throw null;
            }
            adapter.s(list);
        } else {
            BaseQuickAdapter adapter = activity.mAdapter;
            if (adapter == null) {
                f.V("mAdapter");
                throw null;
            }
            adapter.c(list);
        }
    }

    /**
     * With no status selected, the dialog gets no status levels. With statuses, only the levels
     * whose getValue() is in selectedStatuses pass; for example, selecting [1] over values 1, 2, 1
     * passes two.
     */
    public static final void exportFile(BloodSugarRecordActivity activity) {
        ArrayList list = new ArrayList();
        if (!activity.selectedStatuses.isEmpty()) {
            ArrayList filtered = new ArrayList();
            for (Object item : activity.statusLevels) {
                BloodStatusBean bean = (BloodStatusBean) item;
                if (activity.selectedStatuses.contains(bean.getValue())) {
                    filtered.add(item);
                }
            }
            list.addAll(filtered);
        }
        // The dialog gets the raw filter fields together with the filtered status list. The list
        // is empty whenever no status is selected.
        new FileExportDialog(activity, 1, activity.dateRangeType, activity.selectedStatuses, activity.mealType, list).show();
    }

    public static final void handleLoadState(BloodSugarRecordActivity activity, String state) {
        ActivityBloodPressureRecordBinding binding = activity.mDataBinding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }
        // This refresh-layout step runs before the switch, so it happens for every state string,
        // including ones the switch ignores.
        if (binding.srlRecord.m()) {
            ActivityBloodPressureRecordBinding binding2 = activity.mDataBinding;
            if (binding2 == null) {
                f.V("mDataBinding");
                throw null;
            }
            binding2.srlRecord.h();
        }
        // Only three strings change the adapter's load-more state, and any other value falls to
        // default. A null state would throw NullPointerException, because a string switch calls
        // hashCode on it.
        switch (state) {
            case "loadMoreFail": {
                BaseQuickAdapter adapter = activity.mAdapter;
                if (adapter == null) {
                    f.V("mAdapter");
                    throw null;
                }
                adapter.j().g();
                break;
            }
            case "loadMoreEnd": {
                BaseQuickAdapter adapter = activity.mAdapter;
                if (adapter == null) {
                    f.V("mAdapter");
                    throw null;
                }
                LoadMoreHelper.finish(adapter.j());
                break;
            }
            case "loadMoreComplete": {
                BaseQuickAdapter adapter = activity.mAdapter;
                if (adapter == null) {
                    f.V("mAdapter");
                    throw null;
                }
                adapter.j().e();
                break;
            }
            default:
                break;
        }
    }

    public static final boolean canExport(BloodSugarRecordActivity activity) {
        BaseQuickAdapter adapter = activity.mAdapter;
        if (adapter == null) {
            f.V("mAdapter");
            throw null;
        }
        // The empty check comes first. With no records the user gets the no-records message even
        // when no date range is chosen. Export is allowed only when records exist and
        // dateRangeType is not -1.
        boolean empty = adapter.d_4.isEmpty();
        boolean result = false;
        if (empty) {
            ToastUtils.show(activity, "当前没有可导出的记录！", 0L, null, 14);
        } else if (activity.dateRangeType == -1) {
            ToastUtils.show(activity, "请选择要导出的筛选时间", 0L, null, 14);
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final View inflateContentView() {
        ActivityBloodPressureRecordBinding inflate = ActivityBloodPressureRecordBinding.inflate(getLayoutInflater());
        this.mDataBinding = inflate;
        LinearLayout root = inflate.rootView;
        f.t(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initImmersionBar() {
        g b = m_2.a.b(this);
        b.k(true);
        b.e();
    }

    @Override
    public final void initTopBar() {
        // The base class setup runs first, then the title and the two top-bar views are set from
        // this screen's root.
        super.initTopBar();
        ActivityBloodPressureRecordBinding activityBloodPressureRecordBinding = this.mDataBinding;
        if (activityBloodPressureRecordBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        // Looked up by ID on the root, not taken from the binding. When the view is absent the
        // step is skipped instead of throwing.
        TextView textView = (TextView) activityBloodPressureRecordBinding.rootView.findViewById(2131297894);
        if (textView != null) {
            textView.setText("血糖记录");
        }
        ActivityBloodPressureRecordBinding activityBloodPressureRecordBinding2 = this.mDataBinding;
        if (activityBloodPressureRecordBinding2 == null) {
            f.V("mDataBinding");
            throw null;
        }
        View findViewById = activityBloodPressureRecordBinding2.rootView.findViewById(2131296797);
        if (findViewById != null) {
            // Handler numbers 8 and 9 here, and 14 in initListeners, pick the action for each
            // view.
            e.F(findViewById, new BloodSugarRecordClickHandler(this, 8));
        }
        ActivityBloodPressureRecordBinding activityBloodPressureRecordBinding3 = this.mDataBinding;
        if (activityBloodPressureRecordBinding3 == null) {
            f.V("mDataBinding");
            throw null;
        }
        View findViewById2 = activityBloodPressureRecordBinding3.rootView.findViewById(2131297843);
        if (findViewById2 != null) {
            e.F(findViewById2, new BloodSugarRecordClickHandler(this, 9));
        }
        // The adapter is created here, not in inflateContentView. showRecords, handleLoadState,
        // canExport and initListeners all read mAdapter and throw if they run before this line.
        this.mAdapter = new BloodSugarRecordAdapter(0);
        ActivityBloodPressureRecordBinding binding = this.mDataBinding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        ActivityBloodPressureRecordBinding binding2 = this.mDataBinding;
        if (binding2 == null) {
            f.V("mDataBinding");
            throw null;
        }
        BloodSugarRecordAdapter bloodSugarRecordAdapter = this.mAdapter;
        if (bloodSugarRecordAdapter == null) {
            f.V("mAdapter");
            throw null;
        }
        binding2.rvRecord.setAdapter(bloodSugarRecordAdapter);

        LayoutInflater inflater = LayoutInflater.from(this);
        ActivityBloodPressureRecordBinding binding3 = this.mDataBinding;
        if (binding3 == null) {
            f.V("mDataBinding");
            throw null;
        }
        // Inflated against rvRecord with attachToRoot false. The view gets the list's layout
        // params without being added, then goes to the adapter.
        View inflate = inflater.inflate(2131493084, binding3.rvRecord, false);
        f.t(inflate, "inflate(...)");
        BloodSugarRecordAdapter bloodSugarRecordAdapter2 = this.mAdapter;
        if (bloodSugarRecordAdapter2 == null) {
            f.V("mAdapter");
            throw null;
        }
        bloodSugarRecordAdapter2.q(inflate);

        // A missing extra leaves -1. That means no date filter in loadRecords, and canExport
        // refuses to export.
        this.dateRangeType = getIntent().getIntExtra("dateChoose", -1);

        // The first load uses page 1, set in the constructor, so its result replaces the adapter's
        // list.
        loadRecords();

        // Status levels load on the IO dispatcher in the view model's scope, alongside the record
        // load started just above.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.bloodSugarViewModel$delegate.getValue()), Dispatchers.getIO(), 0, new BloodStatusLoadTask(this, null), 2);

        AdLoader.load(14, this, null, null);
    }

    @Override
    public final void initListeners() {
        ActivityBloodPressureRecordBinding binding = this.mDataBinding;
        if (binding == null) {
            f.V("mDataBinding");
            throw null;
        }
        // The activity implements RefreshListener and LoadMoreListener and is passed to both the
        // refresh layout and the adapter's load-more part.
        binding.srlRecord.W = this;
        BloodSugarRecordAdapter bloodSugarRecordAdapter = this.mAdapter;
        if (bloodSugarRecordAdapter == null) {
            f.V("mAdapter");
            throw null;
        }
        bloodSugarRecordAdapter.j().i(this);

        ImageView imageView = binding.ivFileExport;
        f.t(imageView, "ivFileExport");
        e.F(imageView, new BloodSugarRecordClickHandler(this, 14));
    }

    public final void loadRecords() {
        HashMap hashMap = new HashMap();
        // Builds the date window from dateRangeType: 0 gives 7 days, 1 gives 30, and 2 or more
        // gives 90. For example, type 1 calls DateUtils.getDateRange(30) and sends its first and
        // second strings as beginDate and endDate.
        if (this.dateRangeType >= 0) {
            long i = 90L;
            if (this.dateRangeType == 0) {
                i = 7L;
            } else if (this.dateRangeType == 1) {
                i = 30L;
            }
            DateRange dateRange = DateUtils.getDateRange(i);
            String beginDate = (String) dateRange.first;
            String endDate = (String) dateRange.second;
            hashMap.put("beginDate", beginDate);
            hashMap.put("endDate", endDate);
        }

        if (!this.selectedStatuses.isEmpty()) {
            // Sent in List.toString form, so statuses 1 and 3 become the string [1, 3], brackets
            // and spaces included.
            hashMap.put("status", this.selectedStatuses.toString());
        }
        if (this.mealType >= 0) {
            // Sent as a number string, so mealType 0 becomes "0".
            hashMap.put("isAfterMeal", String.valueOf(this.mealType));
        }

        // page and pageSize go with every request. On page 3 the map gets "3" and "10".
        hashMap.put("page", String.valueOf(this.page));
        hashMap.put("pageSize", String.valueOf(this.pageSize));
        // Unlike the status load, no dispatcher is passed here, and the task gets the finished
        // parameter map.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.bloodSugarViewModel$delegate.getValue()), null, 0, new BloodSugarLoadMoreTask(this, hashMap, null), 3);
    }

    @Override
    public final void onLoadMore() {
        // page is not changed here, so the page requested is whatever value page holds when this
        // runs.
        loadRecords();
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        f.u(smartRefreshLayout, "refreshLayout");
        // Reset before loading, so showRecords replaces the list instead of adding to it.
        this.page = 1;
        loadRecords();
    }
}
