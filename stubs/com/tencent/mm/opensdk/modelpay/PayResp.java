// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not rebuilt): the answer to a PayReq,
// always ERR_USER_CANCEL here (unpaid).
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class PayResp extends BaseResp {
    @Override
    public int getType() {
        return PayReq.TYPE;
    }
}
