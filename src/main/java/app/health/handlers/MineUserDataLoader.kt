/*
 * Collects user info from the datastore and hands each value to MineProfileUpdateTask on the main
 * dispatcher. collectLatest cancels an update still running when a newer value arrives.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.MineActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import runtime.CoroutineLauncher

class MineUserDataLoader(val activity: MineActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        (activity.userDataStore.value as UserDataStoreImpl).userInfoFlow().collectLatest { userInfo ->
            CoroutineLauncher.switchContext(MineProfileUpdateTask(userInfo, activity, null), Dispatchers.Main)
        }
    }
}
