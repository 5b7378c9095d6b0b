package com.ralterix.android.health.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.a_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.health.ui.foodLoadMoreJob
import app.store.HealthStore
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.FoodInfoAdapter
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.veiwmodel.FoodViewModel
import kotlinx.coroutines.launch
import loadmore.LoadMoreListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import paging.LoadMoreUtils

/**
 * The foods of one type (argument "uuid"), a page at a time. A tap on a food goes through the
 * food gate in a_2: guests to login, non-VIP users to the VIP screen, VIP users to the detail.
 */
class FoodFragment : BaseFragment(), LoadMoreListener {
    val viewModel: FoodViewModel by viewModel()
    val userDataStoreLazy: Lazy<HealthStore> = inject()
    lateinit var adapter: FoodInfoAdapter
    var page = 1
    val pageSize = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_food, container, false)

    override fun initViews() {
        adapter = FoodInfoAdapter()
        val list = ViewCompat.requireViewById<RecyclerView>(requireView(), R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        adapter.g = a_2(this, 15)
        adapter.j().i(this)
    }

    override fun loadData() {
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        val params = hashMapOf<String, Any?>("uuid" to arguments?.getString("uuid"), "page" to page, "pageSize" to pageSize)
        lifecycleScope.launch { foodLoadMoreJob(this@FoodFragment, params) }
    }

    /** The load-more footer's state: "loadMoreComplete", "loadMoreEnd" or "loadMoreFail". */
    fun setLoadState(state: String) {
        when (state) {
            "loadMoreComplete" -> adapter.j().e()
            "loadMoreEnd" -> LoadMoreUtils.showEnd(adapter.j())
            "loadMoreFail" -> adapter.j().g()
        }
    }
}
