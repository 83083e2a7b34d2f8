/*
 * Describes the app's HTTP API to its backend as a Retrofit service, with one method per endpoint
 * for login, profile editing, contacts and chat, payments, invitations, challenges, votes,
 * footprints and albums. Nearly every method is a suspend function whose decoded reply is wrapped
 * in BaseResponse, so callers invoke them from coroutines and read the payload out of that
 * wrapper. GET methods take the whole address through @Url, leaving the caller to build the path
 * and query string. POST methods use fixed v100 or v200 paths, and most send form-encoded fields.
 * Two methods depart from that pattern: a multipart upload, and a streaming download that returns
 * a raw Call instead of suspending.
 */
package com.mellatia.servant.data.netmodel

import com.mellatia.servant.bean.BrowserWoman
import com.mellatia.servant.bean.OfflineMessageDetailP
import com.mellatia.servant.bean.OfflineMessageNew
import com.mellatia.servant.data.db.User
import com.mellatia.servant.entity.AMCandyLogBean
import com.mellatia.servant.entity.AMCircleDynamicBean
import com.mellatia.servant.entity.AlbumItemBean
import com.mellatia.servant.entity.ChatLabelItemBean
import com.mellatia.servant.entity.CheckPayBean
import com.mellatia.servant.entity.CircleCommMsgBean
import com.mellatia.servant.entity.CompleteChangeBean
import com.mellatia.servant.entity.ConfigBeans
import com.mellatia.servant.entity.ContactItemBean
import com.mellatia.servant.entity.FansUserNewBean
import com.mellatia.servant.entity.FollowStatusBean
import com.mellatia.servant.entity.FollowUserNewBean
import com.mellatia.servant.entity.GetUserWXBean
import com.mellatia.servant.entity.HomeUserBean
import com.mellatia.servant.entity.IMSendStatusBean
import com.mellatia.servant.entity.INTypeNameBean
import com.mellatia.servant.entity.InvitationJoinBean
import com.mellatia.servant.entity.InvitationJoinCallBean
import com.mellatia.servant.entity.InvitationListBean
import com.mellatia.servant.entity.InvitationTagBen
import com.mellatia.servant.entity.JoinChnageSuccBean
import com.mellatia.servant.entity.LoginUserBean
import com.mellatia.servant.entity.MediaFileUploadBean
import com.mellatia.servant.entity.MediaMsgUploadBean
import com.mellatia.servant.entity.NotificationItem
import com.mellatia.servant.entity.OtherUserInfoBean
import com.mellatia.servant.entity.RandomNickBean
import com.mellatia.servant.entity.RegisterCallBean
import com.mellatia.servant.entity.SendInvitationStatusBean
import com.mellatia.servant.entity.SimplesUserBean
import com.mellatia.servant.entity.TravelChangeBean
import com.mellatia.servant.entity.UserMatchSettingBean
import com.mellatia.servant.entity.VisitorUserPBean
import com.mellatia.servant.entity.VoteTicketHomeBean
import com.mellatia.servant.entity.VoteTicketMsgBean
import com.mellatia.servant.entity.WeChatPayParameterBean

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit generates the implementation from this interface and it holds no state. The suspend
 * methods return the body type directly, so a non-2xx status or a decoding failure is thrown as an
 * exception at the call site rather than returned as a BaseResponse value.
 */
interface DomiAPI {

    // login
    @POST("v100/register_user")
    suspend fun registerUser(): BaseResponse<RegisterCallBean>

    /**
     * Like registerUser, this POST carries no parameters, so Retrofit sends an empty request body.
     * The payload is typed Any, so no specific model is decoded from it.
     */
    @POST("v100/daily_login")
    suspend fun dayLogin(): BaseResponse<Any>


    /**
     * Sends the phone and code as form fields and decodes a LoginUserBean. geTuiLogin returns the
     * same type from a token-based endpoint.
     */
    @FormUrlEncoded
    @POST("v100/login")
    suspend fun loginPhone(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): BaseResponse<LoginUserBean>

