/*
 * Lists blood pressure records page by page with pull-to-refresh and load-more, filtered by a
 * date-range choice and a list of status values. loadRecords builds a query map from dateChoose,
 * statusFilter, page and pageSize and launches LoadRecordsCoroutine in the view model's scope.
 * Results come back through the static helpers updateRecords and finishLoading. initTopBar creates
 * the adapter, reads dateChoose from the launching intent, issues the first load and starts a sync
 * coroutine on the IO dispatcher. updateRecords, finishLoading, checkExportable and initListeners
 * read adapter, so initTopBar must run before them. Export goes through checkExportable and then
 * exportFile.
 */
package com.ralterix.android.health.ui.activity;

import providers.StoreConfig;

import handlers.LoadRecordsCoroutine;
import handlers.RecordSyncCoroutine;
import handlers.RecordClickHandler;


import app.store.HealthStore;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.adapter.BloodPressureRecordAdapter;
import com.ralterix.android.health.databinding.ActivityBloodPressureRecordBinding;
import com.ralterix.android.health.dialog.BloodPressureFilterDialog;
import com.ralterix.android.health.dialog.FileExportDialog;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import runtime.CoroutineLauncher;

import f0.f;

import launcher.ActivityLauncher;

import app.ui.DateUtils;

import refresh.RefreshLoadMoreListener;

import ads.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import loadmore.LoadMoreListener;

import loadmore.LoadMoreHelper;

import util.ToastUtils;

import core.DateRange;
import lazy.LazyHolder;
import lazy.LazyMode;
import kotlinx.coroutines.Dispatchers;

public final class BloodPressureRecordActivity extends BaseActivity implements RefreshLoadMoreListener, LoadMoreListener {
    public static final ActivityLauncher Companion = new ActivityLauncher(16, 0);
    public ActivityBloodPressureRecordBinding dataBinding;
    public BloodPressureRecordAdapter adapter;
    public BloodPressureFilterDialog filterDialog;
    public final LazyHolder viewModel$delegate;
    public final LazyHolder userDataStore$delegate;
    /**
     * Starts at 1, and onRefresh resets it to 1. updateRecords treats page 1 differently from
     * later pages, and onLoadMore itself does not change the value.
     */
    public int page;
    /**
     * Fixed at 10 and sent as pageSize with every request.
     */
    public final int pageSize;
    public final ArrayList statusLevels;
    /**
     * -1 means no date filter: loadRecords sends no dates and checkExportable refuses to export.
     */
    public int dateChoose;
    /**
     * An empty list sends no status key. exportFile uses its values to pick entries of
     * statusLevels.
     */
    public List statusFilter;

    public static final void launch(int dateChoose, Context context) {
        Companion.start(dateChoose, context);
    }

