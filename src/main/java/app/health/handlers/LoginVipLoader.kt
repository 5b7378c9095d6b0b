/*
 * Logs in through LoginTask on Dispatchers.IO and, only if that succeeds, refreshes the user's VIP
 * state from getUserInfo. The VIP flag is written to VipState, to LocalStepStore under "isVip" and
 * to the user data store, and a VIP event may be posted on the default EventBus. After that,
 * LoginVipUiTask runs on Dispatchers.Main. Any non-success result stops the flow without feedback.
 */
package app.health.handlers

import com.ralterix.android.repository.ResultWrapper.Success
import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.LoginResponse
import org.greenrobot.eventbus.EventBus
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import requests.LoginTask
import runtime.CoroutineLauncher
import app.health.state.VipState
import storage.LocalStepStore
import vip.VipEventPoster
import kotlinx.coroutines.Dispatchers

class LoginVipLoader(
    private val activity: SettingActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val loginViewModel = activity.loginViewModel.value as LoginViewModel
        if (CoroutineLauncher.switchContext(LoginTask(loginViewModel), Dispatchers.IO) is Success<*>) {
            (activity.userDataStore.value as UserDataStoreImpl).loadUser()
            val result = (activity.userViewModel.value as UserInfoViewModel).getUserInfo()
            if (result !is Success<*>) return
            val loginResponse = result.data as LoginResponse
            VipState.isVip = loginResponse.is_vip
            if (loginResponse.is_vip) {
                VipEventPoster.post(true, EventBus.getDefault())
            } else if (LocalStepStore.read(false, "isVip") as Boolean != loginResponse.is_vip) {
                VipEventPoster.post(false, EventBus.getDefault())
            }
            // This write must come after the comparison above, which needs to see the previous
            // value.
            LocalStepStore.write(loginResponse.is_vip, "isVip")
            (activity.userDataStore.value as UserDataStoreImpl).saveUser(loginResponse, true)
            CoroutineLauncher.switchContext(LoginVipUiTask(activity), Dispatchers.Main)
        }
    }
}
