package app.health.handlers

import androidx.activity.ComponentActivity
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.UserRepository
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

/**
 * Lazy values of the screens, chosen by kind (view models are scoped to the owning activity):
 * 2 the user info view model (contact service, feedback), 10 and 11 the user store, 12 the user
 * repository (settings), 13 and 19 the login view model (settings, account deletion).
 */
class LazyInitializer(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> (owner as ComponentActivity).getViewModel<UserInfoViewModel>()
        10, 11 -> GlobalContext.get().get<UserDataStoreImpl>()
        12 -> GlobalContext.get().get<UserRepository>()
        13, 19 -> (owner as ComponentActivity).getViewModel<LoginViewModel>()
        else -> throw IllegalArgumentException("LazyInitializer kind $kind")
    }
}