    public BloodPressureRecordActivity() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        f.O(mode, new StoreConfig(this, 17));
        viewModel$delegate = f.O(mode, new StoreConfig(this, 18));
        userDataStore$delegate = f.O(mode, new StoreConfig(this, 19));
        f.O(mode, new StoreConfig(this, 20));
        page = 1;
        pageSize = 10;
        statusLevels = new ArrayList();
        dateChoose = -1;
        statusFilter = new ArrayList();
    }

    // Opens the login screen unless the user data store reports false; returns whether it was opened
    public static final boolean redirectToLoginIfNeeded(BloodPressureRecordActivity activity) {
        Boolean loginRequired = ((UserDataStoreImpl) (HealthStore) activity.userDataStore$delegate.getValue()).isLoginRequired();
        boolean started;
        // A null answer from the store falls into the else branch and opens the login screen, the
        // same as true.
        if (loginRequired != null && !loginRequired) {
            started = false;
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            started = true;
        }
        return started;
    }

    public static final void updateRecords(BloodPressureRecordActivity activity, ArrayList list) {
        BaseQuickAdapter adapter = activity.adapter;
        // On page 1 the list goes to adapter.s, and on any other page to adapter.c, so the first
        // page and later pages are handled separately.
        if (activity.page == 1) {
            adapter.s(list);
        } else {
            adapter.c(list);
        }
    }

    /**
     * Keeps the status levels whose getValue() is contained in statusFilter, compared with equals.
     * With no status filter set, the dialog receives no status levels.
     */
    public static final void exportFile(BloodPressureRecordActivity activity) {
        ArrayList list = new ArrayList();
        if (!activity.statusFilter.isEmpty()) {
            ArrayList filtered = new ArrayList();
            for (Object level : activity.statusLevels) {
                BloodStatusBean bean = (BloodStatusBean) level;
                if (activity.statusFilter.contains(bean.getValue())) {
                    filtered.add(level);
                }
            }
            list.addAll(filtered);
        }
        // dateChoose and the raw statusFilter are passed along with the filtered beans, so the
        // dialog gets both the selected values and their matching BloodStatusBean entries.
        new FileExportDialog(activity, 0, activity.dateChoose, activity.statusFilter, -1, list).show();
    }

    public static final void finishLoading(BloodPressureRecordActivity activity, String state) {
        // h is called on the refresh layout only when m reports true. This step runs for every
        // state string.
        if (activity.dataBinding.srlBloodPressureRecord.m()) {
            activity.dataBinding.srlBloodPressureRecord.h();
        }
        BaseQuickAdapter adapter = activity.adapter;
        // Any state other than the three listed leaves the load-more helper untouched. A null
        // state throws NullPointerException, as a switch on a String does.
        switch (state) {
            case "loadMoreFail":
                adapter.j().g();
                break;
            case "loadMoreEnd":
                LoadMoreHelper.finish(adapter.j());
                break;
            case "loadMoreComplete":
                adapter.j().e();
                break;
            default:
                break;
        }
    }

    public static final boolean checkExportable(BloodPressureRecordActivity activity) {
        BaseQuickAdapter adapter = activity.adapter;
        // The empty check comes first, so with no records the user sees that message even when
        // dateChoose is also -1.
        boolean empty = adapter.d_4.isEmpty();
        boolean exportable = false;
        if (empty) {
            ToastUtils.show(activity, "当前没有可导出的记录！", 0L, null, 14);
        } else if (activity.dateChoose == -1) {
            ToastUtils.show(activity, "请选择要导出的筛选时间", 0L, null, 14);
        } else {
            exportable = true;
        }
        return exportable;
    }

    public final void loadRecords() {
        HashMap<String, String> map = new HashMap<>();
        int dateChoose = this.dateChoose;
        // Negative values, including the default -1, skip this block, so the request has no date
        // keys. range.start and range.end are cast to String, so the DateRange returned here must
        // hold strings.
        if (dateChoose >= 0) {
            // 0, 1 and other values select the last 7, 30 and 90 days
            DateRange range = DateUtils.getDateRange(dateChoose == 0 ? 7L : dateChoose == 1 ? 30L : 90L);
            String beginDate = (String) range.start;
            String endDate = (String) range.end;
            map.put("beginDate", beginDate);
            map.put("endDate", endDate);
        }
        if (!statusFilter.isEmpty()) {
            // For the ArrayList the field starts as, filter values 1 and 2 are sent as the text
            // [1, 2].
            map.put("status", statusFilter.toString());
        }
        // Example: the second page is requested as page=2 and pageSize=10, both as strings.
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.viewModel$delegate.getValue()), null, 0,
                new LoadRecordsCoroutine(this, map, null), 3);
    }

    @Override
    public final void onLoadMore() {
        // Uses the current page as it is, and nothing here advances it.
        loadRecords();
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        // Resetting to 1 makes updateRecords take its first-page branch for the refreshed results.
        page = 1;
        loadRecords();
    }

    @Override
    public final View inflateContentView() {
        // The generated binding inflates the layout and exposes its root LinearLayout, which is
        // returned as the content view.
        ActivityBloodPressureRecordBinding binding = ActivityBloodPressureRecordBinding.inflate(this.getLayoutInflater());
        this.dataBinding = binding;
        LinearLayout root = binding.rootView;
        return root;
    }

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final void initImmersionBar() {
        g immersionBar = m_2.a.b(this);
        immersionBar.k(true);
        immersionBar.e();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        // Both header views are optional: each is looked up by ID and gets its RecordClickHandler
        // only if found. Codes 0 and 1 tell the two handlers apart.
        View view = this.dataBinding.rootView.findViewById(2131296797);
        if (view != null) {
            com.bumptech.glide.e.F(view, new RecordClickHandler(this, 0));
        }

        view = this.dataBinding.rootView.findViewById(2131297843);
        if (view != null) {
            com.bumptech.glide.e.F(view, new RecordClickHandler(this, 1));
        }

        // The adapter is created and attached before loadRecords, because updateRecords and
        // finishLoading read it when results arrive. The inflated empty view is passed to
        // adapter.q.
        this.adapter = new BloodPressureRecordAdapter(0);
        this.dataBinding.rvBloodPressureRecord.setLayoutManager(new LinearLayoutManager(this));
        this.dataBinding.rvBloodPressureRecord.setAdapter(this.adapter);
        View emptyView = LayoutInflater.from(this).inflate(2131493084, this.dataBinding.rvBloodPressureRecord, false);
        this.adapter.q(emptyView);
        // Read before the first load, so the initial request already carries the date filter. An
        // absent extra gives -1.
        this.dateChoose = this.getIntent().getIntExtra("dateChoose", -1);
        this.loadRecords();
        // Runs on the IO dispatcher alongside the record load, and both coroutines live in the
        // view model's scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.viewModel$delegate.getValue()), Dispatchers.getIO(), 0, new RecordSyncCoroutine(this, null), 2);
        AdLoader.load(14, this, null, null);
    }

    @Override
    public final void initListeners() {
        // This activity is given to the refresh layout's W field and to the adapter's load-more
        // helper, matching the two listener interfaces it implements.
        this.dataBinding.srlBloodPressureRecord.W = this;
        this.adapter.j().i(this);
        // Code 8 marks the export icon's handler.
        com.bumptech.glide.e.F(this.dataBinding.ivFileExport, new RecordClickHandler(this, 8));
    }
}
