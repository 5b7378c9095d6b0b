package app.health.handlers

import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.flow.first

/** Shows the user just refreshed (LoginVipLoader, SettingVipLoader) on the settings page. */
class LoginVipUiTask(private val activity: SettingActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        SettingUserInfoUpdate(activity)((activity.userDataStore.value as UserDataStoreImpl).userInfoFlow().first())
    }
}
