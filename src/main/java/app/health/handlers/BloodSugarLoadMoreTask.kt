/*
 * Fetches the next page of blood sugar records with the given params. It tells the activity
 * whether more pages remain or the load failed, then hands it the records. page is advanced only
 * on success.
 */
package app.health.handlers

import com.ralterix.android.repository.ResultWrapper.Success
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodSugarResponse
import java.util.ArrayList
import kotlin.coroutines.Continuation

class BloodSugarLoadMoreTask(
    val activity: BloodSugarRecordActivity,
    val params: HashMap<String, Any>,
    continuation: Continuation<Unit>?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = (activity.`bloodSugarViewModel$delegate`.value as BloodSugarViewModel).loadRecords(params)
        if (result is Success<*>) {
            val response = result.data as BloodSugarResponse
            // More pages remain while total exceeds the records covered so far. With pageSize 10,
            // page 2 and total 25, 25 > 20 gives loadMoreComplete; with total 20 it gives
            // loadMoreEnd.
            if (response.total > activity.pageSize * activity.page) {
                BloodSugarRecordActivity.handleLoadState(activity, "loadMoreComplete")
            } else {
                BloodSugarRecordActivity.handleLoadState(activity, "loadMoreEnd")
            }
            BloodSugarRecordActivity.showRecords(activity, ArrayList(response.list))
            activity.page++
        } else {
            BloodSugarRecordActivity.handleLoadState(activity, "loadMoreFail")
            // On failure an empty list is still passed, so showRecords runs on both paths.
            BloodSugarRecordActivity.showRecords(activity, ArrayList<Any>())
        }
    }
}
