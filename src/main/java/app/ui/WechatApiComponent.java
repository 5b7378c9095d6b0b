/*
 * Holds the WeChat IWXAPI and an auth state. Construction forces the API instance and registers
 * the app id read through f0.d_2.s(), the same object getKoin returns. It then creates the state,
 * starting at IdleState.INSTANCE, and a wrapper over it.
 */
package app.ui;

import Q4.B0_2;
import Q4.C0_2;
import Q4.j0_2;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import initializer.WxInitializer;

/**
 * 微信 API 组件
 * 
 * 功能：
 * - 管理微信 OpenSDKAPI 实例
 * - 管理授权状态
 * - 注册第三方应用
 */
public final class WechatApiComponent implements x5.a_2 {
    /** 微信 OpenSDKAPI 实例（懒加载） */
    public final r4.d_2 wxApi = f0.f.O(r4.e.SYNCHRONIZED, new WxInitializer(this, 19));
    /** 授权状态 */
    public final B0_2 wxConfig;
    /** 只读授权状态 */
    public final j0_2 wxRepo;

    public WechatApiComponent() {
        // The API is built in this step, before wxConfig and wxRepo are assigned, so
        // WxInitializer, which receives this, sees both still null at that point.
        String appId = (String) f0.d_2.s().c("wechatAppId");
        ((IWXAPI) wxApi.getValue()).registerApp(appId);
        wxConfig = C0_2.a(IdleState.INSTANCE);
        wxRepo = new j0_2(wxConfig);
    }

    @Override
    public final w5.a_2 getKoin() {
        return f0.d_2.s();
    }
}
