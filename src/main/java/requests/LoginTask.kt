package requests

import com.ralterix.android.health.veiwmodel.LoginViewModel

/** Signs this device in again (a guest until a phone or WeChat login) and answers the user. */
class LoginTask(private val viewModel: LoginViewModel) : suspend () -> Any {
    override suspend fun invoke(): Any = viewModel.guestLogin()
}