    /**
     * Only the phone is sent. The reply is typed Any, so no typed payload is available to the
     * caller.
     */
    @FormUrlEncoded
    @POST("v100/send_code")
    suspend fun sendCodeRegister(@Field("phone") phone: String): BaseResponse<Any>

    // 1.首页顶部导航
    @GET
    suspend fun getIndexSetting(@Url urls: String): BaseResponse<UserMatchSettingBean>

    @FormUrlEncoded
    @POST("v100/index_setting")
    suspend fun saveUserData(
        @Field("age_min") age_min: String,
        @Field("age_max") age_max: String,
        @Field("city") city: String,
        @Field("check_face") check_face: Int,
        @Field("weixin") weixin: Int,
        @Field("sort") sort: Int,
        @Field("id") id: String? = null
    ): BaseResponse<Any>

    @GET
    suspend fun getHomeUserList(@Url urls: String): BaseResponse<List<HomeUserBean>>

    /**
     * This is a GET whose target is entirely caller-supplied, unlike registerUser's fixed POST
     * path. It decodes a list of BrowserWoman entries.
     */
    @GET
    suspend fun registerUserList(@Url url:String):BaseResponse<List<BrowserWoman>>
    //3.我的收藏
    @GET
    suspend fun getMeFollow(@Url url: String): BaseResponse<List<FollowUserNewBean>>
    // 4.我的粉丝
    @GET
    suspend fun getMeFans(@Url url: String): BaseResponse<List<FansUserNewBean>>
    // 5.已访问
    @GET
    suspend fun getVisitor(@Url url: String): BaseResponse<VisitorUserPBean>

    //4.获取用户信息
    @GET
    suspend fun getUserInfoMsg(@Url urls: String): BaseResponse<User>

    // im通讯录
    @FormUrlEncoded
    @POST("v100/send_chat_user")
    suspend fun getUserMsgByIm(@Field("user") userList: String?): BaseResponse<List<ChatLabelItemBean>?>

    //5.随机昵称
    @GET
    suspend fun getRandomUserNick(@Url urls: String): BaseResponse<RandomNickBean>

    //6.注册用户（用户信息基本修改）
    @FormUrlEncoded
    @POST("v100/update_register_user")
    suspend fun saveRegisterUserMessage(
        @Field("sex") sex: Int,
        @Field("nick") randomNick: String? = null,
        @Field("image") image: String? = null,
        @Field("birthday") birthday: String,
        @Field("height") height: String,
        @Field("figure") figure: Int,
        @Field("occupation") occupation: String,
        @Field("weixin") sign: String? = null,
        @Field("location") location: String? = null,
        @Field("resident_city") resident_city:String? = null,
        @Field("appointment_subject") appointment_subject: String? = null,
        @Field("expected_object") expected_object: String? = null

    ): BaseResponse<Any>

    //7.人脸识别结果
    @FormUrlEncoded
    @POST("v100/face_auth")
    suspend fun manCheckFace(
        @Field("face") face: String,
        @Field("face_url") faceUrl: String
    ): BaseResponse<Any>

    //7.邀约列表
    @GET
    suspend fun appInvitationList(@Url url: String): BaseResponse<List<InvitationListBean>>

    //8.获取网易云信通讯录
    @GET
    suspend fun getManContact(@Url url: String): BaseResponse<List<ContactItemBean>?>

    @Streaming
    @GET
    fun downloadFileUrl(@Url fileUrl: String): Call<ResponseBody>

    //9.上传
    @Multipart
    @POST("v100/put_file")
    suspend fun upload(@Part part: MultipartBody.Part): BaseResponse<MediaFileUploadBean>

    //10.新消息
    @GET
    suspend fun getNewNotice(@Url url: String): BaseResponse<Int>

    /**
     * getNewNotice decodes only an Int, while this method decodes a full list of NotificationItem
     * entries. Both addresses come from the caller.
     */
    @GET
    suspend fun getNoticeNew(@Url url: String): BaseResponse<List<NotificationItem>>

    /**
     * Shares v100/edit_user_data with setWx, editUserDataTwo, editUserHead and updateUserLocation,
     * and each of them sends only its own fields. Here status defaults to 4, so a bare
     * recycleUser() call sends status=4.
     */
    @FormUrlEncoded
    @POST("v100/edit_user_data")
    suspend fun recycleUser(
        @Field("status")
        examine: Int = 4
    ): BaseResponse<Any>

