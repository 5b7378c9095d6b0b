package handlers

import app.health.events.VipStatusEvent
import app.health.state.VipState
import app.ui.IdleState
import app.ui.WechatApiComponent
import app.ui.WechatPaySuccessState
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.ResultWrapper
import org.koin.core.context.GlobalContext
import storage.LocalStepStore
import util.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * Tells the buyer how a payment ended. The pay services answer through the WeChat component's
 * state (WXPayEntryActivity for WeChat Pay, PayOptionClickHandler for Alipay): code 0 is paid,
 * -2 left unpaid by the user, anything else failed. Only a paid order refreshes the user (and with
 * it the VIP state) from the server; the state goes back to Idle so an answer is told once.
 */
class PayTextLoader(private val activity: VipBenefitsActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        val component = activity.`helperLazy$delegate`.value as WechatApiComponent
        component.wxRepo.collect { state ->
            if (state !is WechatPaySuccessState) return@collect
            component.wxConfig.value = IdleState.INSTANCE
            when (state.code) {
                0 -> {
                    ToastUtils.showToast(activity, "支付成功")
                    val user = GlobalContext.get().get<UserInfoViewModel>().getUserInfo()
                    if (user is ResultWrapper.Success) {
                        VipState.isVip = user.data.is_vip
                        LocalStepStore.write(user.data.is_vip, "isVip")
                        EventBus.getDefault().post(VipStatusEvent(user.data.is_vip))
                    }
                    activity.finish()
                }
                -2 -> ToastUtils.showToast(activity, "支付已取消，您还不是会员")
                else -> ToastUtils.showToast(activity, "支付失败，您还不是会员")
            }
        }
    }
}
