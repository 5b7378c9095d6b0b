/*
 * Refreshes the VIP state for the settings screen with the same steps as LoginVipLoader, but
 * without logging in first. It loads the stored user, fetches user info, updates VipState, the
 * "isVip" flag and the saved user, and posts a VIP event when needed. Finally it runs
 * LoginVipUiTask on Dispatchers.Main.
 */
package app.health.handlers

import com.ralterix.android.repository.ResultWrapper.Success
import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.LoginResponse
import org.greenrobot.eventbus.EventBus
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import runtime.CoroutineLauncher
import app.health.state.VipState
import storage.LocalStepStore
import vip.VipEventPoster
import kotlinx.coroutines.Dispatchers

class SettingVipLoader(
    private val activity: SettingActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        (activity.userDataStore.value as UserDataStoreImpl).loadUser()
        val result = (activity.userViewModel.value as UserInfoViewModel).getUserInfo()
        // On a failed fetch it returns before touching any stored state, so nothing is updated or
        // posted.
        if (result !is Success<*>) return
        val loginResponse = result.data as LoginResponse
        VipState.isVip = loginResponse.is_vip
        // A VIP response always posts true, even if the stored flag was already true.
        if (loginResponse.is_vip) {
            VipEventPoster.post(true, EventBus.getDefault())
        } else if (LocalStepStore.read(false, "isVip") as Boolean != loginResponse.is_vip) {
            VipEventPoster.post(false, EventBus.getDefault())
        }
        LocalStepStore.write(loginResponse.is_vip, "isVip")
        (activity.userDataStore.value as UserDataStoreImpl).saveUser(loginResponse, true)
        CoroutineLauncher.switchContext(LoginVipUiTask(activity), Dispatchers.Main)
    }
}
