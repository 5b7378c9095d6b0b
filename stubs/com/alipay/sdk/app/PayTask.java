// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, billing; not rebuilt). There is no Alipay
// here: every order comes back unpaid, as Alipay answers when the user leaves the cashier
// (resultStatus 6001). Only a test's own call on the server replacement makes a user VIP.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
