package bloodpressure

import app.health.ui.BloodPressureVipContinuation
import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Follows the stored user info and hands each value to BloodPressureVipContinuation, which shows the
 * VIP banner to non-VIP users. That body is Java-written, so it is started for the value here
 * rather than handed to collect, which would call its invoke with a real continuation.
 */
class InitDataLoader(private val fragment: BloodPressureFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        (fragment.adRequesterDelegate.value as UserDataStoreImpl).userInfoFlow().collect { userInfo ->
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> BloodPressureVipContinuation(fragment, null).start(userInfo, c) }
        }
    }
}
