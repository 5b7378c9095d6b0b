package app.health.ui

import com.ralterix.android.health.ui.fragment.LoginMainFragment

/** Logs in with the phone number and SMS code typed in; LoginStateObserver handles the answer. */
class LoginLaunchBlock(private val fragment: LoginMainFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        val binding = fragment.binding
        fragment.viewModel.loginByPhone(binding.etPhone.text.toString(), binding.etCode.text.toString())
    }
}
