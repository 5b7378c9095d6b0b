package app.ui;

/**
 * State of a WeChat sign-in or payment: Idle, Loading, Error(message), WechatAuthSuccess(code) or
 * WechatPaySuccess(code).
 */
public interface AuthState {
}
