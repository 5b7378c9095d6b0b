package app.health.ui

import androidx.lifecycle.viewModelScope
import com.ralterix.android.health.ui.fragment.MineFragment
import kotlinx.coroutines.launch

class MineFragmentAction(
    private val fragment: MineFragment,
    private val kind: Int,
) : () -> Unit {
    /**
     * Kinds 0, 2, 4 and any unlisted kind refresh data. Kinds 1, 3, 5 and 7 launch work in
     * different view-model scopes.
     */
    override fun invoke() { when (kind) {
        0, 2, 4 -> MineFragment.Companion.refreshData(fragment)
        1, 3 -> fragment.settingsManager.viewModelScope.launch(block = LoginRefresher(fragment))
        5 -> fragment.vipManager.viewModelScope.launch(block = UserInfoRefresher(fragment))
        7 -> fragment.bloodSugarStore.viewModelScope.launch(block = MineQrCodeSaver(fragment))
        else -> MineFragment.Companion.refreshData(fragment)
    } }
}