    /**
     * Updates only the weixin field through the shared profile-edit endpoint. The value is a
     * non-null String, so it is always sent.
     */
    @FormUrlEncoded
    @POST("v100/edit_user_data")
    suspend fun setWx(
        @Field("weixin")
        wechat: String
    ): BaseResponse<Any>

    /**
     * Height is sent as an Int here, while saveRegisterUserMessage sends it as a String. The last
     * three parameters default to null and are then left out of the form, so unless they are given
     * the server receives only the five required fields.
     */
    @FormUrlEncoded
    @POST("v100/edit_user_data")
    suspend fun editUserDataTwo(
        @Field("nick") nick: String,
        @Field("birthday") birthday: String,
        @Field("height") height: Int,
        @Field("figure") figure: Int,
        @Field("occupation") occupation: String,
        @Field("resident_city") education: String? = null,
        @Field("location") location: String? = null,
        @Field("sign") sign: String? = null
    ): BaseResponse<Any>

    //10.2 头像修改
    @FormUrlEncoded
    @POST("v100/edit_user_data")
    suspend fun editUserHead(
        @Field("image") image: String? = null,
    ): BaseResponse<Any>
    //10.3微信网页获取wx号

    @FormUrlEncoded
    @POST("v100/get_weixin")
    suspend fun getWxByUserCenter(
        @Field("user") user: String,
        @Field("use_type") use_type: Int,
    ):BaseResponse<GetUserWXBean>
    //10.3 搜女神（别名）

    @GET
    suspend fun invitationTags(@Url url: String): BaseResponse<List<InvitationTagBen>>

    /**
     * report_type and report_user are required. content and images default to null and are dropped
     * when absent, so a report can be sent with just a type and the reported user's id.
     */
    @FormUrlEncoded
    @POST("v100/report")
    suspend fun appReport(
        @Field("report_type") type: Int,
        @Field("report_user") reportUid: String,
        @Field("content") msg: String? = null,
        @Field("images") image: String? = null,
    ): BaseResponse<Any>

    //11.app更新
    @GET
    suspend fun appUpdateInfo(@Url url: String): BaseResponse<MediaMsgUploadBean>

    /**
     * to_user and data are nullable and are omitted when null, while chat_type and use_type are
     * always sent. The decoded payload may itself be null.
     */
    @FormUrlEncoded
    @POST("v100/send_chat")
    suspend fun sendIM(
        @Field("to_user") to_user: String?,
        @Field("data") data: String?,
        @Field("chat_type") chat_type: Int,
        @Field("use_type") use_type: Int
    ): BaseResponse<IMSendStatusBean?>

    //13. 支付宝支付
    @FormUrlEncoded
    @POST("v100/pay/ali/vip")
    suspend fun vipAliPay(
        @Field("key")
        index: Int
    ): BaseResponse<String>

    //14. 微信支付
    @FormUrlEncoded
    @POST("v100/pay/wechat/vip")
    suspend fun vipWxPay(
        @Field("key") index: Int
    ): BaseResponse<WeChatPayParameterBean>

    /**
     * The pay POSTs return a String for Alipay and a WeChatPayParameterBean for WeChat. This GET
     * decodes a CheckPayBean from a caller-built address.
     */
    @GET
    suspend fun checkPay(@Url url: String): BaseResponse<CheckPayBean>

    //15 支付宝支付
    @POST("v100/pay/ali/user")
    suspend fun MenKanAliPay(): BaseResponse<String>

    //16 微信支付
    @POST("v100/pay/wechat/user")
    suspend fun MenKanWxPay(): BaseResponse<WeChatPayParameterBean>

    /**
     * Decodes a list, while getGoldGoodsOne decodes a single object. If the reply's shape does not
     * match the method called, decoding fails and an exception is thrown.
     */
    @GET
    suspend fun getGoldGoods(@Url url: String): BaseResponse<List<AMCandyLogBean>>

