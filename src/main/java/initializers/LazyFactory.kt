package initializers

import androidx.activity.ComponentActivity
import com.ralterix.android.health.veiwmodel.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The login screen's view model (kind 3), scoped to the activity, so LoginMainFragment shares it. */
class LazyFactory(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = activity.getViewModel<LoginViewModel>()
}
