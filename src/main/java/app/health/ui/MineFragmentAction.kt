/*
 * Runs a Mine-screen follow-up chosen by kind: kinds 0, 2, 4 and unlisted ones refresh the
 * fragment's data, while kinds 1 and 3 launch LoginRefresher and kind 5 UserInfoRefresher in a
 * view model's scope.
 */
package app.health.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralterix.android.health.ui.fragment.MineFragment
import kotlinx.coroutines.launch

class MineFragmentAction(
    private val fragment: MineFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() { when (kind) {
        0, 2, 4 -> MineFragment.refreshData(fragment)
        // The manager's value is cast to ViewModel to reach viewModelScope, so the launched job is
        // cancelled when that view model is cleared.
        1, 3 -> (fragment.settingsManager.value as ViewModel).viewModelScope.launch(block = LoginRefresher(fragment))
        5 -> (fragment.vipManager.value as ViewModel).viewModelScope.launch(block = UserInfoRefresher(fragment))
        7 -> f0.d_2.v((fragment.bloodSugarStore.value as ViewModel).viewModelScope, null, 0, MineQrCodeSaver(fragment, null), 3)
        else -> MineFragment.refreshData(fragment)
    } }
}
