package app.health.actions

import com.ralterix.android.health.databinding.FragmentLoginMainBinding
import com.ralterix.android.health.ui.fragment.LoginMainFragment

/** The agreement dialog's confirm before a WeChat login (kind 12): ticks the box, then asks WeChat. */
class ActionCallback(
    private val kind: Int,
    private val binding: FragmentLoginMainBinding,
    private val fragment: LoginMainFragment,
) : E4.a_2 {
    override fun invoke(): Any {
        binding.cbAgreement.isChecked = true
        fragment.viewModel.login()
        return Unit
    }
}
