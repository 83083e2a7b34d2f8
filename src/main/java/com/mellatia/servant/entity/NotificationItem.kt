/*
 * Gson-mapped notification record that adds two derived values on top of the raw fields: an icon
 * resource chosen from type, and a display string formatted from create_time.
 */
package com.mellatia.servant.entity

import com.mellatia.servant.R
import com.mellatia.servant.utilities.DateTool
import com.google.gson.annotations.SerializedName

data class NotificationItem (
    val id: String,

    var content: String,
    val type: Int,
    var msg: String,
    @SerializedName("create_time")
    val time: String,
    @SerializedName("is_read")
    val isRead: Int,
    @SerializedName("source_user_id")
    val sourceUserId: String
) {

    /**
     * A getter, so it is recomputed on each read; types 1 and 3 share an icon, as do 8 and 9, and
     * any unlisted type, such as 0 or 10, gets the default icon.
     */
    val iconSrc: Int
        get() {
            return when(type){
                1,3-> R.drawable.domi_head_error
                2-> R.drawable.domi_icon_weixin_logo_sv
                9,8-> R.drawable.zj_error
                7 -> R.drawable.yaoyue_error
                6 -> R.drawable.domi_album_error
                5 -> R.drawable.job_error
                4-> R.drawable.sign_error
                else ->R.drawable.icon_notification_roadmap_agree
            }
        }

    /**
     * Formats the raw time through DateTool.markFormatTwo on every access.
     */
    val timeSts: String
        get() = DateTool.markFormatTwo(time)
}
