/*
 * Holds one invitation join record parsed by Gson, linking invite and user IDs, with user details
 * optional.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class InvitationJoinBean(
    val id: String,
    @SerializedName("invite_id")
    val inviteId: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("create_time")
    val createTime: String,
    val user:SimplesUserCircleBean ?= null
)
