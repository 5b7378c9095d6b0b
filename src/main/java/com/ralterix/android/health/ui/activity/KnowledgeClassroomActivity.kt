/*
 * A paged article list with pull-to-refresh and load-more, both driving one page counter. A
 * refresh resets page to 1 and falls through to onLoadMore. onLoadMore asks showDiscoverPage for
 * the current page and advances the counter only when that call returns true. A page that fails is
 * therefore asked for again on the next load.
 */
package com.ralterix.android.health.ui.activity

import android.view.View
import androidx.core.view.inputmethod.a_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterix.android.health.adapter.DiscoverAdapter
import com.ralterix.android.health.databinding.FragmentDiscoverBinding
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.ui.fragment.showDiscoverPage
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import loadmore.LoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import refresh.RefreshListener

/** 知识课堂: the articles with ad slots, a page at a time; a tap opens one (a_2 kind 12). */
class KnowledgeClassroomActivity : BaseActivity(), RefreshListener, LoadMoreListener {
    lateinit var binding: FragmentDiscoverBinding
    lateinit var adapter: DiscoverAdapter
    private val viewModel: UserInfoViewModel by viewModel()
    /**
     * The next page to request, 1-based.
     */
    private var page = 1

    override fun inflateContentView(): View {
        binding = FragmentDiscoverBinding.inflate(layoutInflater, null)
        return binding.root
    }

    override fun initTopBar() {
        super.initTopBar()
        setTopBarTitle("知识课堂")
    }

    override fun initListeners() {
        adapter = DiscoverAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.g = a_2(this, 12)
        binding.refreshLayout.W = this
        adapter.j().i(this)
    }

    /**
     * The first load is a refresh, so the list always starts from page 1.
     */
    override fun initViews() = onRefresh(binding.refreshLayout)

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        // The load runs in the activity's lifecycle scope, so a pending request is cancelled with
        // the activity.
        lifecycleScope.launch {
            if (showDiscoverPage(viewModel, binding, adapter, page)) page++
        }
    }
}
