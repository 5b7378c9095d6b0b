/*
 * Runs one request with the caller's query params and passes the page's rows to the activity. It
 * then closes the list's load-more in the state the result calls for.
 */
package handlers

import com.ralterix.android.health.ui.activity.CalendarBPActivity
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper

/**
 * Loads one page of pressure records for CalendarBPActivity's list and tells the list whether more
 * pages follow.
 */
class RecordRequest(private val activity: CalendarBPActivity, private val params: HashMap<*, *>) : suspend () -> Unit {
    override suspend fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val query = params as Map<String, Any?>
        when (val result = (activity.`viewModel$delegate`.value as BloodPressureViewModel).loadRecords(query)) {
            is ResultWrapper.Success -> {
                CalendarBPActivity.updateRecordList(activity, ArrayList(result.data.list))
                // The page is the last one when the pages so far cover the total. For page 3 of
                // size 10, a total of 25 gives 30 >= 25, so loadMoreEnd; a total of 40 gives
                // loadMoreComplete.
                val last = activity.currentPage * activity.pageSize >= result.data.total
                CalendarBPActivity.finishLoadMore(activity, if (last) "loadMoreEnd" else "loadMoreComplete")
            }
            is ResultWrapper.Failure -> CalendarBPActivity.finishLoadMore(activity, "loadMoreFail")
        }
    }
}
