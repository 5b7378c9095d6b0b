/*
 * Sends the form's fields to the view model's addMedicine on the IO dispatcher, then reacts on the
 * caller's context. A success posts RefreshMedicineEvent and shows a toast; a failure shows the
 * error's message.
 */
package handlers

import app.tasks.DecodeTask
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.repository.ResultWrapper
import events.RefreshMedicineEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ToastUtils
import org.greenrobot.eventbus.EventBus

/** Saves a new medicine reminder; on success the lists reload and the screen closes. */
class MedicineRecordCoroutine(
    private val activity: AddMedicineRecordActivity,
    private val fields: HashMap<String, String>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val viewModel = activity.`viewModel$delegate`.value as MedicineViewModel
        when (val result = withContext(Dispatchers.IO) { viewModel.addMedicine(fields) }) {
            is ResultWrapper.Success -> {
                // The event is posted before the toast, so the screens listening for
                // RefreshMedicineEvent reload while this screen is still open.
                EventBus.getDefault().post(RefreshMedicineEvent())
                // The toast lasts 2000 ms and is handed DecodeTask kind 7 for this activity; its
                // text comes from a resource id.
                ToastUtils.showToast(activity, activity.resources.getText(2131821310), 2000L, DecodeTask(activity, 7))
            }
            is ResultWrapper.Failure -> ToastUtils.showError(activity, result.error.message)
        }
    }
}
