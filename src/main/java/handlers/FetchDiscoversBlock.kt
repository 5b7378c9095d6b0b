package handlers

import com.ralterix.android.health.ui.activity.DiscoverListActivity
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Fetches the article list's current page. A page arrived moves page on; the footer says whether
 * more remain (the total exceeds the rows loaded) or the list is complete. A failed page is asked
 * for again on the next load-more.
 */
class FetchDiscoversBlock(private val activity: DiscoverListActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        val viewModel = activity.`viewModel$delegate`.value as UserInfoViewModel
        when (val result = viewModel.getDiscoverList(mapOf("page" to activity.page, "pageSize" to activity.pageSize))) {
            is ResultWrapper.Success -> {
                DiscoverListActivity.setListData(activity, ArrayList(result.data.list))
                val more = result.data.total > activity.page * activity.pageSize
                DiscoverListActivity.handleLoadState(activity, if (more) "loadMoreComplete" else "loadMoreEnd")
                activity.page++
            }
            is ResultWrapper.Failure -> DiscoverListActivity.handleLoadState(activity, "loadMoreFail")
        }
    }
}
