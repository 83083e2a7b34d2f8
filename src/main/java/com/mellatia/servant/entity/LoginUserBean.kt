/*
 * Holds a user's profile and account fields as a Kotlin data class that Gson fills from JSON.
 * Where a JSON key differs from the property name, @SerializedName maps it, for example
 * "secret_key" to appsecret and "login_type" to loginType.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass every property that has no default; only residentCity, birthday, image
 * and expectedObject fall back to an empty string.
 */
data class LoginUserBean(
        @SerializedName("appointment_subject")
        val appointmentSubject: String, //约会主题

        @SerializedName("resident_city")
        val residentCity: String = "",

        val birthday: String = "",

        val image: String = "", // 头像地址

        @SerializedName("expected_object")
        val expectedObject: String = "",//期望对象

        val height: String,

        val nick: String,

        @SerializedName("weixin")
        val weixin: String, //微信号

        val figure: String,//身材

        val sex: Int,

        @SerializedName("login_type")
        val loginType: Int,

        val occupation: String,//职业

        val sign: String, // 签名

        @SerializedName("app_key")
        val appKey: String,

        @SerializedName("is_user_order")
        val isUserOrder: String, //用户是否有订单

        @SerializedName("is_check_face")
        val isCheckFace: Int,

        @SerializedName("secret_key")
        val appsecret: String, // 密匙

        val position: Int
)
