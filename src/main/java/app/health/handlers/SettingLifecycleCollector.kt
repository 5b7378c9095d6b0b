package app.health.handlers

import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl

/** Refreshes the login and VIP state, then shows the kept user each time it changes. */
class SettingLifecycleCollector(private val activity: SettingActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        SettingActivity.loadLoginVip(activity)
        val update = SettingUserInfoUpdate(activity)
        (activity.userDataStore.value as UserDataStoreImpl).userInfoFlow().collect { update(it) }
    }
}
