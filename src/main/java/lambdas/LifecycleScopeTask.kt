package lambdas

import app.health.ui.KSBloodSugarVipChecker
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.Dispatchers
import runtime.CoroutineLauncher

/** Follows the stored user info and runs KSBloodSugarVipChecker for each value on the main thread. */
class LifecycleScopeTask(private val fragment: KSBloodSugarFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        (fragment.pendingDataLoader.value as UserDataStoreImpl).userInfoFlow().collect {
            CoroutineLauncher.switchContext(KSBloodSugarVipChecker(it, fragment, null), Dispatchers.Main)
        }
    }
}
