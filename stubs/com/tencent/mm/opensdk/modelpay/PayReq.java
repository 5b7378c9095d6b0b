// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not rebuilt): a WeChat Pay order, as the
// app's server signs it. The stand-in never pays it.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class PayReq extends BaseReq {
    public static final int TYPE = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    @Override
    public int getType() {
        return TYPE;
    }
}
