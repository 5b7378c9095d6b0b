package lambdas

import app.health.ui.FreeBloodSugarVipUpdate
import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Follows the stored user info and hands each value to FreeBloodSugarVipUpdate (the VIP entry for
 * non-VIP users off channel 004), started for the value since that body is Java-written.
 */
class FreeBloodSugarAdLambda(private val fragment: FreeBloodSugarFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        (fragment.userViewModel.value as UserDataStoreImpl).userInfoFlow().collect { userInfo ->
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> FreeBloodSugarVipUpdate(fragment, null).start(userInfo, c) }
        }
    }
}
