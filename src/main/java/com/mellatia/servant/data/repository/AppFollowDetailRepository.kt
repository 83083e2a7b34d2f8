/*
 * Exposes one DomiAPI call that follows or unfollows a user and returns the resulting status,
 * reached through a single shared instance.
 */
package com.mellatia.servant.data.repository

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.entity.FollowStatusBean

class AppFollowDetailRepository private constructor(private val api: DomiAPI) {
    /**
     * 关注 取消关注
     */
    suspend fun followUser(userId: String?): BaseResponse<FollowStatusBean?> {

        return api.followUser(userId)
    }

    companion object {

        fun getInstance(iApi: DomiAPI): AppFollowDetailRepository {
            // Once the first call has created the instance, the iApi passed to later calls is
            // ignored.
            return instance ?: synchronized(this) {
                instance ?: AppFollowDetailRepository(iApi).also { instance = it }
            }
        }


        private var instance: AppFollowDetailRepository? = null
    }

}
