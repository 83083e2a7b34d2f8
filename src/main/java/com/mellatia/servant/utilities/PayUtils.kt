/*
 * Starts Alipay and WeChat payments from order data prepared elsewhere.
 */
package com.mellatia.servant.utilities

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.entity.AliPayResultBean
import com.mellatia.servant.entity.WeChatPayParameterBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayUtils {

    /**
     * 最近一次微信支付的 appId，WXPayEntryActivity 用它处理回调
     */
    var wxAppId: String = ""
        private set

    /**
     * 支付宝支付，阻塞调用，须在 IO 线程执行；返回是否支付成功（resultStatus 9000）
     */
    fun aliPay(activity: Activity, orderInfo: String): Boolean {
        // payV2 returns the SDK's result map, which AliPayResultBean reads.
        val result = PayTask(activity).payV2(orderInfo, true)
        return AliPayResultBean(result).paySuccess()
    }

    /**
     * 微信支付，结果由 WXPayEntryActivity 通过 EventBus "wx_pay_result" 发出
     */
    fun wxPay(bean: WeChatPayParameterBean) {
        wxAppId = bean.appId
        val api = WXAPIFactory.createWXAPI(DomiApplication.instance, bean.appId)
        // The app id is registered with the WeChat SDK before the request is sent.
        api.registerApp(bean.appId)
        val req = PayReq()
        req.appId = bean.appId
        req.partnerId = bean.partnerId
        req.prepayId = bean.prepayId
        req.packageValue = bean.packageValue
        req.nonceStr = bean.nonceStr
        req.timeStamp = bean.timestamp
        req.sign = bean.sign
        // Each PayReq field is copied one to one from the bean. sendReq only hands the request to
        // WeChat, and the outcome arrives later.
        api.sendReq(req)
    }
}
