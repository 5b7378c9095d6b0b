/*
 * Fragment form of the medicine record list, backed by MedicineRecordAdAdapter. loadData2 builds
 * the page request and starts MedicineRecordLoadCoroutine in the MedicineViewModel's scope.
 * Pull-to-refresh, load-more, the base class's loadData and RefreshMedicineEvent all route to it.
 * Refresh and the event reset page to 1 first. initAdapter wires the list, empty view, refresh
 * listener, add button and child clicks, and registers with EventBus; onDestroy unregisters.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.ThreeArgHandler;
import app.health.handlers.MedicineRecordLoadCoroutine;
import app.health.handlers.MedicineRecordFragmentAction;
import app.health.handlers.LazyInitializer;

import events.RefreshMedicineEvent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.adapter.BaseListAdAdapter;
import com.ralterix.android.health.adapter.MedicineRecordAdAdapter;
import com.ralterix.android.health.databinding.FragmentMedicineRecordBinding;
import com.ralterix.android.health.databinding.ItemEmptyBinding;
import com.ralterix.android.health.ui.BaseFragment;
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

public final class MedicineRecordFragment extends BaseFragment implements d_2, c {
    public static final int INITIAL_VALUE = 0;
    /**
     * 1 marks the first page; updateList submits without appending only in that case.
     */
    public int page = 1;
    public final int pageSize = 10;
    public FragmentMedicineRecordBinding dataBinding;
    /**
     * Kept as a field so its root stays available after initAdapter hands it to the adapter as the
     * empty view.
     */
    public ItemEmptyBinding emptyBinding;
    public final r4.d_2 viewModel = f.O(
            e.SYNCHRONIZED,
            new LazyInitializer(this, 9)
    );

    public final void loadData2() {
        // Sent as strings, e.g. page "2" and pageSize "10" on the second page.
        HashMap map = new HashMap();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        // Runs in the view model's scope, so a pending load is cancelled when that view model is
        // cleared.
        f0.d_2.v(
                ViewModelKt.getViewModelScope((MedicineViewModel) viewModel.getValue()),
                null, 0, new MedicineRecordLoadCoroutine(this, map),
                3
        );
    }

    public MedicineRecordAdAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f.u(inflater, "inflater");
        // Inflated against the container for layout parameters but not attached; the framework
        // adds the returned view itself.
        View view = getLayoutInflater().inflate(2131493047, container, false);
        // id tracks the lookup in progress, so the throw below names the first missing view.
        int id = 2131296401;
        ShapeLinearLayout btnAddMedicineRecord = ViewBindings.findChildViewById(view, 2131296401);
        if (btnAddMedicineRecord != null) {
            id = 2131296800;
            // This image must be present but is not stored in the binding.
            if (ViewBindings.<ImageView>findChildViewById(view, 2131296800) != null) {
                id = 2131298063;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131298063);
                if (recyclerView != null) {
                    id = 2131298196;
                    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, 2131298196);
                    if (refreshLayout != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.dataBinding = new FragmentMedicineRecordBinding(root, btnAddMedicineRecord,
                                recyclerView, refreshLayout);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void loadData() {
        // Routes the base class's load request to loadData2, which uses the current page.
        loadData2();
    }

    @Override
    public final void initAdapter() {
        // The guard prevents double registration if initAdapter runs again, since EventBus throws
        // on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FragmentActivity activity = requireActivity();
        f.t(activity, "requireActivity(...)");
        adapter = new MedicineRecordAdAdapter(activity, new MedicineRecordFragmentAction(this, 0));
        RecyclerView recyclerView = dataBinding.recyclerView;
        Context requireContext = requireContext();
        // Orientation 1 is vertical and not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext, 1, false));
        dataBinding.recyclerView.setAdapter(adapter);
        emptyBinding = ItemEmptyBinding.inflate(LayoutInflater.from(requireContext()));
        adapter.attachRecyclerView(dataBinding.recyclerView);
        // The empty-view root comes from emptyBinding, inflated just above.
        adapter.emptyView = emptyBinding.rootView;
        dataBinding.refreshLayout.W = this;
        ShapeLinearLayout btnAddMedicineRecord = dataBinding.btnAddMedicineRecord;
        f.t(btnAddMedicineRecord, "btnAddMedicineRecord");
        // One action class serves the adapter (selector 0) and the add button (selector 1).
        com.bumptech.glide.e.F(btnAddMedicineRecord, new MedicineRecordFragmentAction(this, 1));
        // A single child view id is registered, and clicks on it go to the handler set next.
        adapter.clickViewIds = new s4.k_2(new int[]{2131296438});
        adapter.childClickHandler = new ThreeArgHandler(this, 1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to balance the guarded registration in initAdapter.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshMedicineEvent(RefreshMedicineEvent event) {
        f.u(event, "event");
        // Resetting to 1 makes updateList submit without appending.
        page = 1;
        loadData2();
    }

    // Replaces the list on the first page, appends otherwise
    public static final void updateList(MedicineRecordFragment fragment, ArrayList list) {
        // A first page is submitted with false, replacing the list. Later pages pass true,
        // appending to the rows already shown.
        if (fragment.page == 1) {
            BaseListAdAdapter.submitList(fragment.adapter, list, false, 6);
        } else {
            BaseListAdAdapter.submitList(fragment.adapter, list, true, 4);
        }
    }

    public static final void hideRefresh(MedicineRecordFragment fragment) {
        // Calls h() only when the refresh layout reports m(); otherwise it leaves the layout
        // alone.
        if (fragment.dataBinding.refreshLayout.m()) {
            fragment.dataBinding.refreshLayout.h();
        }
    }

    @Override // g4.d_2
    public final void h(SmartRefreshLayout refreshLayout) {
        f.u(refreshLayout, "refreshLayout");
        // Resetting to 1 makes the reload replace the list.
        page = 1;
        loadData2();
    }

    @Override
    public final void b() {
        // Load-more reloads without changing page here.
        loadData2();
    }

}
