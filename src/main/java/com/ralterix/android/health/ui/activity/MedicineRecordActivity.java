/*
 * Shows a paged list of medicine records with pull-to-refresh, load-more and an add button.
 * loadData sends page and pageSize as a string map to MedicineRecordActivityLoadCoroutine, which
 * runs in the MedicineViewModel's scope. Pull-to-refresh (h) and RefreshMedicineEvent reset page
 * to 1 before loading, while load-more (b) reloads with page as it stands. The static updateList
 * and handleLoadMoreState act on a given activity's page, adapter and refresh layout. Registration
 * with EventBus happens in initListeners and is undone in onDestroy.
 */
package com.ralterix.android.health.ui.activity;

import handlers.MedicineRecordActivityLoadCoroutine;
import app.health.handlers.MedicineRecordAction;
import app.health.handlers.LazyInitializer;

import events.RefreshMedicineEvent;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.adapter.MedicineRecordAdapter;
import com.ralterix.android.health.databinding.ActivityMedicineRecordBinding;
import com.ralterix.android.health.databinding.ItemEmptyBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.MedicineViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f0.f;

import g4.d_2;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import r1.c;

import r4.e;
import org.greenrobot.eventbus.EventBus;

public final class MedicineRecordActivity extends BaseActivity implements d_2, c {
    public static final int INITIAL_VALUE = 0;
    /**
     * Starts at 1. updateList treats 1 as the first page and replaces the adapter's list instead
     * of appending.
     */
    public int page = 1;
    public final int pageSize = 10;
    public ActivityMedicineRecordBinding dataBinding;
    /**
     * Created lazily on first getValue; loadData uses its scope to run each request.
     */
    public final r4.d_2 viewModel = f.O(
            e.SYNCHRONIZED,
            new LazyInitializer(this, 8)
    );

    public final void loadData() {
        // Both values are sent as strings, e.g. {"page":"1","pageSize":"10"} on the first load.
        HashMap map = new HashMap();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        // Tied to the view model's scope, so a running load is cancelled when that view model is
        // cleared.
        f0.d_2.v(
                ViewModelKt.getViewModelScope((MedicineViewModel) viewModel.getValue()),
                null, 0, new MedicineRecordActivityLoadCoroutine(this, map, null),
                3
        );
    }

    @Override
    public final View inflateContentView() {
        View view = getLayoutInflater().inflate(2131492929, null, false);
        // id tracks the view about to be looked up, so the throw below names the first one
        // missing.
        int id = 2131296401;
        ShapeLinearLayout btnAddMedicineRecord = ViewBindings.findChildViewById(view, 2131296401);
        if (btnAddMedicineRecord != null) {
            id = 2131298063;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131298063);
            if (recyclerView != null) {
                id = 2131298196;
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, 2131298196);
                if (refreshLayout != null) {
                    // The cast requires the layout's root to be a ConstraintLayout.
                    ConstraintLayout rootB = (ConstraintLayout) view;
                    dataBinding = new ActivityMedicineRecordBinding(rootB, btnAddMedicineRecord, recyclerView,
                            refreshLayout);
                    f.t(rootB, "getRoot(...)");
                    return rootB;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean hasBackButton() {
        return true;
    }

    @Override
    public final void initViews() {
        // The first load runs here with page still at its initial value of 1.
        loadData();
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
        f.t(DEFAULT_BOLD, "DEFAULT_BOLD");
        setTopBarTitle(DEFAULT_BOLD, "\u7528\u836f\u63d0\u9192");
    }

    public MedicineRecordAdapter adapter;

    @Override
    public final void initListeners() {
        // The guard avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // One action class serves both the adapter (selector 0) and the add button (selector 1).
        adapter = new MedicineRecordAdapter(new MedicineRecordAction(this, 0));
        RecyclerView mRecyclerView = dataBinding.recyclerView;
        mRecyclerView.setLayoutManager(
                new LinearLayoutManager(this, 1, false));
        mRecyclerView.setAdapter(adapter);
        ItemEmptyBinding emptyViewb = ItemEmptyBinding.inflate(LayoutInflater.from(this));
        adapter.q(emptyViewb.rootView);
        dataBinding.refreshLayout.W = this;
        adapter.j().i(this);
        ShapeLinearLayout btnAddMedicineRecord = dataBinding.btnAddMedicineRecord;
        f.t(btnAddMedicineRecord, "btnAddMedicineRecord");
        com.bumptech.glide.e.F(btnAddMedicineRecord, new MedicineRecordAction(this, 1));
    }

    @Override // g4.d_2
    public final void h(SmartRefreshLayout refreshLayout) {
        f.u(refreshLayout, "refreshLayout");
        // Resetting to 1 makes updateList replace the list rather than append to it.
        page = 1;
        loadData();
    }

    @Override
    public final void b() {
        loadData();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListeners so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshMedicineEvent(RefreshMedicineEvent event) {
        f.u(event, "event");
        // Same reset as pull-to-refresh, delivered on the main thread.
        page = 1;
        loadData();
    }

    // Replaces the list on the first page, appends otherwise
    public static final void updateList(MedicineRecordActivity activity, ArrayList list) {
        if (activity.page == 1) {
            activity.adapter.s(list);
        } else {
            activity.adapter.c(list);
        }
    }

    // Stops the refresh animation and applies the load-more result
    public static final void handleLoadMoreState(MedicineRecordActivity activity, String state) {
        if (activity.dataBinding.refreshLayout.m()) {
            activity.dataBinding.refreshLayout.h();
        }
        // The switch matches on hashCode and then confirms with equals, since different strings
        // can share a hash. Any unmatched state changes nothing, and a null state throws.
        switch (state.hashCode()) {
            case -414147660:
                if (state.equals("loadMoreComplete")) {
                    activity.adapter.j().e();
                    break;
                }
                break;
            case 727072128:
                if (state.equals("loadMoreEnd")) {
                    t1.c.f(activity.adapter.j());
                    break;
                }
                break;
            case 1064417049:
                if (state.equals("loadMoreFail")) {
                    activity.adapter.j().g();
                    break;
                }
                break;
        }
    }

}
