/*
 * Pages through the discover list. page holds the next page to ask for, and onRefresh resets it to
 * 1. Both refresh and load-more go through showDiscoverPage, which loads that page into
 * DiscoverAdapter. page only advances when the page arrived, so a failed load asks for the same
 * page again next time.
 */
package com.ralterix.android.health.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.inputmethod.a_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterix.android.health.adapter.DiscoverAdapter
import com.ralterix.android.health.databinding.FragmentDiscoverBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.ResultWrapper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import loadmore.LoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import paging.LoadMoreUtils
import refresh.RefreshListener

/** The articles, a page at a time, with an ad slot every 5 rows; a tap opens one (a_2 kind 14). */
class DiscoverFragment : BaseFragment(), RefreshListener, LoadMoreListener {
    lateinit var binding: FragmentDiscoverBinding
    lateinit var adapter: DiscoverAdapter
    private val viewModel: UserInfoViewModel by viewModel()
    private var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        adapter = DiscoverAdapter(requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.g = a_2(this, 14)
        binding.refreshLayout.W = this
        adapter.j().i(this)
    }

    /**
     * The first load is a refresh, so page starts again from 1 whenever the view is built.
     */
    override fun loadData() = onRefresh(binding.refreshLayout)

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        lifecycleScope.launch {
            if (showDiscoverPage(viewModel, binding, adapter, page)) page++
        }
    }
}

/**
 * Shows one page of articles in [adapter] (page 1 replaces the list) and tells the load-more
 * footer whether more remain. True when the page arrived.
 */
internal suspend fun showDiscoverPage(
    viewModel: UserInfoViewModel,
    binding: FragmentDiscoverBinding,
    adapter: DiscoverAdapter,
    page: Int,
): Boolean {
    // With 10 items per page, more remain while total exceeds page times 10. For a total of 23,
    // pages 1 and 2 leave the footer ready for more, and page 3 shows the end.
    val pageSize = 10
    val result = viewModel.getDiscoverList(mapOf("page" to page, "pageSize" to pageSize))
    if (binding.refreshLayout.m()) binding.refreshLayout.h()
    if (result !is ResultWrapper.Success) {
        // This is the same footer call FoodFragment makes for its "loadMoreFail" state; the rows
        // already shown stay.
        adapter.j().g()
        return false
    }
    // page > 1 appends later pages, while page 1 replaces the list, as after a refresh.
    adapter.loadData(ArrayList<Any>(result.data.list), page > 1)
    // These are the footer calls FoodFragment makes for its "loadMoreComplete" and "loadMoreEnd"
    // states.
    if (result.data.total > page * pageSize) adapter.j().e() else LoadMoreUtils.showEnd(adapter.j())
    return true
}
