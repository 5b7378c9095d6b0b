/*
 * Saves the six body measurements typed on the body data screen. The texts are read and trimmed in
 * the caller's context, then SaveBodyDataTask runs on Dispatchers.IO. On success a toast is shown
 * and the screen is finished through BodyDataExitAction mode 1. On failure the error is shown as a
 * toast and the screen stays open.
 */
package app.health.handlers

import com.ralterix.android.repository.ResultWrapper.Failure
import com.ralterix.android.repository.ResultWrapper.Success
import com.ralterix.android.health.ui.activity.BodyDataActivity
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import requests.SaveBodyDataTask
import runtime.CoroutineLauncher
import util.ToastUtils
import kotlinx.coroutines.Dispatchers

class BodyDataSaver(
    private val activity: BodyDataActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val model = activity.viewModel.value as UserInfoViewModel
        // Trimming means input such as " 70 " is sent as "70". Empty fields are passed on as empty
        // strings with no check here.
        val height = activity.mDataBinding.etHeight.text.toString()
            .trim()
        val weight = activity.mDataBinding.etWeight.text.toString()
            .trim()
        val waist = activity.mDataBinding.etWaist.text.toString()
            .trim()
        val hip = activity.mDataBinding.etHip.text.toString()
            .trim()
        val thigh = activity.mDataBinding.etThigh.text.toString()
            .trim()
        val leg = activity.mDataBinding.etLeg.text.toString()
            .trim()
        // Arguments go in the order height, weight, waist, hip, thigh, leg, which is not the order
        // in which they are read above.
        when (
            val result = CoroutineLauncher.switchContext(
                SaveBodyDataTask(height, weight, waist, hip, thigh, leg, model),
                Dispatchers.IO,
            )
        ) {
            is Success<*> -> {
                // Closes the screen once the toast delay has passed
                ToastUtils.show(activity, "保存成功", 1000L, BodyDataExitAction(activity, 1))
            }

            is Failure -> {
                ToastUtils.show(activity, result.error.message.toString())
            }
        }
    }
}
