package providers

import app.health.ui.koinLookup
import com.ralterix.android.health.veiwmodel.UserInfoViewModel

/** BodyDataActivity's lazy view model (kind 2): the user info view model, which keeps body data. */
class ViewModelFactory(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = koinLookup(owner, UserInfoViewModel::class)
}
