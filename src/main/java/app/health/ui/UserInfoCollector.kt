package app.health.ui

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the main thread, so ksBloodPressureContinuation runs there for each user info.
 */
suspend fun CoroutineScope.userInfoCollector(
    userInfo: UserInfoResponse,
    fragment: KSBloodPressureFragment,
) = withContext(Dispatchers.Main) {
    ksBloodPressureContinuation(userInfo, fragment)
}
