/*
 * Immutable record whose snake_case JSON keys Gson maps to camel-case names.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class CircleCommMsgBean(
    val id: String, @SerializedName("footprint_id") val circleId: String, @SerializedName("user_id") val uid: String,
    @SerializedName("create_time") val createTime: String, @SerializedName("content_type") val contentType: Int,
    val user: SimplesUserCircleBean? = null, val content: String, val type: Int
)