    /**
     * The reply payload must be a single object, not an array, for it to decode into
     * AMCandyLogBean.
     */
    @GET
    suspend fun getGoldGoodsOne(@Url url: String): BaseResponse<AMCandyLogBean>

    //充值支付宝
    @FormUrlEncoded
    @POST("v100/pay/ali/recharge")
    suspend fun rechargeByAlipayCandy(@Field("key") key: Int): BaseResponse<String>

    //微信
    @FormUrlEncoded
    @POST("v100/pay/wechat/recharge")
    suspend fun rechargeByWechatCandy(@Field("key") key: Int): BaseResponse<WeChatPayParameterBean>

    //通联地址
    @GET
    suspend fun getDepartNum(@Url url: String): BaseResponse<List<OfflineMessageNew>>

    /**
     * The payload type is nullable, so a reply whose data is null yields null, and callers must
     * handle that case.
     */
    @GET
    suspend fun getIMDepartList(@Url url: String): BaseResponse<OfflineMessageDetailP?>

    //二轮改版 18.是否进入过数当前页面
    @FormUrlEncoded
    @POST("v100/receipt_chat")
    suspend fun IMCallRes(@Field("flags") flags: String?): BaseResponse<Any>

    /**
     * Uses the same path as sendServiceIM but sends only to_user. With the default null, the form
     * body carries no fields at all, and the reply decodes into SimplesUserBean.
     */
    @FormUrlEncoded
    @POST("v100/send_service_chat")
    suspend fun getServiceIM(
        @Field("to_user") to_user:String? = null
    ): BaseResponse<SimplesUserBean>

    /**
     * Takes the same field set as sendIM, but posts to send_service_chat and decodes an untyped
     * Any payload.
     */
    @FormUrlEncoded
    @POST("v100/send_service_chat")
    suspend fun sendServiceIM(
        @Field("to_user") to_user: String?,
        @Field("data") data:String?,
        @Field("chat_type") chat_type: Int,
        @Field("use_type") use_type: Int
    ):BaseResponse<Any>

    /**
     * Fetches a list of CompleteChangeBean from a caller-built URL, while the related challenge
     * POSTs below use fixed v100 paths.
     */
    @GET
    suspend fun getCompleteList(@Url urls:String):BaseResponse<List<CompleteChangeBean>>

    /**
     * CircleCommMsgBean is also the element type for getFootPrintComm and getTicketCommList, so
     * one model is decoded for all three comment lists.
     */
    @GET
    suspend fun getCompleteCommList(@Url urls:String):BaseResponse<List<CircleCommMsgBean>>

    /**
     * The id is sent as challenge_done_id, the same key completeChangeSendComm uses for the entry
     * it comments on.
     */
    @FormUrlEncoded
    @POST("v100/challenge_like_done")
    suspend fun changeLike(@Field("challenge_done_id") joinId:String):BaseResponse<Any>
    //8 参加挑战
    @FormUrlEncoded
    @POST("v100/challenge_join")
    suspend fun joinChange(@Field("challenge_id") joinId:String):BaseResponse<JoinChnageSuccBean>

    /**
     * Keyed by challenge_join_id, whereas joinChange sends a challenge_id. All four fields are
     * non-null Strings and are always sent.
     */
    @FormUrlEncoded
    @POST("v100/challenge_done")
    suspend fun completeChange(@Field("challenge_join_id") joinId:String,
                               @Field("content") content:String,
                               @Field("destination") destination:String,
                               @Field("images") images:String):BaseResponse<Any>

    /**
     * content_type is an int chosen by the caller. sendTicketComm and sendDynamicComm send the
     * same field with their comments.
     */
    @FormUrlEncoded
    @POST("v100/challenge_done_comment")
    suspend fun completeChangeSendComm(@Field("challenge_done_id") parentId:String,
                                       @Field("content") content:String,
                                       @Field("content_type") contentType:Int):BaseResponse<Any>

    // 邀约列表
    @GET
    suspend fun invitationBaoList(@Url url: String): BaseResponse<List<InvitationJoinBean>>

