/*
 * Wraps DomiAPI calls for challenges: listing them, listing one challenge's completions, reading
 * and posting comments on a completion, completing, liking and joining. Reads build a relative
 * path with query parameters, and writes pass their arguments straight through. getInstance keeps
 * one shared instance.
 */
package com.mellatia.servant.data.repository

import android.text.TextUtils
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.entity.CircleCommMsgBean
import com.mellatia.servant.entity.CompleteChangeBean
import com.mellatia.servant.entity.JoinChnageSuccBean
import com.mellatia.servant.entity.TravelChangeBean

class TravelChangeRepository private constructor(private val api: DomiAPI) {

    suspend fun getTravelChangeList(pageNo: String = ""): BaseResponse<List<TravelChangeBean>> {
        // Here page is always sent, and it is left empty when pageNo keeps its default.
        return api.getTravelChangeList("v100/get_challenge?page=$pageNo")
    }

    suspend fun getCompleteList(changeId: String, pageNo: String = ""): BaseResponse<List<CompleteChangeBean>> {
        return api.getCompleteList("v100/challenge_done_list?challenge_id=$changeId&page=$pageNo")
    }

    suspend fun getCompleteCommList(parentId: String, pageNo: String = ""): BaseResponse<List<CircleCommMsgBean>> {
        // page is appended only when pageNo is non-empty. For example, parentId "7" with pageNo
        // "2" gives v100/get_done_comment?challenge_done_id=7&page=2, and the default pageNo gives
        // just challenge_done_id=7.
        return api.getCompleteCommList("v100/get_done_comment?challenge_done_id=${parentId}${if (!TextUtils.isEmpty(pageNo)) "&page=$pageNo" else ""}")
    }

    suspend fun completeChangeSendComm(parentId: String, content: String, contentType: Int = 1): BaseResponse<Any> {
        return api.completeChangeSendComm(parentId, content, contentType)
    }

    suspend fun completeChange(joinId: String, content: String, destination: String, images: String): BaseResponse<Any> {
        return api.completeChange(joinId, content, destination, images)
    }

    suspend fun changeLike(joinId: String): BaseResponse<Any> {
        return api.changeLike(joinId)
    }

    suspend fun joinChange(joinId: String): BaseResponse<JoinChnageSuccBean> {
        return api.joinChange(joinId)
    }


    companion object {

        private var instance: TravelChangeRepository? = null

        /**
         * The first call's iApi builds the instance, and later calls return that instance whatever
         * API they pass.
         */
        fun getInstance(iApi: DomiAPI) =
            instance ?: synchronized(this) {
                instance ?: TravelChangeRepository(
                    iApi
                ).also { instance = it }
            }
    }
}
