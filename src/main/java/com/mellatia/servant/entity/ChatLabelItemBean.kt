/*
 * Flat immutable record of user label fields.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class ChatLabelItemBean(
    val vipLevel: Int, val vip: String, val image: String = "", val image_mask: String = "",
    val isFace: Int, val route: Int, @SerializedName("appkey") val appKey: String, @SerializedName("is_goddess") val isGoddess: Int,
    val sex: Int, val age: Int
)
