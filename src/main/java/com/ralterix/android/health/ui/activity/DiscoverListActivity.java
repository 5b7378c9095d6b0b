/*
 * Shows a paged list of discover entries inside a refresh layout, and acts as its own refresh and
 * load-more listener. initViews and onRefresh reset page to 1 and call fetchDiscovers, while
 * onLoadMore calls it with page left as it is. Each fetch runs FetchDiscoversBlock in the
 * UserInfoViewModel's scope. handleLoadState and setListData are static, take the activity and
 * work on its binding, adapter and page. inflateContentView must set the binding before
 * initListeners, which otherwise throws with "mDataBinding".
 */
package com.ralterix.android.health.ui.activity;

import handlers.FetchDiscoversBlock;
import app.health.handlers.LazyInitializer;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.inputmethod.a_2;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.DiscoverListAdapter;
import com.ralterix.android.health.databinding.FragmentDiscoverBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.UserInfoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinSupport;

import refresh.RefreshListener;

import ads.AdLoader;

import java.util.ArrayList;

import loadmore.LoadMoreListener;

import lazy.LazyHolder;
import lazy.LazyMode;

import paging.LoadMoreUtils;

public final class DiscoverListActivity extends BaseActivity implements RefreshListener, LoadMoreListener {

    public static final int DEFAULT_ZERO = 0;

    /**
     * Resolved once, under synchronization, on the first getValue call, then cast to
     * UserInfoViewModel by fetchDiscovers.
     */
    public final LazyHolder viewModel$delegate = KotlinSupport.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 3));

    public DiscoverListAdapter adapter;
    public FragmentDiscoverBinding binding;
    /**
     * setListData picks its first-page adapter call when this is 1 and the other call for any
     * other value; onRefresh and initViews set it back to 1.
     */
    public int page = 1;
    public final int pageSize = 10;

    /**
     * The refresh layout is taken from the binding, so a null binding throws with "mDataBinding".
     * Otherwise the m()/h() step runs for every str. After it, str selects one of three calls on
     * the adapter's j() object; unknown strings return after the first step, and a null str throws
     * NullPointerException at the string switch.
     */
    public static final void handleLoadState(DiscoverListActivity discoverListActivity, String str) {
        FragmentDiscoverBinding fragmentDiscoverBinding = discoverListActivity.binding;
        if (fragmentDiscoverBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        if (fragmentDiscoverBinding.refreshLayout.m()) {
            FragmentDiscoverBinding fragmentDiscoverBinding2 = discoverListActivity.binding;
            if (fragmentDiscoverBinding2 != null) {
                fragmentDiscoverBinding2.refreshLayout.h();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        switch (str) {
            case "loadMoreComplete":
                DiscoverListAdapter discoverListAdapter = discoverListActivity.adapter;
                if (discoverListAdapter != null) {
                    discoverListAdapter.j().e();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            case "loadMoreFail":
                DiscoverListAdapter discoverListAdapter2 = discoverListActivity.adapter;
                if (discoverListAdapter2 != null) {
                    discoverListAdapter2.j().g();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            case "loadMoreEnd":
                DiscoverListAdapter discoverListAdapter3 = discoverListActivity.adapter;
                if (discoverListAdapter3 != null) {
                    LoadMoreUtils.showEnd(discoverListAdapter3.j());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            default:
                return;
        }
    }

    /**
     * Page 1 goes through the adapter's s and returns, every other page goes through c; with page
     * 2, for example, the list goes to c.
     */
    public static final void setListData(DiscoverListActivity discoverListActivity, ArrayList arrayList) {
        if (discoverListActivity.page == 1) {
            DiscoverListAdapter discoverListAdapter = discoverListActivity.adapter;
            if (discoverListAdapter != null) {
                discoverListAdapter.s(arrayList);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        DiscoverListAdapter discoverListAdapter2 = discoverListActivity.adapter;
        if (discoverListAdapter2 != null) {
            discoverListAdapter2.c(arrayList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    public final void fetchDiscovers() {
        // No parameters are built here; FetchDiscoversBlock receives only the activity.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((UserInfoViewModel) viewModel$delegate.getValue()), null, 0, new FetchDiscoversBlock(this), 3);
    }

    @Override
    public final void onLoadMore() {
        fetchDiscovers();
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "refreshLayout");
        // Resetting page to 1 before fetching means setListData, given the result, takes its
        // page-1 path.
        this.page = 1;
        fetchDiscovers();
    }

    @Override
    public final View inflateContentView() {
        // The generated binding inflates the layout without a parent, and its refresh layout root
        // becomes the content view.
        FragmentDiscoverBinding inflate = FragmentDiscoverBinding.inflate(getLayoutInflater(), null);
        this.binding = inflate;
        SmartRefreshLayout root = inflate.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final void initViews() {
        this.page = 1;
        // The ad load starts once the fetch has been launched, not once it finishes.
        fetchDiscovers();
        AdLoader.loadAd(14, this, null, null);
    }

    @Override
    public final void initImmersionBar() {
        // BaseActivity's initImmersionBar is not called; only these two calls on the bar run.
        g immersionBar = m_2.a.b(this);
        immersionBar.k(true);
        immersionBar.e();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
    }

    @Override
    public final void initListeners() {
        FragmentDiscoverBinding fragmentDiscoverBinding = this.binding;
        if (fragmentDiscoverBinding != null) {
            DiscoverListAdapter discoverListAdapter = new DiscoverListAdapter();
            // The adapter is stored in the field before the list uses it, so the static helpers
            // can reach it through the activity.
            this.adapter = discoverListAdapter;
            FragmentDiscoverBinding fragmentDiscoverBinding2 = this.binding;
            if (fragmentDiscoverBinding2 != null) {
                // 1 is LinearLayoutManager.VERTICAL, and false keeps the items in their normal
                // order.
                fragmentDiscoverBinding2.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                FragmentDiscoverBinding fragmentDiscoverBinding3 = this.binding;
                if (fragmentDiscoverBinding3 != null) {
                    fragmentDiscoverBinding3.recyclerView.setAdapter(discoverListAdapter);
                    // The empty view is inflated against the list for its layout params, is not
                    // attached, and is then handed to the adapter's q.
                    View inflate = LayoutInflater.from(this).inflate(R.layout.item_empty, this.binding.recyclerView, false);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                    discoverListAdapter.q(inflate);
                    discoverListAdapter.g = new a_2(this, 11);
                    FragmentDiscoverBinding fragmentDiscoverBinding4 = this.binding;
                    if (fragmentDiscoverBinding4 != null) {
                        // The activity itself goes both to the refresh layout and to the adapter's
                        // j() object, since it implements both listener interfaces.
                        fragmentDiscoverBinding4.refreshLayout.W = this;
                        discoverListAdapter.j().h = false;
                        discoverListAdapter.j().i(this);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }
}