    // 邀约报名
    @FormUrlEncoded
    @POST("v100/invite_join")
    suspend fun joinInvitationMan(
        @Field("invite_id") invite_id: String,
        @Field("use_type") use_type:Int
    ): BaseResponse<InvitationJoinCallBean>

    // 删除邀约
    @FormUrlEncoded
    @POST("v200/invite_delete")
    suspend fun deleteInvi(@Field("id") invite_id: String): BaseResponse<Any>


    //邀约发布
    @FormUrlEncoded
    @POST("v100/add_invite")
    suspend fun publishInvitationGo(
        @Field("content") content: String,
        @Field("invite_time") invite_time: String,
        @Field("city") city: String,
        @Field("images") images: String,
        @Field("use_type") use_type: Int,
        @Field("labels") labels:String,
        @Field("type") inTypeId: Int  // 邀约类型
    ): BaseResponse<SendInvitationStatusBean>

    /**
     * Sends the same seven fields as publishInvitationGo but posts to the v200 path instead of
     * v100. deleteInvi also uses a v200 path.
     */
    @FormUrlEncoded
    @POST("v200/add_invite")
    suspend fun publishInvitationGo200(
        @Field("content") content: String,
        @Field("invite_time") invite_time: String,
        @Field("city") city: String,
        @Field("images") images: String,
        @Field("use_type") use_type: Int,
        @Field("labels") labels:String,
        @Field("type") inTypeId: Int  // 邀约类型
    ): BaseResponse<SendInvitationStatusBean>

    //18邀约类型名
    @GET
    suspend fun getInviTYpeName(@Url url:String):BaseResponse<List<INTypeNameBean>>

    // 19 更换经纬度位置
    @FormUrlEncoded
    @POST("v100/edit_user_data")
    suspend fun updateUserLocation(@Field("location") location: String,
                                    @Field("lng") longitude: Double,
                                    @Field("lat") latitude: Double
    ):BaseResponse<Any>

    // 旧的配置更新
    @GET
    suspend fun getAppConfigs(@Url url: String): BaseResponse<ConfigBeans>

    // 新的版本的更新
    @GET
    suspend fun getPopTips(@Url url: String): BaseResponse<List<String>?>

    // 修改性别
    @FormUrlEncoded
    @POST("v100/update_register_user")
    suspend fun updateUserSex(@Field("sex") sex: Int): BaseResponse<Any>

    /**
     * userId is nullable: a null is omitted, leaving an empty form. The decoded FollowStatusBean
     * may also be null.
     */
    @FormUrlEncoded
    @POST("v100/follow")
    suspend fun followUser(@Field("follow_user_id") userId: String?): BaseResponse<FollowStatusBean?>

    /**
     * The whole address, including any paging query, is built by the caller.
     */
    @GET
    suspend fun getTravelChangeList(@Url urls:String):BaseResponse<List<TravelChangeBean>>
    //21. 偶遇
    @GET
    suspend fun getFootPrintComm(@Url url: String):BaseResponse<List<CircleCommMsgBean>?>


    /**
     * A null circleId leaves footprint_id out of the body entirely.
     */
    @FormUrlEncoded
    @POST("v100/footprint_like")
    suspend fun footZan(@Field("footprint_id") circleId:String?):BaseResponse<Any>


    //22 question
    @FormUrlEncoded
    @POST("v100/vote_question")
    suspend fun sendNewVote(@Field("content") content:String,
                            @Field("territory") city:String):BaseResponse<Any>

    /**
     * getTicketList, getTicketMsg and getTicketCommList each decode a different model from a
     * caller-built URL, so the right one must be paired with each address.
     */
    @GET
    suspend fun getTicketList(@Url urls:String):BaseResponse<List<VoteTicketHomeBean>>

    /**
     * Decodes a list of VoteTicketMsgBean; a reply whose data is not an array fails to decode.
     */
    @GET
    suspend fun getTicketMsg(@Url urls:String):BaseResponse<List<VoteTicketMsgBean>>

    /**
     * Shares the CircleCommMsgBean element type with the challenge and footprint comment lists.
     */
    @GET
    suspend fun getTicketCommList(@Url urls:String):BaseResponse<List<CircleCommMsgBean>>


