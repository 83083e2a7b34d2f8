package com.mellatia.servant.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.mellatia.servant.R
import com.mellatia.servant.bean.MsgType
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.utilities.DateTool
import java.util.Calendar

@Entity(indices = [Index(value = ["dbID"], unique = true)])
data class ChatUserInfo(
    var appKey: String = "",
    var nick: String,
    var lastTime: String,// 最后消息时间
    var lastMsgType: Int,
    var loginTime: String,
    var lastMessageContent: String,// 最后一条消息的显示内容
    var sex: Int = 1,// 性别
    var header: String? = null, //头像
    @ColumnInfo(name = "unReadNum")
    var realNewCount: Int = 0, // 新消息数量
    var hasNewMsg: Int = 0,
    var userType: Int = 0,
    var diamondVip: Int = 0,//钻石vip
    var isGoddess: Int = 0,// 是否女神
    var vip: String? = "", //VIP截止时间
    var vipLevel: Int? = null,//VIP级别
    var face: Int? = null,// 认证状态
    var route: Int? = null,//对应通道
    @ColumnInfo(name = "loginUserAppKey")
    var chat2UserAppKey: String = CommonInfo.userInfo?.appKey ?: "",// 默认为当前登录用户
    var juli: Int = 0,
    var dbID: String = "$appKey,$chat2UserAppKey",
    var age: Int = 0,//年龄
){
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var newCount: Int
        @JvmName("newCountProp") get() = getNewCount()
        @JvmName("newCountPropSet") set(value) = setNewCount(value)

    val ageStr: String
        get() = if (age > 0) "$age" else ""

    //显示性别标识
    fun showSexFlag(): Boolean = appKey != "1"//不显示官方、系统消息性别标识

    //头像地址
    fun getShowHeader(): String = header ?: ""

    //是否为VIP用户
    fun enableVip(): Boolean {
        return if (vip.isNullOrEmpty()) {
            false
        } else if (vip == "0000-00-00 00:00:00") {
            true
        } else if (vipLevel == 2 || (vipLevel == 1 && sex == 2)) {
            val current: Long = Calendar.getInstance().time.time
            var vipTime: Long = 0L
            try {
                vipTime = DateTool.stringToLong(vip!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            vipTime - current > 0
        } else {
            false
        }
    }

    //设置新消息数量
    fun setNewCount(value: Int) {
        realNewCount = value
        hasNewMsg = if (value > 0) 1 else 0
    }

    //获取新消息数量
    fun getNewCount(): Int {
        return realNewCount
    }

    fun dealSort() {
        var isVip = enableVip()
        diamondVip = if (isVip && ((vipLevel == 2 && sex == 1) || sex == 2)) 1 else 0
        hasNewMsg = if (getNewCount() > 0) 1 else 0
    }

    //会话列表默认头像
    fun getNormalHeader(): Int {
        return if (userType == 1 ||
            appKey == "1" ||
            nick == "在线客服" ||
            nick == "客服留言"
        ) {
            R.drawable.domi_icon_service_new_sv
        } else {
            if (sex == 1) R.drawable.domi_icon_header_normal_man_sv
            else R.drawable.domi_icon_header_normal_woman
        }
    }

    fun getLastMessageByType(): String {
        return when {
            lastMsgType == -1 -> "暂无消息"
            lastMsgType == MsgType.SELF_TEXT.value || lastMsgType == MsgType.TEXT.value -> lastMessageContent
            lastMsgType == MsgType.SELF_IMAGE.value || lastMsgType == MsgType.IMAGE.value -> "[图片]"
            lastMsgType == MsgType.SELF_VIDEO.value || lastMsgType == MsgType.VIDEO.value -> "[视频]"
            lastMsgType == MsgType.SELF_AUDIO.value || lastMsgType == MsgType.AUDIO.value -> "[语音]"
            lastMsgType == MsgType.SELF_RED.value || lastMsgType == MsgType.RED.value -> "[红包]"
            lastMsgType == MsgType.SELF_GIFT.value || lastMsgType == MsgType.GIFT.value -> "[礼物]"
            lastMsgType == MsgType.SELF_WEIXIN_CARD.value -> "你发送了一个微信名片"
            lastMsgType == MsgType.WEIXIN_CARD.value || lastMsgType == MsgType.WEIXIN_REGISTER_PUSH.value -> "[微信名片]"
            lastMsgType == MsgType.INVITATION.value || lastMsgType == MsgType.SELF_INVITATION.value -> "[邀约]"
            else -> lastMessageContent
        }
    }

    fun lastMsgIsWxCard(): Boolean {
        return lastMsgType == 8 || lastMsgType == 9
    }
}
