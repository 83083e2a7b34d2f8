/*
 * Forwards payment requests to DomiAPI: a completion check, entry payments through Alipay or
 * WeChat, and VIP purchases selected by an index. Alipay calls return a String body, while WeChat
 * calls return parameter beans for the client to use. One instance is shared, created lazily by
 * getInstance.
 */
package com.mellatia.servant.data.repository

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.entity.CheckPayBean
import com.mellatia.servant.entity.WeChatPayParameterBean

/**
 * 钱相关
 */
class MoneyRepository private constructor(private val iApi: DomiAPI) {

    //检测是否支付完成
    suspend fun checkPay(): BaseResponse<CheckPayBean> =
        iApi.checkPay("v100/get_register_user")

    /**
     * This call takes no arguments, so everything it needs comes from DomiAPI and the request it
     * makes.
     */
    suspend fun enterAliPay(): BaseResponse<String> =
        iApi.MenKanAliPay()

    suspend fun enterWxPay(): BaseResponse<WeChatPayParameterBean> =
        iApi.MenKanWxPay()

    /**
     * 购买VIP
     */
    suspend fun vipAliPay(index: Int): BaseResponse<String> =
        iApi.vipAliPay(index)

    /**
     * This sends the same index as vipAliPay but returns WeChat parameters instead of a String.
     */
    suspend fun vipWxPay(index: Int): BaseResponse<WeChatPayParameterBean> =
        iApi.vipWxPay(index)


    companion object {
        @Volatile
        private var instance: MoneyRepository? = null

        // Later calls return the first instance and ignore their iApi.
        fun getInstance(iApi: DomiAPI) =
            instance ?: synchronized(this) {
                instance ?: MoneyRepository(iApi).also { instance = it }
            }
    }
}
