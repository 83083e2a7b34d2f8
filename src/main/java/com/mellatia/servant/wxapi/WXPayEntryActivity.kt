/*
 * Receives WeChat's payment callback. The SDK delivers the result intent here, handleIntent
 * dispatches it to onResp, and onResp posts true or false on the EventBus and closes the screen.
 */
package com.mellatia.servant.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.utilities.PayUtils
import com.mellatia.servant.utilities.WX_PAY_RESULT
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付结果页：把结果（errCode 0 为成功）发到正在等待的 "wx_pay_result" 上
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, PayUtils.wxAppId)
        // If the SDK does not handle the intent, onResp will never be called, so the screen closes
        // itself.
        if (api?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest delivery.
        setIntent(intent)
        if (api?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The waiting screen registered its key through withPay, so that key gets the result.
            val key = EventBus.instance.currentPayKey ?: WX_PAY_RESULT
            // Only errCode 0 posts true; every other code, including a user cancel, posts false.
            EventBus.instance.sendMessage(key, resp.errCode == 0)
        }
        // The screen finishes on every response, whether or not it is a payment.
        finish()
    }
}
