// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served by any registry): creates the IWXAPI.
// There is no WeChat here and no payment is ever made: sendReq(PayReq) answers as if the user had
// cancelled in WeChat, the way WeChat answers: it opens <package>.wxapi.WXPayEntryActivity, whose
// handleIntent then hands a PayResp with errCode ERR_USER_CANCEL (-2) to onResp. sendReq returns
// false when the request is incomplete or the app has no such activity.
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String KEY_COMMAND = "_wxapi_command_type";
    private static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String KEY_ERR_STR = "_wxapi_baseresp_errstr";
    private static final String KEY_TRANSACTION = "_wxapi_baseresp_transaction";
    private static final String KEY_PREPAY_ID = "_wxapi_payresp_prepayid";
    private static final String KEY_EXT_DATA = "_wxapi_payresp_extdata";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    /**
     * checkSignature is ignored here, while the SDK uses it to check WeChat's signature before
     * talking to it.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId);
    }

    private static class StandInApi implements IWXAPI {
        private final Context context;
        private String appId;

        StandInApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public void unregisterApp() {
        }

        @Override
        public boolean isWXAppInstalled() {
            // Always true, even on a device without WeChat, while the SDK reports whether the
            // WeChat app is installed.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Only a PayReq is handled and any other request type returns false, while the SDK
            // forwards other requests, such as login or sharing, to WeChat.
            if (!(req instanceof PayReq) || !req.checkArgs()) return false;
            PayReq pay = (PayReq) req;
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_COMMAND, ConstantsAPI.COMMAND_PAY_BY_WX);
            intent.putExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            intent.putExtra(KEY_ERR_STR, "用户取消");
            intent.putExtra(KEY_TRANSACTION, pay.transaction);
            intent.putExtra(KEY_PREPAY_ID, pay.prepayId);
            intent.putExtra(KEY_EXT_DATA, pay.extData);
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null) return false;
            if (intent.getIntExtra(KEY_COMMAND, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) return false;
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(KEY_ERR_STR);
            resp.transaction = intent.getStringExtra(KEY_TRANSACTION);
            resp.prepayId = intent.getStringExtra(KEY_PREPAY_ID);
            resp.extData = intent.getStringExtra(KEY_EXT_DATA);
            handler.onResp(resp);
            return true;
        }

        @Override
        public void detach() {
        }
    }
}
