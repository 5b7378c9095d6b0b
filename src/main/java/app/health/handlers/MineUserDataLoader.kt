package app.health.handlers

import com.ralterix.android.health.ui.activity.MineActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class MineUserDataLoader(val activity: MineActivity) {

    /**
     * collectLatest cancels an unfinished profile update when newer user info arrives; load
     * suspends while the flow keeps emitting.
     */
    suspend fun load() {
        (activity.healthStore.value as UserDataStoreImpl).userInfoFlow().collectLatest { userInfo ->
            withContext(Dispatchers.Main) {
                MineProfileUpdateTask(userInfo, activity).run()
            }
        }
    }
}
