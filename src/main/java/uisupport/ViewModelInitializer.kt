package uisupport

import androidx.lifecycle.ViewModelProvider
import com.ralterix.android.health.ui.MainActivity
import com.ralterix.android.health.ui.TabSwitchInsertAdViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import org.koin.core.context.GlobalContext

/**
 * Lazy view models of the main page: 0 the tab-switch interstitial state (scoped to the activity),
 * 1 the user info view model from Koin.
 */
class ViewModelInitializer(private val activity: MainActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ViewModelProvider(activity)[TabSwitchInsertAdViewModel::class.java]
        else -> GlobalContext.get().get<UserInfoViewModel>(UserInfoViewModel::class)
    }
}
