package app.health.ui

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import runtime.CoroutineLauncher

/**
 * Switches to the main thread, so KsBloodPressureContinuation runs there for each user info.
 */
suspend fun CoroutineScope.userInfoCollector(
    userInfo: UserInfoResponse,
    fragment: KSBloodPressureFragment,
) = CoroutineLauncher.switchContext(KsBloodPressureContinuation(userInfo, fragment, null), Dispatchers.Main)
