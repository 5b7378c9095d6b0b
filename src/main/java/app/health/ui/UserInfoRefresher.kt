package app.health.ui

import com.ralterix.android.health.ui.fragment.MineFragment
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import kotlinx.coroutines.CoroutineScope

/** Fetches the user (VIP state included) and keeps it, for 我的 to show. */
class UserInfoRefresher(private val fragment: MineFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.vipManager.value as UserInfoViewModel).getUserInfo()
    }
}
