/*
 * Gathers user-account operations behind one object. Profile, location, album, follow, fan and
 * visitor lists, notices, match settings and contacts go to DomiAPI, while the unread message
 * count is read from ChatUserInfoDao. Most methods either pass their arguments through or build a
 * relative GET path with query parameters. addServiceBean builds a chat entry locally from
 * CommonInfo and DateTool. The DAOs and the API are held for the instance's lifetime, and
 * getInstance keeps a single shared instance.
 */
package com.mellatia.servant.data.repository

import android.text.TextUtils
import com.mellatia.servant.bean.MsgType
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.ChatDao
import com.mellatia.servant.data.db.ChatUserInfo
import com.mellatia.servant.data.db.ChatUserInfoDao
import com.mellatia.servant.data.db.User
import com.mellatia.servant.data.db.UserDao
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.entity.AlbumItemBean
import com.mellatia.servant.entity.ContactItemBean
import com.mellatia.servant.entity.FansUserNewBean
import com.mellatia.servant.entity.FollowUserNewBean
import com.mellatia.servant.entity.IMSendStatusBean
import com.mellatia.servant.entity.InvitationTagBen
import com.mellatia.servant.entity.NotificationItem
import com.mellatia.servant.entity.UserMatchSettingBean
import com.mellatia.servant.entity.VisitorUserPBean
import com.mellatia.servant.utilities.DateTool

/**
 * getInstance lists chatDao before chatUserInfoDao and passes them in this constructor's order, so
 * the two DAOs are matched by type, not by position.
 */
class UserRepository private constructor(
    private val userDao: UserDao,
    private val chatUserInfoDao: ChatUserInfoDao,
    private val chatDao: ChatDao,
    private val iApi: DomiAPI
) {

    suspend fun getContact(
        page: Int
    ): BaseResponse<List<ContactItemBean>?> {
        return iApi.getManContact("v100/get_contacts?page=${page}")
    }

    suspend fun getUserInfo(): BaseResponse<User> {
        return iApi.getUserInfoMsg("v100/user_info")
    }

    suspend fun setLocation(city: String, lat: Double, lng: Double): BaseResponse<Any> {
        // The arguments reach updateUserLocation as city, lng, lat, which is the reverse of this
        // method's lat, lng order.
        return iApi.updateUserLocation(city, lng, lat)
    }

    suspend fun getSeeNumCount(id: String, type: Int = 1): BaseResponse<IMSendStatusBean> {
        // type defaults to 1 and is sent as use_type. For example, id "42" gives
        // v100/contacts?to_user=42&use_type=1.
        return iApi.seeUserConut("v100/contacts?to_user=${id}&use_type=$type")
    }

    suspend fun editUserDataTwo(nick: String, birthday: String, height: Int, figure: Int, occupation: String, homeTown: String? = null, location: String? = null, sign: String? = null): BaseResponse<Any> {
        // The trailing nullable fields default to null and are forwarded as null when omitted.
        return iApi.editUserDataTwo(nick, birthday, height, figure, occupation, homeTown, location, sign)
    }

    suspend fun getAlbum(user: String? = null): BaseResponse<List<AlbumItemBean>> {
        // The user query is added only when user is non-null and non-empty, so otherwise the path
        // has no query string. For example, user "9" gives v100/get_album?user=9.
        return iApi.getAlbum("v100/get_album${if (!TextUtils.isEmpty(user)) "?user=$user" else ""}")
    }

    suspend fun getMeFollow(pageId: String = ""): BaseResponse<List<FollowUserNewBean>> {
        return iApi.getMeFollow("v100/follow_list?page=$pageId")
    }


    suspend fun getMeFans(pageId: String): BaseResponse<List<FansUserNewBean>> {
        return iApi.getMeFans("v100/fans_list?page=$pageId")
    }

    suspend fun getVisitor(page: Int): BaseResponse<VisitorUserPBean> {
        return iApi.getVisitor("v100/visitor?page=$page")
    }

    suspend fun addAlbum(image: String): BaseResponse<Any> {
        return iApi.addAlbum(image)
    }

    suspend fun getNoticeNew(page: Int): BaseResponse<List<NotificationItem>> {
        return iApi.getNoticeNew("v100/get_notice?page=$page")
    }

    suspend fun setWx(wx: String): BaseResponse<Any> {
        return iApi.setWx(wx)
    }

    suspend fun editUserHead(userHeadStr: String): BaseResponse<Any> {
        return iApi.editUserHead(userHeadStr)
    }

    suspend fun checkFace(filePath: String, filePathTwo: String): BaseResponse<Any>{
        return iApi.manCheckFace(filePath, filePathTwo)
    }

    suspend fun deleteAlbum(ids: Long): BaseResponse<Any> {
        return iApi.deleteAlbum(ids)
    }

    /**
     * Builds the pinned service entry locally, with no network or database access. userType = 1
     * marks it as the service entry. chat2UserAppKey falls back to "" when CommonInfo.userInfo is
     * not yet set.
     */
    suspend fun addServiceBean(): ChatUserInfo {
        return ChatUserInfo(
            appKey = "1",
            nick = "客服留言",
            lastTime = DateTool.currentString(),
            lastMsgType = MsgType.TEXT.value,
            loginTime = DateTool.currentString(),
            lastMessageContent = "欢迎加入“旅配”，有任何问题请随时咨询我哦！～",
            userType = 1,
            chat2UserAppKey = CommonInfo.userInfo?.appKey ?: ""
        )
    }

    suspend fun recycleUser(): BaseResponse<Any> {
        return iApi.recycleUser()
    }

    /**
     * This is the only method here that reads the local database, and its return type comes
     * straight from ChatUserInfoDao.queryNewMessageCount.
     */
    fun queryNewMessageCount() = chatUserInfoDao.queryNewMessageCount()

    suspend fun saveMatchSet(age_min: String, age_max: String, city: String, check_face: Int, weixin: Int, sort: Int, id: String? = null): BaseResponse<Any> {
        // The parameters are forwarded in the same order, with id defaulting to null.
        return iApi.saveUserData(age_min, age_max, city, check_face, weixin, sort, id)
    }

    suspend fun getNewNotice(): BaseResponse<Int> {
        return iApi.getNewNotice("v100/get_notice_unread_num")
    }

    suspend fun invitationTags(pageId: String = ""): BaseResponse<List<InvitationTagBen>> {
        return iApi.invitationTags("v100/get_labels?page=$pageId")
    }

    suspend fun getPopTips(): BaseResponse<List<String>?> {
        return iApi.getPopTips("v100/get_tips")
    }

    suspend fun getIndexSetting(): BaseResponse<UserMatchSettingBean> {
        return iApi.getIndexSetting("v100/get_index_setting")
    }

    companion object {

        @Volatile
        private var instance: UserRepository? = null

        /**
         * This is double-checked creation: the first caller's DAOs and API build the instance, and
         * later calls return it and ignore their arguments.
         */
        fun getInstance(userDao: UserDao, chatDao: ChatDao, chatUserInfoDao: ChatUserInfoDao, domiAPI: DomiAPI) =
            instance ?: synchronized(this) {
                instance ?: UserRepository(
                    userDao,
                    chatUserInfoDao,
                    chatDao,
                    domiAPI
                ).also { instance = it }
            }
    }

}
