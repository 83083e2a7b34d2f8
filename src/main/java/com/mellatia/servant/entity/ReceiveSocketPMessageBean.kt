package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

//接收socket消息
data class ReceiveSocketPMessageBean(
    val event: String,
    val status: Int,
    val data: ReceiveSocketMessageBean? = null,
    @SerializedName("msg")
    val errorMessage: String
) {
}
