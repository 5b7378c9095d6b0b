package app.health.ui

import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Follows the stored user info and hands each value to FreeBloodPressureVipBinder (the VIP entry for
 * non-VIP users off channel 004), started for the value since that body is Java-written.
 */
class LoadInitialDataTask(private val fragment: FreeBloodPressureFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        (fragment.`userLazy$delegate`.value as UserDataStoreImpl).userInfoFlow().collect { userInfo ->
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> FreeBloodPressureVipBinder(fragment, null).start(userInfo, c) }
        }
    }
}
