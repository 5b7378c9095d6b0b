package app.health.handlers

import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingUserInfoUpdate(val activity: SettingActivity) {

    suspend operator fun invoke(userInfo: UserInfoResponse) {
        // The profile task always runs on Main, so this can be invoked from any dispatcher.
        withContext(Dispatchers.Main) {
            SettingProfileTask(activity, userInfo).run()
        }
    }
}
