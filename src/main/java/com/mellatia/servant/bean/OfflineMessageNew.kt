package com.mellatia.servant.bean

import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.ChatUserInfo
import com.mellatia.servant.entity.SimplesUserCircleBean
import com.google.gson.annotations.SerializedName

data class OfflineMessageNew(
        @SerializedName("_id")
        val id: String,
        val count: Int,
        val user: SimplesUserCircleBean,
        @SerializedName("last_chat")
        val lastChat: OfflineMessageChatBean) {

    /**
     * A missing id or nick becomes an empty string. sendTime fills both time fields. userType is 1
     * only when event is "service". chat2UserAppKey is empty without logged-in user info.
     */
    fun toChatUserList(): ChatUserInfo {
        return ChatUserInfo(
                user.id ?: "",
                user.nick ?: "",
                lastChat.sendTime,
                MsgType.socketType2MsgType(lastChat.chatType),
                lastChat.sendTime,
                lastChat.data,
                header = user.image,
                realNewCount = count,
                userType = if (lastChat.event == "service") 1 else 0,
                chat2UserAppKey = CommonInfo.userInfo?.appKey ?: "")
    }

}
