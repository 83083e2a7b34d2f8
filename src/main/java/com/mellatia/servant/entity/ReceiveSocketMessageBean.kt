/*
 * Models one incoming socket message; Gson maps to_user, send_user, chat_type and send_time onto
 * camelCase properties, and sendUser may be null.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class ReceiveSocketMessageBean(
    val type: Int,
    @SerializedName("to_user")
    val toUser: String,
    @SerializedName("send_user")
    val sendUser: SimplesUserBean? = null,
    val data: String,
    @SerializedName("chat_type")
    val msgType: Int,
    @SerializedName("send_time")
    val sendTime: String,
    val flag:String
)
