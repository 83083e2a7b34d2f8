/*
 * Gson-mapped holder; every property is nullable, so a JSON key that is missing leaves that
 * property null.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

/**
 * The lowercase keys openstatus, appsecret and appkey map to camel-case properties.
 */
data class SendCodeBean(
        val date: Int?,
        val hour: Int?,
        val minute: Int?,
        val second: Int?,
        val status: Int?,
        @SerializedName("openstatus") val openStatus: Int?,
        val questionnaireSource: Int?,
        @SerializedName("appsecret") val appSecret: String?,
        @SerializedName("appkey") val appKey: String?
)
