/*
 * Runs the medicine query on the IO dispatcher through MedicineRecordQueryCoroutine, then updates
 * the list and its load-more footer on the caller's context. A success moves page on by one. A
 * failure leaves page where it was, so the next load-more asks for the same page again.
 */
package handlers

import app.coroutines.MedicineRecordQueryCoroutine
import com.ralterix.android.health.ui.activity.MedicineRecordActivity
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.repository.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the activity's current page of medicine reminders: the first page replaces the list, later
 * ones append, and the load-more footer learns whether more pages follow.
 */
class MedicineRecordActivityLoadCoroutine(
    private val activity: MedicineRecordActivity,
    private val params: HashMap<String, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val viewModel = activity.viewModel.value as MedicineViewModel
        // Only the query moves to IO; updateList and the footer run on the context the coroutine
        // was launched on.
        when (val result = withContext(Dispatchers.IO) { MedicineRecordQueryCoroutine(viewModel, params).invoke() }) {
            is ResultWrapper.Success -> {
                val data = result.data
                MedicineRecordActivity.updateList(activity, ArrayList(data.list))
                // More pages follow only while the total exceeds the rows asked for so far. For
                // example, pageSize 10, page 3 and total 25 give 25 > 30, which is false, so the
                // footer shows loadMoreEnd.
                MedicineRecordActivity.handleLoadMoreState(activity,
                    if (data.total > activity.pageSize * activity.page) "loadMoreComplete" else "loadMoreEnd")
                activity.page++
            }
            is ResultWrapper.Failure -> MedicineRecordActivity.handleLoadMoreState(activity, "loadMoreFail")
        }
    }
}
