package app.health.ui

import com.ralterix.android.health.ui.fragment.MineFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import runtime.CoroutineLauncher

/** Shows the kept user on 我的 each time it changes (login, logout, settings). */
class LoadUserTask(private val fragment: MineFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        (fragment.getUserDataStore() as UserDataStoreImpl).userInfoFlow().collectLatest { userInfo ->
            CoroutineLauncher.switchContext(MineUserInfoUpdater(userInfo, fragment, null), Dispatchers.Main)
        }
    }
}
