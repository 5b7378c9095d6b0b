// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; sign-in and WeChat Pay, not rebuilt):
// the app's handle on WeChat. See WXAPIFactory for how requests are answered.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    /** Hands the answer carried by an entry activity's intent to handler.onResp. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
