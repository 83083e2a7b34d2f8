/*
 * Holds a user's detail profile as read through Gson, with resident_city mapped onto hometown and
 * two other snake_case keys renamed, and builds a short age-and-occupation line for display.
 */
package com.mellatia.servant.entity

import android.text.TextUtils
import com.mellatia.servant.utilities.DateTool
import com.google.gson.annotations.SerializedName

data class SimplesUserDetailBean(
    val id: String,
    val nick: String,
    val image: String,
    val sex: Int,
    val height: Int,
    val age: Int,
    val birthday: String = "",
    val occupation: String = "",//职业
    @SerializedName("resident_city")val hometown: String,//常驻、经常活动地
    @SerializedName("appointment_subject")val appointmentSubject: String,
    @SerializedName("expected_object")val expectedObject: String,
    val sign: String = ""
) {
    fun getUserDes() : String {
        //20岁 大四,
        val age = age
        val occlusion = occupation

        // Example: age 20 and occupation "A" give "20岁 A,"; an empty occupation leaves "20岁 " with
        // its trailing space.
        val stringBuilder = StringBuilder()
        stringBuilder.append(age).append("岁 ")
        if (!TextUtils.isEmpty(occlusion)) {
            stringBuilder.append(occlusion).append(",")
        }
        return stringBuilder.toString()
    }


    fun getTimeStr() : String{
        return DateTool.markFormat(image)
    }
}
