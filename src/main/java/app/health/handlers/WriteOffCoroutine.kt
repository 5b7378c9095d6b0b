package app.health.handlers

import app.health.state.VipState
import com.ralterix.android.health.ui.activity.WriteOffActivity
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.repository.ResultWrapper
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import runtime.CoroutineLauncher
import storage.LocalStepStore
import util.ToastUtils
import vip.VipEventPoster

/**
 * Deletes the account on the server (the user store forgets it, so the app is a guest again),
 * then WriteOffCompletionTask closes the page; a failure shows its message.
 */
class WriteOffCoroutine(private val activity: WriteOffActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = (activity.viewModel.value as LoginViewModel).writeOff()) {
            is ResultWrapper.Success -> {
                VipState.isVip = false
                LocalStepStore.write(false, "isVip")
                VipEventPoster.post(false, EventBus.getDefault())
                CoroutineLauncher.switchContext(WriteOffCompletionTask(activity, null), Dispatchers.Main)
            }
            is ResultWrapper.Failure -> ToastUtils.show(activity, result.error.message.toString())
        }
    }
}
