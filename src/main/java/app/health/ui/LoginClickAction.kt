package app.health.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import com.ralterix.android.repository.ResultWrapper
import kotlinx.coroutines.launch
import util.ToastUtils

/** Clicks of the login page: 0 back, 1 phone login, 2 send the SMS code (each after the input checks). */
class LoginClickAction(private val fragment: LoginMainFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> fragment.requireActivity().finish()
            1 -> if (LoginMainFragment.`observeLoginState$validateInput`(fragment, true)) {
                LoginMainFragment.`observeLoginState$lambda$5`(fragment)
            }
            else -> if (LoginMainFragment.`observeLoginState$validateInput`(fragment, false)) sendCode()
        }
    }

    /** Has the server text a code to the phone number typed in. */
    fun sendCode() {
        val phone = fragment.binding.etPhone.text.toString()
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            when (val result = fragment.viewModel.sendSmsCode(phone)) {
                is ResultWrapper.Success -> ToastUtils.show(fragment, "验证码已发送")
                is ResultWrapper.Failure -> ToastUtils.show(fragment, result.error.message.toString())
            }
        }
    }
}
