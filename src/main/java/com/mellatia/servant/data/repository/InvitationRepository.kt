/*
 * Builds query paths for invitation listing, tags, join lists, home users and match settings, then
 * forwards them to DomiAPI. Publishing, joining and deleting pass their arguments to dedicated
 * DomiAPI methods instead. Every method is a suspend pass-through that returns the server's
 * BaseResponse unchanged, with no caching or local state. One shared instance is created lazily by
 * getInstance.
 */
package com.mellatia.servant.data.repository

import android.text.TextUtils
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.entity.HomeUserBean
import com.mellatia.servant.entity.INTypeNameBean
import com.mellatia.servant.entity.InvitationJoinBean
import com.mellatia.servant.entity.InvitationJoinCallBean
import com.mellatia.servant.entity.InvitationListBean
import com.mellatia.servant.entity.InvitationTagBen
import com.mellatia.servant.entity.SendInvitationStatusBean
import com.mellatia.servant.entity.UserMatchSettingBean

/**
 * 约会邀请
 */
class InvitationRepository private constructor(private val iApi: DomiAPI) {

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so user_id is appended only for a real
     * id. For example, page 1, sort 0 and userId null give v100/get_invite?page=1&sort=0, while
     * userId "42" adds &user_id=42.
     */
    suspend fun invitationList(
        page: Int,
        sort: Int,
        userId: String? = null
    ): BaseResponse<List<InvitationListBean>> = iApi.appInvitationList(
        "v100/get_invite?page=${page}&sort=${sort}${if (!TextUtils.isEmpty(userId)) "&user_id=${userId}" else ""}"
    )

    /**
     * A sex of 0 leaves the sex filter out, and city is placed in the query as given. For example,
     * page 2, city "A", sex 1 and no user give v200/get_invite?page=2&city=A&sex=1.
     */
    suspend fun invitationList200(
        page: Int,
        city: String,
        sex: Int,
        userId: String? = null
    ): BaseResponse<List<InvitationListBean>> = iApi.appInvitationList(
        "v200/get_invite?page=${page}&city=${city}${if (sex == 0) "" else ("&sex=" + sex)}${if (!TextUtils.isEmpty(userId)) "&user_id=${userId}" else ""}"
    )

    suspend fun invitationClassList(
        page: Int,
        labels: String
    ): BaseResponse<List<InvitationListBean>> = iApi.appInvitationList(
        "v100/get_invite?page=$page&labels=$labels"
    )

    suspend fun getInviTYpeName(): BaseResponse<List<INTypeNameBean>> = iApi.getInviTYpeName(
        "v200/invite_type"
    )

    suspend fun deleteInvi(inviId: String): BaseResponse<*> =
        iApi.deleteInvi(inviId)

    /**
     * With the default pageId the path ends in page= with an empty value.
     */
    suspend fun invitationTags(pageId: String = ""): BaseResponse<List<InvitationTagBen>> =
        iApi.invitationTags("v100/get_labels?page=$pageId")

    /**
     * An empty page drops the page parameter, so inviId "7" and page "" give
     * v100/invite_join_list?invite_id=7.
     */
    suspend fun invitationBaoList(
        inviId: String,
        page: String
    ): BaseResponse<List<InvitationJoinBean>> = iApi.invitationBaoList(
        "v100/invite_join_list?invite_id=$inviId${if (TextUtils.isEmpty(page)) "" else ("&page=$page")}"
    )

    suspend fun requestInvitation(
        inviId: String,
        type: Int
    ): BaseResponse<InvitationJoinCallBean> =
        iApi.joinInvitationMan(inviId, type)

    suspend fun publishInvitation(
        content: String,
        invite_time: String,
        city: String,
        images: String,
        use_type: Int,
        labels: String,
        inTypeId: Int
    ): BaseResponse<SendInvitationStatusBean> =
        iApi.publishInvitationGo200(
            content,
            invite_time,
            city,
            images,
            use_type,
            labels,
            inTypeId
        )

    /**
     * The path is built from pageNo alone, so pageNo 2 gives v200/get_user?page=2.
     */
    suspend fun getHomeUserList(sort: Int, pageNo: Int): BaseResponse<List<HomeUserBean>> =
        iApi.getHomeUserList("v200/get_user?page=$pageNo")


    suspend fun getIndexSetting(): BaseResponse<UserMatchSettingBean> =
        iApi.getIndexSetting("v100/get_index_setting")

    companion object {
        @Volatile
        private var instance: InvitationRepository? = null

        // The instance is @Volatile, so a fully built instance is seen outside the lock. Only the
        // DomiAPI from the first call is used.
        fun getInstance(iApi: DomiAPI) =
            instance ?: synchronized(this) {
                instance ?: InvitationRepository(iApi).also { instance = it }
            }
    }
}
