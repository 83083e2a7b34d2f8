/*
 * A Gson-mapped offline message entry that toChat turns into a Chat, normalising chat_type through
 * MsgType.socketType2MsgType.
 */
package com.mellatia.servant.bean

import com.mellatia.servant.data.db.Chat
import com.google.gson.annotations.SerializedName

data class OfflineMessageDetail(
        val data: String,
        @SerializedName("chat_type")
        val msgType: Int,
        @SerializedName("send_time")
        val sendTime: String,
        val event: String,
        val flag: String) {

    /**
     * For example, chat_type 1001 reaches the Chat as 1, and 4 reaches it as 12.
     */
    fun toChat(appKey: String): Chat {
        return Chat(appKey, MsgType.socketType2MsgType(msgType), data, sendTime, flag)
    }
}
