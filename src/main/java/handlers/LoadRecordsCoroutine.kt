package handlers

import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper
import kotlin.coroutines.Continuation

/**
 * Loads the page [params] ask for into the pressure record list and sets its load-more state; page
 * advances only on success.
 */
class LoadRecordsCoroutine(
    private val activity: BloodPressureRecordActivity,
    private val params: HashMap<String, String>,
    continuation: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (activity.`viewModel$delegate`.value as BloodPressureViewModel).loadRecords(params)
        if (result is ResultWrapper.Success) {
            val response = result.data
            // More pages remain while the total exceeds what this page and the earlier ones hold.
            if (response.total > activity.pageSize * activity.page) {
                BloodPressureRecordActivity.finishLoading(activity, "loadMoreComplete")
            } else {
                BloodPressureRecordActivity.finishLoading(activity, "loadMoreEnd")
            }
            BloodPressureRecordActivity.updateRecords(activity, ArrayList(response.list))
            activity.page++
        } else {
            BloodPressureRecordActivity.finishLoading(activity, "loadMoreFail")
            BloodPressureRecordActivity.updateRecords(activity, ArrayList<Any>())
        }
    }
}
