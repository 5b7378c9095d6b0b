package handlers

import com.ralterix.android.health.ui.activity.CalendarBPActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Paging of CalendarBPActivity's record list: a pull to refresh starts again at page 1, a load-more
 * asks for the next page. The kind is not read.
 */
class LoadMoreListener(private val activity: CalendarBPActivity, private val kind: Int) : g4.d_2, loadmore.LoadMoreListener {
    override fun h(refreshLayout: SmartRefreshLayout) {
        activity.currentPage = 1
        activity.loadRecords()
    }

    override fun onLoadMore() {
        activity.currentPage++
        activity.loadRecords()
    }
}
