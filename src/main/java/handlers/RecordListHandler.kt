package handlers

import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Paging of CalendarBSActivity's record list: a pull to refresh starts again at page 1, a load-more
 * asks for the next page. The kind is not read.
 */
class RecordListHandler(private val activity: CalendarBSActivity, private val kind: Int) : g4.d_2, loadmore.LoadMoreListener {
    override fun h(refreshLayout: SmartRefreshLayout) {
        activity.page = 1
        activity.fetchRecords()
    }

    override fun onLoadMore() {
        activity.page++
        activity.fetchRecords()
    }
}
