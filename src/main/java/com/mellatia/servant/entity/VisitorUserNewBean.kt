/*
 * Holds one visitor entry; uId comes from visitor_user_id, and user defaults to null when not
 * passed.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class VisitorUserNewBean(
    val id:String,
    @SerializedName("visitor_user_id")
    val uId:String,
    val num:Int,
    val user: SimplesUserFollowBean?=null,
)
