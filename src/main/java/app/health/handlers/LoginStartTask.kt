package app.health.handlers

import app.ui.ErrorState
import app.ui.IdleState
import app.ui.WechatApiComponent
import app.ui.WechatAuthSuccessState
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.veiwmodel.LoginViewModel
import org.koin.core.context.GlobalContext
import util.ToastUtils

/**
 * Takes up WeChat's answers while the login screen is open: an auth code signs in through the
 * server (the login answer goes to the view model's loginState), an error is shown.
 */
class LoginStartTask(private val activity: LoginActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        val wechat = GlobalContext.get().get<WechatApiComponent>()
        wechat.wxRepo.collect { state ->
            when (state) {
                is WechatAuthSuccessState -> {
                    wechat.wxConfig.value = IdleState.INSTANCE
                    (activity.viewModel.value as LoginViewModel).loginByWechat(state.code)
                }
                is ErrorState -> {
                    wechat.wxConfig.value = IdleState.INSTANCE
                    ToastUtils.show(activity, state.message)
                }
            }
        }
    }
}
