/*
 * Loads the user's saved body measurements and fills the six edit fields of the body data screen.
 * The fetch runs as FetchBodyDataTask on Dispatchers.IO through CoroutineLauncher.switchContext,
 * and the result is handled back in the caller's context. Success writes weight, height, waist,
 * hip, thigh and leg into their fields, and failure shows the error message as a toast.
 */
package app.health.handlers

import com.ralterix.android.repository.ResultWrapper.Failure
import com.ralterix.android.repository.ResultWrapper.Success
import com.ralterix.android.health.ui.activity.BodyDataActivity
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.network.api.model.BodyDataResponse
import requests.FetchBodyDataTask
import runtime.CoroutineLauncher
import util.ToastUtils
import kotlinx.coroutines.Dispatchers

class BodyDataLoader(
    private val activity: BodyDataActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val model = activity.viewModel.value as UserInfoViewModel
        when (val result = CoroutineLauncher.switchContext(FetchBodyDataTask(model), Dispatchers.IO)) {
            is Success<*> -> {
                val body = result.data as BodyDataResponse
                // A null field becomes an empty string, which clears any text already in that box.
                activity.mDataBinding.etWeight.setText(body.weight ?: "")
                activity.mDataBinding.etHeight.setText(body.height ?: "")
                activity.mDataBinding.etWaist.setText(body.waist ?: "")
                activity.mDataBinding.etHip.setText(body.hip ?: "")
                activity.mDataBinding.etThigh.setText(body.thigh ?: "")
                activity.mDataBinding.etLeg.setText(body.leg ?: "")
            }

            is Failure -> {
                ToastUtils.show(activity, result.error.message.toString())
            }
        }
    }
}
