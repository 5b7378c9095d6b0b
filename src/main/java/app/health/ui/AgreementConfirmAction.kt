package app.health.ui

import com.ralterix.android.health.ui.fragment.LoginMainFragment

/**
 * The agreement dialog's confirm (kind 0): ticks the agreement box, then goes on with what was
 * asked: the phone login when needCode, else sending the code.
 */
class AgreementConfirmAction(
    private val kind: Int,
    private val fragment: LoginMainFragment,
    private val needCode: Boolean,
) : E4.a_2 {
    override fun invoke(): Any {
        fragment.binding.cbAgreement.isChecked = true
        if (needCode) {
            LoginMainFragment.`observeLoginState$lambda$5`(fragment)
        } else {
            LoginClickAction(fragment, 2).sendCode()
        }
        return Unit
    }
}
