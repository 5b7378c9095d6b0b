package app.health.ui

import com.ralterix.android.health.ui.fragment.BloodSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Follows the stored user info and hands each value to BloodSugarVipContinuation (the VIP banner
 * for non-VIP users), started for the value since that body is Java-written.
 */
class LoadDataTask(private val fragment: BloodSugarFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        (fragment.secondaryLazy.value as UserDataStoreImpl).userInfoFlow().collect { userInfo ->
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> BloodSugarVipContinuation(fragment, null).start(userInfo, c) }
        }
    }
}
