package com.ralterix.android.health.wxapi

import android.app.Activity
import android.os.Bundle
import app.ui.WechatApiComponent
import app.ui.WechatPaySuccessState
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.koin.core.context.GlobalContext

/**
 * Where WeChat answers a WeChat Pay request (the SDK looks it up under the app's package). The
 * answer's code goes into the WeChat component's state for the VIP screen; then this closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private val component by lazy { GlobalContext.get().get<WechatApiComponent>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (component.wxApi.value as IWXAPI).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        component.wxConfig.value = WechatPaySuccessState(resp.errCode)
    }
}
