/*
 * Wraps a count, an is_vip Int and a mutable list of VisitorUserNewBean entries, starting empty.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class VisitorUserPBean(
    val count:Int,
    @SerializedName("is_vip")
    val isVip:Int,
    val list:MutableList<VisitorUserNewBean> = mutableListOf(),
)
