/*
 * Carries the parameters for a WeChat Pay app request, with Gson mapping the server's lowercase
 * keys onto camelCase fields.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

/**
 * Kotlin reserves package as a keyword, so that key maps to packageValue; timestamp needs no
 * annotation because its name already matches.
 */
data class WeChatPayParameterBean(
    @SerializedName("appid")
    val appId: String,
    @SerializedName("partnerid")
    val partnerId: String,
    @SerializedName("noncestr")
    val nonceStr: String,
    @SerializedName("sign")
    val sign: String,
    val timestamp: String,
    @SerializedName("prepayid")
    val prepayId: String,
    @SerializedName("trade_type")
    val tradeType: String,
    @SerializedName("package")
    val packageValue: String
)
