package com.ralterix.android.health.veiwmodel

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.URLSpan
import androidx.lifecycle.ViewModel
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.UserRepository
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.flow.MutableStateFlow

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
    fun getAgreementDialogText(context: Context): CharSequence {
        val text = SpannableStringBuilder("请阅读并同意")
        text.append("《用户协议》", URLSpan(userAgreementUrl), 0)
        text.append("和")
        text.append("《隐私政策》", URLSpan(privacyPolicyUrl), 0)
        return SpannedString(text)
    }

    fun getTipContent(context: Context): CharSequence = getAgreementDialogText(context)

    suspend fun sendSmsCode(mobile: String) = userRepository.sendSmsCode(mobile)

    suspend fun loginByPhone(mobile: String, code: String) =
        userRepository.loginByPhone(mobile, code).also { loginState.value = it }

    /** Signs in with the WeChat SDK's auth code. */
    suspend fun loginByWechat(code: String) =
        userRepository.loginByWechat(code).also { loginState.value = it }

    /**
     * The WeChat button. The auth code comes from the WeChat SDK (WechatApiComponent), which this
     * build has only as a stand-in that can't sign in, so the answer is that WeChat is unreachable.
     */
    fun login() {
        loginState.value = ResultWrapper.Failure(Exception("无法连接微信，请使用手机号登录"))
    }

    /** This device's user as the server knows it (a guest until a phone or WeChat login). */
    suspend fun guestLogin() = userRepository.fetchUserInfo()

    suspend fun logout() = userRepository.logout()

    /** Deletes the account and all its records. */
    suspend fun writeOff() = userRepository.deleteAccount()
}
