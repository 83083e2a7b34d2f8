/*
 * Gson-mapped contact entry: create_time fills time, and user nests a SimplesUserCircleBean.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class ContactItemBean(
    val id: String,
    @SerializedName("to_user_id")
    val toUserId: String,
    @SerializedName("create_time")
    val time:String,
    val user:SimplesUserCircleBean
)
