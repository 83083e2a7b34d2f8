/*
 * Holds a followed user's profile and builds a one-line summary from age, occupation and location,
 * with no JSON keys renamed.
 */
package com.mellatia.servant.entity

import android.text.TextUtils
import com.mellatia.servant.utilities.DateTool

data class SimplesUserFollowBean(
    val id: String,
    val nick: String,
    val image : String,
    val sex: Int,
    val height: Int,
    val age: Int,
    val birthday: String = "",
    val occupation: String = "",//职业
    val location: String = "",
) {
    fun getUserDes() : String {
        //20岁 大四, 常驻上海
        val age = age
        val occlusion = occupation
        val origin = location

        // Same layout as the circle bean: age 20, occupation "A" and location "B" give "20岁 A,
        // 常驻B"; the space after the comma is added even when occupation is empty.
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

    fun getTimeStr() : String{
        return DateTool.markFormat(image)
    }
}
