/*
 * Runs the sugar view model's record query with the caller's params, hands the returned rows to
 * the activity and sets the list footer from the page arithmetic. This block never changes page,
 * unlike the other list loaders.
 */
package handlers

import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Loads one page of sugar records for CalendarBSActivity's list and tells the list whether more
 * pages follow.
 */
class FetchRecordsBlock(private val activity: CalendarBSActivity, private val params: HashMap<*, *>) : suspend () -> Unit {
    override suspend fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val query = params as Map<String, Any?>
        when (val result = (activity.`viewModel$delegate`.value as BloodSugarViewModel).loadRecords(query)) {
            is ResultWrapper.Success -> {
                CalendarBSActivity.setListData(activity, ArrayList(result.data.list))
                // The page is the last when the rows asked for so far reach the total. For
                // example, page 2 of size 20 against a total of 35 gives 40 >= 35, so the footer
                // ends.
                val last = activity.page * activity.pageSize >= result.data.total
                CalendarBSActivity.handleLoadState(activity, if (last) "loadMoreEnd" else "loadMoreComplete")
            }
            is ResultWrapper.Failure -> CalendarBSActivity.handleLoadState(activity, "loadMoreFail")
        }
    }
}
