/*
 * Takes WeChat's answers for this app. onCreate and onNewIntent hand the intent to the shared
 * IWXAPI held by WechatApiComponent, which calls back onReq or onResp. A sign-in answer becomes a
 * WechatAuthSuccessState with the auth code, or an ErrorState, in the component's wxConfig. The
 * activity finishes after either callback, or at once when the intent is not handled.
 */
package com.ralterix.android.health.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.ErrorState;
import app.ui.WechatApiComponent;
import app.ui.WechatAuthSuccessState;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.koin.java.KoinJavaComponent;

/**
 * WeChat's answer to a sign-in request (WeChat starts <package>.wxapi.WXEntryActivity): the auth
 * code, or the error, goes into WechatApiComponent's state, where the login screen takes it up.
 */
public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Resolved from Koin when the activity is constructed, so the component has to be registered
     * before WeChat can open this screen.
     */
    public final WechatApiComponent wechat = KoinJavaComponent.get(WechatApiComponent.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this intent instead of the one the activity was
        // created with.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // When handleIntent returns false, the activity closes at once instead of waiting for a
        // callback.
        if (!((IWXAPI) wechat.wxApi.getValue()).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                wechat.wxConfig.setValue(new WechatAuthSuccessState(((SendAuth.Resp) resp).code));
            } else {
                // A cancel by the user gets its own message, and every other non-OK code shares
                // the general failure message.
                wechat.wxConfig.setValue(new ErrorState(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消微信登录" : "微信登录失败"));
            }
        }
        finish();
    }
}
