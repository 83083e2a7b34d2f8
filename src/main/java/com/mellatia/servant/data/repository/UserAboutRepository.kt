/*
 * Wraps DomiAPI reads for the home user list and invitation labels, building each request as a
 * relative path with query parameters. getInstance keeps one shared instance.
 */
package com.mellatia.servant.data.repository

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.entity.HomeUserBean
import com.mellatia.servant.entity.InvitationTagBen

class UserAboutRepository private constructor(private val api: DomiAPI) {

    suspend fun getHomeUserList(sort: Int, pageNo: Int): BaseResponse<List<HomeUserBean>> {
        // For example, sort 1 with pageNo 3 gives v100/get_user?sort=1&page=3.
        return api.getHomeUserList("v100/get_user?sort=$sort&page=$pageNo")
    }

    suspend fun getHomeUserList2(sort: Int, pageNo: Int): BaseResponse<List<HomeUserBean>> {
        return api.getHomeUserList("v200/get_user?page=$pageNo")
    }

    suspend fun invitationTags(pageId: String = ""): BaseResponse<List<InvitationTagBen>> {
        return api.invitationTags("v100/get_labels?page=$pageId")
    }

    companion object {

        private var instance: UserAboutRepository? = null

        /**
         * Only the first call's iApi is used, and later calls return the stored instance.
         */
        fun getInstance(iApi: DomiAPI) =
            instance ?: synchronized(this) {
                instance ?: UserAboutRepository(
                    iApi
                ).also { instance = it }
            }
    }
}
