package providers

import androidx.activity.ComponentActivity
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The body data screen's user info view model (kind 2), scoped to the activity. */
class ViewModelFactory(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = activity.getViewModel<UserInfoViewModel>()
}
