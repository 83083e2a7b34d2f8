/*
 * Followed-user record shaped like FansUserNewBean, but uId comes from follow_user_id and user
 * from follow_user; follow stays mutable.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class FollowUserNewBean(
    val id:String,
    @SerializedName("follow_user_id")
    val uId:String,
    @SerializedName("create_time")
    val createTime:String,
    var follow:Int=0,
    @SerializedName("follow_user")
    val user:SimplesUserFollowBean?=null
)
