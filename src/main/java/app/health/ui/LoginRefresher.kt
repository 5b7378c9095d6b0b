package app.health.ui

import com.ralterix.android.health.ui.fragment.MineFragment
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.CoroutineScope

/** Signs this device in again and keeps the answer (the token stays), for 我的 to show. */
class LoginRefresher(private val fragment: MineFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = (fragment.settingsManager.value as LoginViewModel).guestLogin()
        if (result is ResultWrapper.Success) {
            (fragment.getUserDataStore() as UserDataStoreImpl).saveUser(result.data, true)
        }
    }
}
