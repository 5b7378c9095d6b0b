package com.ralterix.android.health.veiwmodel

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.URLSpan
import androidx.lifecycle.ViewModel
import app.ui.LoadingState
import app.ui.WechatApiComponent
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.UserRepository
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext

/**
 * Sign-in by phone and SMS code (the server issues and checks the code) or by a WeChat auth code,
 * logout and account deletion. loginState holds the last login's answer.
 */
class LoginViewModel(
    private val userRepository: UserRepository,
    serviceUrl: String,
    policyUrl: String,
) : ViewModel() {
    @JvmField
    val userAgreementUrl: String = serviceUrl

    @JvmField
    val privacyPolicyUrl: String = policyUrl

    val loginState = MutableStateFlow<ResultWrapper<LoginResponse>?>(null)

    /** "请阅读并同意《用户协议》和《隐私政策》" with both titles linked. */
    fun getAgreementDialogText(context: Context): SpannedString {
        val text = SpannableStringBuilder("请阅读并同意")
        text.append("《用户协议》", URLSpan(userAgreementUrl), 0)
        text.append("和")
        text.append("《隐私政策》", URLSpan(privacyPolicyUrl), 0)
        return SpannedString(text)
    }

    fun getTipContent(context: Context): SpannedString = getAgreementDialogText(context)

    suspend fun sendSmsCode(mobile: String) = userRepository.sendSmsCode(mobile)

    suspend fun loginByPhone(mobile: String, code: String) =
        userRepository.loginByPhone(mobile, code).also { loginState.value = it }

    /** Signs in with the WeChat SDK's auth code. */
    suspend fun loginByWechat(code: String) =
        userRepository.loginByWechat(code).also { loginState.value = it }

    /**
     * The WeChat button: asks WeChat (WechatApiComponent) for an auth code. WeChat answers through
     * WXEntryActivity into the component's state, and LoginStartTask hands the code to loginByWechat.
     */
    fun login() {
        val wechat = GlobalContext.get().get<WechatApiComponent>()
        wechat.wxConfig.value = LoadingState.INSTANCE
        val request = SendAuth.Req()
        request.scope = "snsapi_userinfo"
        request.state = "login"
        (wechat.wxApi.value as IWXAPI).sendReq(request)
    }

    /** This device's user as the server knows it (a guest until a phone or WeChat login). */
    suspend fun guestLogin() = userRepository.fetchUserInfo()

    suspend fun logout() = userRepository.logout()

    /** Deletes the account and all its records. */
    suspend fun writeOff() = userRepository.deleteAccount()
}
