package app.health.ui

import app.health.state.VipState
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import com.ralterix.android.repository.ResultWrapper
import events.BloodPressureSugarEvent
import org.greenrobot.eventbus.EventBus
import util.ToastUtils
import vip.VipEventPoster

/**
 * The login answers (phone or WeChat): a failure shows its message; a success (the user store
 * already holds the user) tells the screens of the new user and closes the login screen.
 */
class LoginStateObserver(private val fragment: LoginMainFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.viewModel.loginState.collect { result ->
            when (result) {
                is ResultWrapper.Success -> {
                    VipState.isVip = result.data.is_vip
                    VipEventPoster.post(result.data.is_vip, EventBus.getDefault())
                    EventBus.getDefault().post(BloodPressureSugarEvent())
                    ToastUtils.show(fragment, "登录成功")
                    fragment.requireActivity().finish()
                }
                is ResultWrapper.Failure -> ToastUtils.show(fragment, result.error.message.toString())
                null -> Unit
            }
        }
    }
}
