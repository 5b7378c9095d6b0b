/*
 * Submits the text typed on the feedback page through the activity's UserInfoViewModel and answers
 * with a toast. On success the page closes only when the toast's callback runs, after the 1000 ms
 * toast; on failure the page stays open and shows the error message.
 */
package app.health.handlers

import com.ralterix.android.health.databinding.ActivityFeedbackBinding
import com.ralterix.android.health.ui.activity.FeedBackActivity
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.ResultWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import util.ToastUtils

/** Sends the feedback text to the server; on success the page closes after the toast. */
class SubmitFeedbackCoroutine(
    private val binding: ActivityFeedbackBinding,
    private val activity: FeedBackActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The text is read when the coroutine runs, not when it was built, so what is sent is what
        // the box holds at that moment; an empty box is sent as an empty string.
        val content = binding.etContent.text.toString()
        // viewModelLazy resolves on first use, and the cast throws if it yields anything but a
        // UserInfoViewModel.
        when (val result = (activity.viewModelLazy.value as UserInfoViewModel).submitFeedback(content)) {
            is ResultWrapper.Success -> ToastUtils.show(activity, "提交成功，感谢您的反馈", 1000L, { activity.finish() })
            is ResultWrapper.Failure -> ToastUtils.show(activity, result.error.message.toString())
        }
    }
}
