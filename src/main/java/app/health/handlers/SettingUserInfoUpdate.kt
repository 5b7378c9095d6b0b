/*
 * Takes user info and runs SettingProfileTask for the settings screen on the main dispatcher
 * through CoroutineLauncher.switchContext.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.Dispatchers
import runtime.CoroutineLauncher

class SettingUserInfoUpdate(val activity: SettingActivity) {

    suspend operator fun invoke(userInfo: UserInfoResponse) {
        CoroutineLauncher.switchContext(SettingProfileTask(activity, userInfo, null), Dispatchers.Main)
    }
}
