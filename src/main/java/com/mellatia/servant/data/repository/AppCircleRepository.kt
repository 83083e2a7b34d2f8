/*
 * Wraps DomiAPI calls for footprint posts: listing, detail, comments, posting, liking and
 * commenting. The listing, comment and detail reads build a relative path with its query string
 * here and pass it to a generic API method. The write calls pass their fields straight through.
 * One shared instance comes from getInstance.
 */
package com.mellatia.servant.data.repository

import android.text.TextUtils
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.entity.AMCircleDynamicBean
import com.mellatia.servant.entity.CircleCommMsgBean

class AppCircleRepository private constructor(private val api: DomiAPI) {

    /**
     * 根据消息id 发送评论
     */
    suspend fun sendDynamicComm(
        dynamicId: String?, commContent: String?, type: Int
    ): BaseResponse<String> {
        return api.sendDynamicComm(dynamicId, commContent, type)
    }

    /**
     * 获取动态
     */
    suspend fun getFootPrint(
        sort: Int,
        page: Int, userId:String? = null
    ): BaseResponse<List<AMCircleDynamicBean>?> {
        // user_id is appended only when userId is neither null nor empty. For sort=1, page=2,
        // userId="7" the path is v100/get_footprint?page=2&sort=1&user_id=7, and with userId null
        // it ends at sort=1.
        return api.getCommByCircle("v100/get_footprint?page=${page}&sort=${sort}${if(!TextUtils.isEmpty(userId)) "&user_id=$userId" else ""}")
    }

    suspend fun getFootPrintCircle(
        sort: Int,
        page: Int,
        labels: String?
    ): BaseResponse<List<AMCircleDynamicBean>?> {
        // Unlike getFootPrint, labels is always appended, so page=1, sort=0, labels="a" gives
        // v100/get_footprint?page=1&sort=0&labels=a.
        return api.getCommByCircle("v100/get_footprint?page=${page}&sort=${sort}&labels=$labels")
    }

    /**
     * 根据消息id 获取评论
     */
    suspend fun getFootPrintComm(footprint_id: String?, page: Int): BaseResponse<List<CircleCommMsgBean>?> {
        return api.getFootPrintComm("v100/get_comment?footprint_id=${footprint_id}&page=${page}")
    }

    /**
     * 查看足迹详情
     */
    suspend fun getFootDetail(circleID: String?): BaseResponse<AMCircleDynamicBean?> {
        return api.getFootDetail("v100/get_footprint_info?footprint_id=${circleID}")
    }

    /**
     * 发布足迹
     */
    suspend fun sendFootDetail(content: String?, city: String?, images: String?): BaseResponse<*> {
        return api.sendFootDetail(content, city, images)
    }

    /**
     * 足迹点赞
     */
    suspend fun footZan(circleId: String?): BaseResponse<*> {
        return api.footZan(circleId)
    }

    suspend fun sendSwDynamic(
        txtContent: String?,
        imgUrl: String?,
        city: String?,
        labels: String?
    ): BaseResponse<String?> {
        return api.sendSwDynamic(txtContent, imgUrl, city, labels)
    }

    companion object {

        fun getInstance(iApi: DomiAPI): AppCircleRepository {
            // Returns the stored instance if one exists; otherwise it checks again inside the
            // lock, so only the first caller's iApi is used and later arguments are ignored.
            return instance ?: synchronized(this) {
                instance ?: AppCircleRepository(iApi).also { instance = it }
            }
        }


        private var instance: AppCircleRepository? = null
    }
}
