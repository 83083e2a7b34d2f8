/*
 * User summary whose getters recompute a description line and a time string on every access.
 */
package com.mellatia.servant.entity

import android.text.TextUtils

import com.mellatia.servant.utilities.DateTool

data class SimplesUserBean(
        val id: String,
        val nick: String,
        val image: String,
        val age: Int = 0,
        val occlusion: String = "",
        val location: String = ""
){
    /**
     * Example: age 25, empty occlusion and location X gives "25岁  常驻X", with two spaces left by
     * the blank middle slot.
     */
    val userDes: String
        get() = "${age}岁 ${if (!TextUtils.isEmpty(occlusion)) "$occlusion," else ""} ${if (!TextUtils.isEmpty(location)) "常驻$location" else ""}"

    /**
     * Formatted from image via DateTool.markFormat.
     */
    val timeStr: String
        get() = DateTool.markFormat(image)
}