    /**
     * question_id, content and the int vote are all required and always sent.
     */
    @FormUrlEncoded
    @POST("v100/vote")
    suspend fun sendVoteMsg(@Field("question_id") ticketId:String,
                            @Field("content") content:String,
                            @Field("vote") vote:Int):BaseResponse<Any>

    /**
     * Comments are keyed by vote_id, unlike sendVoteMsg, which posts against question_id.
     */
    @FormUrlEncoded
    @POST("v100/vote_comment")
    suspend fun sendTicketComm(@Field("vote_id") voteId:String,
                               @Field("content") content:String,
                               @Field("content_type") content_type:Int):BaseResponse<Any>

    /**
     * Both vote_id and question_id are required and are sent together in one form.
     */
    @FormUrlEncoded
    @POST("v100/vote_like")
    suspend fun likeTicketMsg(@Field("vote_id") id:String, @Field("question_id") ticketId:String):BaseResponse<Any>

    // 24足迹详情
    @GET
    suspend fun getFootDetail(@Url url: String):BaseResponse<AMCircleDynamicBean?>

    // 发送评论
    @FormUrlEncoded
    @POST("v100/add_comment")
    suspend fun sendDynamicComm(@Field("footprint_id") page:String?,
                                @Field("content") content:String?,
                                @Field("content_type") type:Int
    ):BaseResponse<String>
    // 动态
    @GET
    suspend fun getCommByCircle(@Url urls:String):BaseResponse<List<AMCircleDynamicBean>?>

    // 上传文件图片
    @FormUrlEncoded
    @POST("v100/put_album")
    suspend fun addAlbum(@Field("images") image:String):BaseResponse<Any>

    /**
     * addAlbum sends images as a single string, and deleteAlbum removes entries by id.
     */
    @GET
    suspend fun getAlbum(@Url url: String):BaseResponse<List<AlbumItemBean>>

    /**
     * The Long is sent as decimal text, so 42 becomes id=42, and each call carries exactly one id.
     */
    @FormUrlEncoded
    @POST("v100/delete_album")
    suspend fun deleteAlbum(@Field("id") ids:Long):BaseResponse<Any>

    //足迹
    @FormUrlEncoded
    @POST("v100/add_footprint")
    suspend fun sendFootDetail(@Field("content") content:String?,
                               @Field("city") city:String?,
                                @Field("images") images:String?
    ):BaseResponse<Any>

    /**
     * Posts to the same add_footprint path as sendFootDetail, but adds labels and reads the
     * payload as a nullable String. Every field is nullable and dropped when null, so the body can
     * be empty.
     */
    @FormUrlEncoded
    @POST("v100/add_footprint")
    suspend fun sendSwDynamic(
        @Field("content") content: String?,
        @Field("images") images: String?,
        @Field("city") city: String?,
        @Field("labels") label: String?)
    : BaseResponse<String?>

    /**
     * Both token and gyuid are required. The reply decodes into the same LoginUserBean as
     * loginPhone.
     */
    @FormUrlEncoded
    @POST("v100/ct_login")
    suspend fun geTuiLogin(@Field("token") token:String, @Field("gyuid") gyuid:String):BaseResponse<LoginUserBean>

    /**
     * Decodes IMSendStatusBean, the type sendIM also returns, from a caller-built address.
     */
    @GET
    suspend fun seeUserConut(@Url url: String):BaseResponse<IMSendStatusBean>

    /**
     * contact and content are required. images defaults to null and is then omitted from the form.
     */
    @FormUrlEncoded
    @POST("v100/feedback")
    suspend fun AppFeedBack(
        @Field("contact") phone: String,
        @Field("content") content: String,
        @Field("images") image: String? = null,
    ): BaseResponse<Any>

    /**
     * Unlike the other user-info reads, which are GETs, this is a POST that sends user_id as a
     * form field. With the default null, the field is omitted.
     */
    @FormUrlEncoded
    @POST("v100/other_user_info")
    suspend fun getUserInfo(@Field("user_id") uid:String? = null) : BaseResponse<OtherUserInfoBean>
}
