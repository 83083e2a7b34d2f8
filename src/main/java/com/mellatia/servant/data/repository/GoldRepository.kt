/*
 * Fetches cost entries from paths of the form v100/get_cost/{index} through DomiAPI. One
 * process-wide instance is created lazily and handed out by getInstance.
 */
package com.mellatia.servant.data.repository

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.entity.AMCandyLogBean

/**
 * 金币
 */
class GoldRepository private constructor(private val api: DomiAPI) {

    //获取金币列表
    suspend fun getCandyList(index: Int): BaseResponse<List<AMCandyLogBean>> =
        api.getGoldGoods("v100/get_cost/$index")

    /**
     * Uses the same path as getCandyList but parses it as a single entry, so index 3 requests
     * v100/get_cost/3.
     */
    suspend fun getCandyConfig(index: Int): BaseResponse<AMCandyLogBean> =
        api.getGoldGoodsOne("v100/get_cost/$index")

    companion object {
        private var instance: GoldRepository? = null

        // Double-checked creation. Only the first call's api is kept, and later arguments are
        // ignored.
        fun getInstance(iApi: DomiAPI): GoldRepository =
            instance ?: synchronized(this) {
                instance ?: GoldRepository(iApi).also { instance = it }
            }
    }
}
