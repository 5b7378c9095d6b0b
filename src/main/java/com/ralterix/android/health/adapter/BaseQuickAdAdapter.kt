/*
 * Mixes caller data rows with native-ad rows in one multi-type RecyclerView list and loads each ad
 * only when its row is bound. loadData wraps raw items in MultiItem rows and inserts ad rows at
 * places set by the subclass start position and interval. It carries dataCount and adCount across
 * load-more pages so the spacing continues. convert binds data rows through convertItem; for ad
 * rows it attaches a cached ad view, shows an ad object already loaded, or starts one load at a
 * time. ScrollListener turns loading off while dragging and, one second after scrolling stops,
 * calls refreshAds to rebind visible ad rows that have no ad yet.
 */
package com.ralterix.android.health.adapter

import modules.AdapterModule
import adconfig.AdConfig
import ads.AdLoader
import adswitch.AdSwitch
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.AdBean
import bean.ItemType
import bean.MultiItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.health.R

/**
 * 支持广告的通用RecyclerView适配器基类
 * @param mContext 当前Activity
 */
abstract class BaseQuickAdAdapter<T : Any>(
    private val mContext: FragmentActivity
) : BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder>(
    mutableListOf()
), AdapterModule {
    
    // 广告加载状态
    private var adLoading = false

    // 是否已追加过广告
    private var hasMoreAds = false  // 标记是否已经追加过广告
    
    // 数据总数（不包括广告）
    private var dataCount = 0
    
    // 已插入的广告数
    private var adCount = 0
    
    // 广告是否启用
    private var adEnabled = true

    // 首次停止滑动时记录的第一个和最后一个可见位置
    private var firstVisiblePosition = -1
    private var lastVisiblePosition = -1

    /**
     * convert dispatches on item.type.code 0 and 1, so these registrations pair each code with its
     * layout; the ad layout must contain adViewContainer or ad rows stay empty.
     */
    init {
        // 注册普通item子布局
        addItemType(0, getItemLayoutId())
        // 注册广告item子布局
        addItemType(1, R.layout.item_native_ad)
    }
    
    override fun convert(holder: BaseViewHolder, item: MultiItem) {
        when (item.type.code) {
            // 普通数据
            0 -> {
                // The cast to T is unchecked because of erasure, so an element of the wrong type
                // surfaces inside convertItem rather than here.
                convertItem(holder, item.data as T)
            }
            // 广告
            1 -> {
                val adData = item.data as AdBean
                val adViewContainer: ViewGroup = holder.getViewOrNull(R.id.adViewContainer) ?: return
                // Clearing first keeps a recycled holder from still showing the ad it bound for a
                // different row.
                adViewContainer.removeAllViews()
                // Cases are tried in order: an ad view already built, then an ad object without a
                // view, then a row that has nothing yet and may start a load.
                if (adData.nativeAd?.adView != null) {
                    if (AdSwitch.isAdOpen()) {
                        // A View can have only one parent, so the cached view is detached from the
                        // container it was last bound to; addView throws on a child that still has
                        // a parent.
                        val parent: ViewGroup? = adData.nativeAd?.adView?.parent as? ViewGroup
                        parent?.removeView(adData.nativeAd?.adView)
                        adViewContainer.addView(adData.nativeAd?.adView)
                    }
                } else if (adData.nativeAd != null) {
                    if (AdSwitch.isAdOpen()) {
                        AdLoader.showNativeAd(
                            mContext, adViewContainer, adData.nativeAd!!
                        )
                    }
                } else if (!adData.loaded && !adData.loading && !adData.failed && adEnabled && !adLoading) {
                    // Only one load runs across the whole adapter: adLoading blocks other rows
                    // until a callback clears it, and the row flags stop a finished or failed row
                    // from loading again on rebind.
                    adData.loading = true
                    adLoading = true
                    AdLoader.loadNativeAd(
                        activity = mContext,
                        adContainer = adViewContainer,  // 确保 container 正确引用
                        adId = AdConfig.adId,
                        onSuccess = {
                            adData.apply {
                                // Storing the ad lets later binds of this row take one of the
                                // first two branches instead of loading again.
                                nativeAd = it
                                loaded = true
                                loading = false
                            }
                            adLoading = false
                        },
                        onFailed = {
                            adData.apply {
                                // failed stays true, so convert never retries this row.
                                loaded = false
                                failed = true
                                loading = false
                            }
                            adLoading = false
                        })
                }
            }
        }
    }

    /**
     * 获取当前屏幕可见位置
     * 刷新广告
     *  firstVisibleItemPosition 第一个数据的下标
     *  lastVisibleItemPosition 最后一个数据的下标
     *  isManualCall 是否允许加载广告
     */
    fun refreshAds(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int, isManualCall: Boolean) {
        // While this is false, any ad row bound during a drag starts no load until the next idle
        // refresh or loadData turns it back on.
        adEnabled = isManualCall
        if (isManualCall) {
            // -1 is what LinearLayoutManager reports when nothing is visible, and it is what the
            // scroll listener passes when the layout manager is not linear.
            if (firstVisibleItemPosition == -1 ) {
                return
            }
            if (lastVisibleItemPosition == -1 ) {
                return
            }
            // 找出所有需要刷新的广告位置
            val adPositionsToRefresh = mutableListOf<Int>()
            // Indices are adapter positions, so ad rows count; only ad rows in range with no ad
            // and no load running or done are rebound, which sends them back into convert's load
            // branch.
            data.forEachIndexed { index, multiBean ->
                if (index in firstVisibleItemPosition..lastVisibleItemPosition) {
                    if (multiBean.type.code == 1) {
                        val adData = multiBean.data as AdBean
                        if (adData.nativeAd == null && !adData.loading && !adData.loaded) {
                            adPositionsToRefresh.add(index)
                        }
                    }
                }
            }
            // 刷新所有需要更新的广告位置
            adPositionsToRefresh.forEach { position ->
                notifyItemChanged(position)
            }
        }
    }

    fun loadData(data: ArrayList<Any>, isAddLoadMore: Boolean) {
        // Both flags are reset so the new ad rows can start loading as soon as they bind, even if
        // an earlier load never called back.
        adEnabled = true
        adLoading = false
        val mergedData = mutableListOf<MultiItem>()
        if (isAddLoadMore) {

            if (!data.isNullOrEmpty()) {
                data.forEachIndexed { index, item ->
                    mergedData.add(MultiItem(ItemType.ITEM_DATA, item))
                    // 计算当前应该插入广告的位置（考虑已有数据和已插入广告）
                    val currentTotalDataPosition = dataCount + index
                    // With start 3 and interval 5, ads follow global data positions 2, 7, 12 and
                    // so on; a second page of 10 after a first page of 10 (adCount 2) gets ads
                    // after positions 12 and 17.
                    val expectedAdPosition = getAdStartPosition() + (adCount * getAdInterval())
                    // 如果当前位置应该插入广告
                    if (currentTotalDataPosition == expectedAdPosition - 1 && !hasMoreAds) {
                        val adItem = MultiItem(ItemType.ITEM_AD, AdBean())
                        mergedData.add(adItem)
                        adCount++
                    }
                }
                // 更新总数据计数
                dataCount += data.size
                addData(mergedData)
            }
        } else {
            adCount = 0
            if (!data.isNullOrEmpty()) {
                // A first page no longer than the start position gets a single ad after all its
                // items, e.g. start 5 with 3 items gives d0 d1 d2 ad and adCount 1.
                if (data.size <= getAdStartPosition()) {
                    data.forEach { item ->
                        mergedData.add(MultiItem(ItemType.ITEM_DATA, item))
                    }
                    if (!hasMoreAds) {
                        val adItem = MultiItem(ItemType.ITEM_AD, AdBean())
                        mergedData.add(adItem)
                        adCount++
                    }
                }else {
                    data.forEachIndexed { index, item ->
                        // 计算当前应该插入广告的位置（考虑已有数据和已插入广告）
                        // 特殊处理：当adStartPosition为0时，在第一条数据前加载广告
                        if (getAdStartPosition() == 0 && index == 0 && !hasMoreAds) {
                            // With start 0 and interval 4 the page becomes ad d0 d1 d2 d3 ad d4
                            // and so on, because adCount is already 1 when the first interval
                            // check runs.
                            val adItem = MultiItem(ItemType.ITEM_AD, AdBean())
                            mergedData.add(adItem)
                            adCount++
                        }
                        mergedData.add(MultiItem(ItemType.ITEM_DATA, item))
                        val expectedAdPosition = getAdStartPosition() + (adCount * getAdInterval())
                        // 如果当前位置应该插入广告
                        if (index == expectedAdPosition - 1 && !hasMoreAds) {
                            val adItem = MultiItem(ItemType.ITEM_AD, AdBean())
                            mergedData.add(adItem)
                            adCount++
                        }
                    }
                }
            }
            // This is reset even for an empty page, so the next load-more page counts positions
            // from 0 again.
            dataCount = data.size
            setList(mergedData)
        }
        notifyDataSetChanged()
    }

    // 广告首个点位位置
    abstract fun getAdStartPosition(): Int

    // 获取普通item布局
    abstract fun getItemLayoutId(): Int

    // 广告间隔点位
    abstract fun getAdInterval(): Int

    // 转换普通item数据
    abstract fun convertItem(holder: BaseViewHolder, item: T)

    /**
     * Holds at most one waiting refresh and keeps the RecyclerView so that refresh can be posted
     * and cancelled on it.
     */
    class ScrollListener(private val mAdapter: BaseQuickAdAdapter<*>, private val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {
        private var pendingRefresh: Runnable? = null

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            var firstVisibleItemPosition = -1
            var lastVisibleItemPosition = -1
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    // A new drag cancels any refresh still waiting from the last stop and disables
                    // ad loading.
                    pendingRefresh?.let { this.recyclerView.removeCallbacks(it) }
                    mAdapter.refreshAds(
                        -1,
                        -1,
                        false
                    )  // 判断标识为false，不刷新广告
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // 获取当前可见的item位置
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // 尚未记录时，保存第一个和最后一个可见位置
                        if (mAdapter.firstVisiblePosition == -1
                            && mAdapter.lastVisiblePosition == -1) {
                            mAdapter.firstVisiblePosition = firstVisibleItemPosition
                            mAdapter.lastVisiblePosition = lastVisibleItemPosition
                        }
                    }
                    // 添加时间间隔防抖
                    pendingRefresh?.let { this.recyclerView.removeCallbacks(it) }
                    // Each idle stop replaces any refresh still waiting, so only the last stop
                    // within one second reaches refreshAds.
                    val refresh = Runnable { mAdapter.refreshAds(
                        firstVisibleItemPosition,
                        lastVisibleItemPosition,
                        true
                    )
                    }
                    pendingRefresh = refresh
                    this.recyclerView.postDelayed(refresh, 1000)  // 1秒延迟
                }
            }
        }
    }

}
