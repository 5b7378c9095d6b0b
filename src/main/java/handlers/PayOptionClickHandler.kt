package handlers

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.tasks.DecodeTask
import app.ui.DialogHelper
import app.ui.WechatApiComponent
import app.ui.WechatPaySuccessState
import com.alipay.sdk.app.PayTask
import com.ralterix.android.health.databinding.ActivityVipBenefitsBinding
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.network.api.model.OrderResponse
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import util.ToastUtils

/**
 * The VIP screen's pay controls; [kind] picks the view: 0 the WeChat row, 1 the Alipay row, 2 the
 * WeChat box, 3 the Alipay box (each makes its method the one chosen: payType "1" WeChat, "2"
 * Alipay), and the confirm button (built with the binding first). Confirm sends nothing until the
 * agreement box is ticked; then it orders the chosen plan on the server and hands the order to the
 * chosen pay service. PayTextLoader tells how the payment ended.
 */
class PayOptionClickHandler(
    private val activity: VipBenefitsActivity,
    private val binding: ActivityVipBenefitsBinding,
    private val kind: Int,
) : (View) -> Unit {

    constructor(binding: ActivityVipBenefitsBinding, activity: VipBenefitsActivity) : this(activity, binding, 4)

    override fun invoke(view: View) {
        when (kind) {
            0, 2 -> choose("1")
            1, 3 -> choose("2")
            else -> confirm()
        }
    }

    /** A tapped box has already toggled itself; both boxes are set again so one stays ticked. */
    private fun choose(payType: String) {
        activity.payType = payType
        binding.cbCheckWx.isChecked = payType == "1"
        binding.cbCheckAli.isChecked = payType != "1"
    }

    private fun confirm() {
        if (!binding.cbAgreement.isChecked) {
            // The reminder's 同意 ticks the box (DecodeTask kind 13); the order waits for another tap.
            val tip = TextView(activity)
            tip.movementMethod = LinkMovementMethod.getInstance()
            tip.text = SpannableStringBuilder("请先阅读并勾选同意：").append(binding.cbAgreement.text)
            DialogHelper.showReminderDialog(activity, "", DecodeTask(binding, 13), tip)
            return
        }
        activity.lifecycleScope.launch {
            when (val order = activity.viewModel.createOrder(activity.couponCode, activity.payType)) {
                is ResultWrapper.Success -> pay(order.data)
                is ResultWrapper.Failure -> ToastUtils.showToast(activity, order.error.message ?: "下单失败")
            }
        }
    }

    private suspend fun pay(order: OrderResponse) {
        val component = activity.`helperLazy$delegate`.value as WechatApiComponent
        if (activity.payType == "1") {
            // WeChat answers WXPayEntryActivity, which passes the answer on.
            val request = PayReq()
            request.appId = GlobalContext.get().getProperty<String>("wechatAppId")
            request.prepayId = order.order_no
            request.packageValue = "Sign=WXPay"
            (component.wxApi.value as IWXAPI).sendReq(request)
        } else {
            val answer = withContext(Dispatchers.IO) {
                PayTask(activity).payV2("out_trade_no=${order.order_no}&total_amount=${order.price}", true)
            }
            // Alipay's status goes the way WeChat's answer does: 9000 paid, 6001 left by the user.
            val code = when (answer["resultStatus"]) {
                "9000" -> 0
                "6001" -> -2
                else -> -1
            }
            component.wxConfig.value = WechatPaySuccessState(code)
        }
    }
}
