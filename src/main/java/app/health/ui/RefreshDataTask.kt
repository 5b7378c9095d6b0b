package app.health.ui

import com.ralterix.android.health.ui.fragment.MineFragment
import com.ralterix.android.health.veiwmodel.UserInfoViewModel

/** Fetches the user (VIP state included) again; the kept copy's change reaches 我的 through LoadUserTask. */
class RefreshDataTask(private val fragment: MineFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        (fragment.bloodSugarStore.value as UserInfoViewModel).getUserInfo()
    }
}
