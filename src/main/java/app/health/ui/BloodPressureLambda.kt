package app.health.ui

import androidx.fragment.app.Fragment
import channel.ChannelHolder
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

/**
 * Lazy values of the fragments, chosen by kind (view models are scoped to the fragment). 我的
 * (MineFragment): 21 and 22 the user info view model, 23 the login view model, 26 the user store,
 * 27 the install channel.
 */
class BloodPressureLambda(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        21, 22 -> (owner as Fragment).getViewModel<UserInfoViewModel>()
        23 -> (owner as Fragment).getViewModel<LoginViewModel>()
        26 -> GlobalContext.get().get<UserDataStoreImpl>()
        27 -> GlobalContext.get().get<ChannelHolder>()
        else -> throw IllegalArgumentException("BloodPressureLambda kind $kind")
    }
}
