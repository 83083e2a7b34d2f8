/*
 * A Gson-mapped chat message record whose _id, chat_type and send_time JSON keys bind to
 * camel-case properties.
 */
package com.mellatia.servant.bean

import com.google.gson.annotations.SerializedName

data class OfflineMessageChatBean(
        @SerializedName("_id")
        val id: String,
        val data: String,
        @SerializedName("chat_type")
        val chatType: Int,
        @SerializedName("send_time")
        val sendTime: String,
        val event: String) {
}
