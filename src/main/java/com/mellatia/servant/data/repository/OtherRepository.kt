/*
 * Fetches another user's profile through a single lazily created shared repository.
 */
package com.mellatia.servant.data.repository

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.entity.OtherUserInfoBean

/**
 * 其他
 */
class OtherRepository private constructor(private val iApi: DomiAPI) {

    /**
     * The uid is forwarded as given, including the null default, and how null is handled is left
     * to DomiAPI.
     */
    suspend fun getUserInfo(uid: String? = null): BaseResponse<OtherUserInfoBean> =
        iApi.getUserInfo(uid)

    companion object {
        @Volatile
        private var instance: OtherRepository? = null

        fun getInstance(iApi: DomiAPI) =
            instance ?: synchronized(this) {
                instance ?: OtherRepository(iApi).also { instance = it }
            }
    }
}
