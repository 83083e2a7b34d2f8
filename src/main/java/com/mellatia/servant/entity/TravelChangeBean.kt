/*
 * Holds one record decoded by Gson, mapping snake_case keys such as join_num and is_done onto
 * Kotlin properties.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

/**
 * The join fields and isDones are var, so callers can update them in place.
 */
data class TravelChangeBean(
    val id: String,
    val title: String = "",
    @SerializedName("join_num")
    var joinNum: Int,
    @SerializedName("done_num")
    val doneNum: Int,
    @SerializedName("join_user")
    var joinUser: MutableList<SimplesUserBean>,
    @SerializedName("join_id")
    var joinId: String,
    @SerializedName("is_done")
    var isDones: Int
)
