/*
 * Holds one user's profile as read through Gson (two fields use snake_case JSON keys) and turns it
 * into display text: a signature with a fallback, a one-line age, occlusion and location summary,
 * and a VIP flag.
 */
package com.mellatia.servant.entity

import android.text.TextUtils
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.utilities.DateTool
import com.google.gson.annotations.SerializedName

data class SimplesUserCircleBean(
    val id: String,
    var nick: String,
    val image : String,
    val sex: Int,
    val height: Int,
    val age: Int,
    val birthday: String = "",
    val occlusion: String = "",//遮挡
    val location: String = "",//家乡
    @SerializedName("is_check_face") val isCheckFace: Int,//是否真人
    @SerializedName("vip_time") val vipTime: String,//是否会员
    val sign: String = "这个人很神秘，什么都没有留下"
) {
    /**
     * Returns the same text as the constructor default when sign is empty or null, because a value
     * passed in explicitly, even an empty one, replaces that default.
     */
    fun getSignStr() : String {
        return if (!TextUtils.isEmpty(sign)) sign else "这个人很神秘，什么都没有留下"
    }
    fun getUserDes() : String {
        //20岁 大四, 常驻上海
        val age = age
        val occlusion = occlusion
        val origin = location

        // Example: age 20, occlusion "A" and location "B" give "20岁 A, 常驻B"; if both are empty the
        // result is "20岁" followed by two spaces.
        val stringBuilder = StringBuilder()
        stringBuilder.append(age).append("岁 ")
        if (!TextUtils.isEmpty(occlusion)) {
            stringBuilder.append(occlusion).append(",")
        }
        stringBuilder.append(" ")
        if (!TextUtils.isEmpty(origin)) {
            stringBuilder.append("常驻").append(origin)
        }
        return stringBuilder.toString()
    }
    fun isVip() : Boolean {
        // An empty vip_time counts as not VIP without asking CommonInfo.
        return if (TextUtils.isEmpty(vipTime)) false else CommonInfo.getVipIsHasTime(vipTime)
    }

    fun getTimeStr() : String{
        return DateTool.markFormat(image)
    }
}
