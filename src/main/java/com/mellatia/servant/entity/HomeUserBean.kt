/*
 * Holds one user's profile for Gson parsing, mapping snake_case JSON keys through SerializedName.
 * Its display properties are getters with no backing state, so they are recomputed from the fields
 * on every read.
 */
package com.mellatia.servant.entity

import com.mellatia.servant.data.CommonInfo
import com.google.gson.annotations.SerializedName

data class HomeUserBean(
    val id: String,
    val nick: String,
    val image: String,
    val height: String,
    val sex: Int,
    val age: Int,
    @SerializedName("vip_time")
    val vipTime: String,
    @SerializedName("is_check_face")
    val checkFace: Int = 0,
    val location: String,
    val birthday: String,
    val weixin: String,
    val constellation: String,
    @SerializedName("user_data")
    val userData: SimpleUserDataBean,
) {
    val ageStr: String
        get() = age.toString() + "岁"

    /**
     * An empty vipTime returns false before CommonInfo.getVipIsHasTime is ever asked to judge it.
     */
    val isVipFlag: Boolean
        get() = if (vipTime.isEmpty()) false else CommonInfo.getVipIsHasTime(vipTime)

    val locStr: String
        get() = if (location.isNotEmpty()) location else "未知星球"

    /**
     * Height and age always lead, and location and constellation are appended only when non-empty.
     * For example, height 170, age 25, empty location and constellation Leo give "170cm/25岁/Leo".
     */
    val userDes: String
        get() {
            var str = "${height}cm/${age}岁"
            if (location.isNotEmpty()) str = "$str/$location"
            if (constellation.isNotEmpty()) str = "$str/$constellation"
            return str
        }
    val userDesTwo: String
        get() {
            var str = "${height}cm  "
            if (location.isNotEmpty()) str = "$str | $location"
            if (constellation.isNotEmpty()) str = "$str | $constellation"
            return str
        }
}
