package com.ralterix.android.health.veiwmodel

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.URLSpan
import androidx.lifecycle.ViewModel
import com.ralterix.android.repository.network.HealthApi
import com.ralterix.android.repository.network.api.model.OrderResponse
import com.ralterix.android.repository.network.api.model.VipListResponse

/** The VIP plans and their orders. Payment is a stand-in, so an order stays unpaid. */
class VipBenefitsViewModel(private val api: HealthApi, private val host: String) : ViewModel() {

    /** "我已阅读并同意《会员服务协议》" with the title linked. */
    fun getAgreementText(context: Context): SpannedString {
        val text = SpannableStringBuilder("我已阅读并同意")
        text.append("《会员服务协议》", URLSpan("$host/agreement/vip"), 0)
        return SpannedString(text)
    }

    suspend fun getVipList() = api.get("/vip/list", emptyMap(), VipListResponse::class.java)

    /** vipId is the plan's id (the screen's couponCode); payType "1" is WeChat, else Alipay. */
    suspend fun createOrder(vipId: String, payType: String) =
        api.post("/vip/order", mapOf("vipId" to vipId, "payType" to payType), OrderResponse::class.java)
}
