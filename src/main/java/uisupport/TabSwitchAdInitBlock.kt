package uisupport

import com.ralterix.android.health.ui.TabSwitchInsertAdViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Starts the tab-switch interstitial state of a new main page: no switch, no tab shown. */
class TabSwitchAdInitBlock(
    private val viewModel: TabSwitchInsertAdViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.switchCount = 0
        viewModel.shownAdTabs.clear()
    }
}
