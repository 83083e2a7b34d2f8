/*
 * Carries match settings decoded by Gson: age and height arrive as min/max bounds, and the other
 * settings are Int values.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

/**
 * The property onLineUser reads the JSON key on_line, while weixin and sort use their own names as
 * keys.
 */
data class UserMatchSettingBean(
    val id: Long,
    @SerializedName("age_min")
    val ageMin: Int,
    @SerializedName("age_max")
    val ageMax: Int,
    @SerializedName("height_min")
    val heightMin: Int,
    @SerializedName("height_max")
    val heightMax: Int,
    @SerializedName("city")
    val city: String,
    @SerializedName("check_face")
    val checkFace: Int,
    @SerializedName("vip")
    val vip: Int,
    @SerializedName("on_line")
    val onLineUser: Int,
    val weixin: Int,
    val sort: Int
)
