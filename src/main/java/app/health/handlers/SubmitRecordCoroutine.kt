package app.health.handlers

import com.ralterix.android.repository.ResultWrapper as Result
import events.BloodPressureSugarEvent
import org.greenrobot.eventbus.EventBus
import util.ToastUtils
import com.ralterix.android.health.R
import app.health.ui.koinLookup
import com.ralterix.android.health.ui.BaseActivity
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

/**
 * On success the event is posted before the toast, and the screen finishes from the toast action
 * after 2000 ms. On failure the screen stays open with the error shown.
 */
suspend fun BaseActivity.submitRecord(fields: HashMap<String, String>) {
    val recordViewModel = koinLookup(this, BloodPressureSugarViewModel::class) as BloodPressureSugarViewModel
    val submitResult = withContext(Dispatchers.IO) { recordViewModel.addRecord(fields) }
    when (submitResult) {
        is Result.Success -> {
            EventBus.getDefault().post(BloodPressureSugarEvent())
            val message = resources.getText(R.string.submitSuccess)
            ToastUtils.showWithAction(this, message, 2000L) { finish() }
        }
        is Result.Failure -> { ToastUtils.show(this, submitResult.error.message) }
        else -> {}
    }
}

/**
 * Saves one reading from an add screen (the combined one, pressure or sugar): the fields are sent
 * as they are. The last argument stands for the continuation slot of the callers' form.
 */
class SubmitRecordCoroutine(
    private val activity: BaseActivity,
    private val fields: HashMap<String, String>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.submitRecord(fields)
}
