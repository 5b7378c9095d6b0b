// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; sign-in and WeChat Pay, not rebuilt).
// There is no WeChat app here, so the stand-in answers in its place, the way WeChat does: it starts
// the app's <package>.wxapi.WXEntryActivity (sign-in) or .wxapi.WXPayEntryActivity (pay) with the
// answer in the intent, and that activity's handleIntent(intent, handler) calls handler.onResp.
// Sign-in succeeds with the auth code "wx-<n>" (n counts the requests in this process), which the
// server replacement turns into a user. Pay always answers ERR_USER_CANCEL: nothing is paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.concurrent.atomic.AtomicInteger;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new LocalWXAPI(context.getApplicationContext());
    }

    private static final class LocalWXAPI implements IWXAPI {
        private static final AtomicInteger authRequests = new AtomicInteger();
        private static final String EXTRA_TYPE = "wx_type";
        private static final String EXTRA_ERR_CODE = "wx_err_code";
        private static final String EXTRA_TRANSACTION = "wx_transaction";
        private static final String EXTRA_CODE = "wx_code";
        private static final String EXTRA_STATE = "wx_state";

        private final Context context;

        LocalWXAPI(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            String entry;
            Intent answer = new Intent();
            if (req instanceof SendAuth.Req) {
                entry = ".wxapi.WXEntryActivity";
                answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
                answer.putExtra(EXTRA_CODE, "wx-" + authRequests.incrementAndGet());
                answer.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
            } else if (req instanceof PayReq) {
                entry = ".wxapi.WXPayEntryActivity";
                answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            } else {
                return false;
            }
            answer.putExtra(EXTRA_TYPE, req.getType());
            answer.putExtra(EXTRA_TRANSACTION, req.transaction);
            answer.setClassName(context.getPackageName(), context.getPackageName() + entry);
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            BaseResp resp;
            if (intent.getIntExtra(EXTRA_TYPE, 0) == SendAuth.TYPE) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_CODE);
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
            } else {
                resp = new PayResp();
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
