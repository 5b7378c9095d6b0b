/*
 * Loads the blood status levels through the sugar view model on Dispatchers.IO. On success, it
 * replaces the activity's statusLevels with the returned list.
 */
package app.health.handlers

import com.ralterix.android.repository.ResultWrapper.Success
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class BloodStatusLoadTask(val activity: BloodSugarRecordActivity, continuation: Continuation<Unit>?) : suspend () -> Unit {

    override suspend fun invoke() {
        // withContext suspends until loadBloodStatus finishes, then resumes on the caller's
        // dispatcher before statusLevels is touched.
        val result = withContext(Dispatchers.IO) {
            (activity.`bloodSugarViewModel$delegate`.value as BloodSugarViewModel).loadBloodStatus()
        }
        // statusLevels is replaced only on success, so a failed load keeps the previous list; clearing
        // first stops entries doubling.
        if (result is Success<*>) {
            activity.statusLevels.clear()
            activity.statusLevels.addAll((result.data as BloodStatusResponse).list)
        }
    }
}
