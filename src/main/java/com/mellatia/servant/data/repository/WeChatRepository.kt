/*
 * Fetches a user's WeChat data by id and sets the WeChat value through DomiAPI. getInstance keeps
 * one shared instance.
 */
package com.mellatia.servant.data.repository

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.entity.GetUserWXBean

class WeChatRepository private constructor(private val api: DomiAPI) {

    suspend fun getWxByUserCenter(userId: String, userType: Int = 1): BaseResponse<GetUserWXBean> {
        // userType defaults to 1 and is passed through unchanged along with userId.
        return api.getWxByUserCenter(userId, userType)
    }

    suspend fun setWx(wx: String): BaseResponse<Any> {
        return api.setWx(wx)
    }

    companion object {

        private var instance: WeChatRepository? = null

        fun getInstance(iApi: DomiAPI) =
            instance ?: synchronized(this) {
                instance ?: WeChatRepository(
                    iApi
                ).also { instance = it }
            }
    }
}
