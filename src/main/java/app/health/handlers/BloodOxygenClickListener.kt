/*
 * Handles taps on the blood oxygen entry screen, with the action chosen by clickAction. A value of
 * 0 reads a status list from the datastore and shows it in a dialog. Any other value saves a
 * record through the view model and reports the outcome. The save is launched in viewModelScope.
 * The repository call runs on Dispatchers.IO, then control returns to the scope's dispatcher to
 * post a refresh event and show a toast or an error.
 */
package app.health.handlers

import android.view.View
import app.tasks.DecodeTask
import app.ui.DialogHelper
import com.ralterix.android.repository.ResultWrapper.Failure
import com.ralterix.android.repository.ResultWrapper.Success
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl
import event.RefreshEvent
import util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import org.greenrobot.eventbus.EventBus

class BloodOxygenClickListener(
    val activity: AddBloodOxygenRecordActivity,
    val clickAction: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        when (clickAction) {
            0 -> {
                // runBlocking holds the tapping thread until getStatusList returns, so the dialog
                // always opens with the list already loaded.
                val statusList = runBlocking {
                    (activity.channelProvider.value as BloodPressureSuagrStatusStoreImpl).getStatusList()
                }
                DialogHelper.showBloodOxygenDialog(activity, statusList)
            }
            else -> {
                (activity.viewModel.value as BloodOxygenViewModel).viewModelScope.launch {
                    val viewModel = activity.viewModel.value as BloodOxygenViewModel
                    // lowBoundary is read before the switch to IO, so the activity field is
                    // accessed on the scope's dispatcher and not on an IO thread.
                    val lowBoundary = activity.lowBoundary.toString()
                    val result = withContext(Dispatchers.IO) {
                        viewModel.saveBloodOxygenRecord(lowBoundary)
                    }
                    when (result) {
                        is Success -> {
                            // Subscribers to RefreshEvent can reload their data after a successful
                            // save; the event is posted before the toast is shown.
                            EventBus.getDefault().post(RefreshEvent())
                            ToastUtils.showToast(
                                activity,
                                activity.resources.getText(2131821310),
                                2000L,
                                DecodeTask(activity, 6)
                            )
                        }
                        is Failure -> {
                            ToastUtils.showError(activity, result.error.message)
                        }
                    }
                }
            }
        }
    }
}
