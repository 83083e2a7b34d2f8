/*
 * Gson-mapped fan record; follow is mutable with a default of 0, and the nested user may be null.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class FansUserNewBean(
    val id:String,
    @SerializedName("user_id")
    val uId:String,
    @SerializedName("create_time")
    val createTime:String,
    var follow:Int=0,
    val user:SimplesUserFollowBean?=null
)
