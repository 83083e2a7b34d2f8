/*
 * Holds one invitation record whose snake_case JSON keys are mapped to fields by Gson's
 * SerializedName. It also has read-only helpers that derive display values: VIP state, a
 * comma-joined label string, whether labels exist, the invite's day span, and whether any image
 * has type 2.
 */
package com.mellatia.servant.entity

import android.text.TextUtils
import com.mellatia.servant.data.CommonInfo
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class InvitationListBean(
    val id: String,//邀约id
    @SerializedName(value = "user_id")
    val uid: String,//邀约者ID
    val content: String,//邀约者自我描述
    val images: MutableList<AlbumItemNewBean>? = null,//邀约照片集合
    val theme: Int,//邀约的景点编号
    val city: String,//邀约的地区
    @SerializedName(value = "create_time")
    val createTime: String,//创建邀约时间
    @SerializedName(value = "invite_time")
    val inviteTime: String,//开始约会时间
    @SerializedName(value = "invite_end_time")
    val inviteEndTime: String,//约会结束时间
    @SerializedName(value = "join_num")
    val joinNum: Int,
    val nick: String,
    val image: String,//用户头像
    @SerializedName(value = "vip_time")
    val vipTime: String,
    @SerializedName(value = "is_check_face")
    val isCheckFace: Int,//是否真人认证 大于0 代表已认证
    val grade: Int,
    @SerializedName(value = "is_join")
    val isJoin: Int,
    val weixin: String,//微信号
    val title: String,
    val status: Int,//状态 1坐等小米，0停止约会
    val type: INTypeNameBean,
    val sex: Int, //性别 0女
    val labels:MutableList<InvitationTagBen>

) {
    /**
     * Returns false for an empty vipTime without consulting CommonInfo; otherwise CommonInfo's
     * answer decides.
     */
    fun isVip() = if (!TextUtils.isEmpty(vipTime)) {
        CommonInfo.getVipIsHasTime(vipTime)
    } else {
        false
    }
    fun getLabelsStr(): String {
        var tabStr = ""
        if (labels.size > 0) {
            // List toString gives "[a, b]", and stripping the brackets leaves "a, b"; an empty
            // list keeps the empty string.
            tabStr = labels.map { it.name }.toString().replace("[","").replace("]","")
        }
        return tabStr
    }
    fun showLabel() : Boolean{
        return labels.size > 0
    }
    /**
     * Whole days from inviteTime to inviteEndTime. Returns 1 when either value is empty or fails
     * to parse.
     */
    fun timeBew() : Int{
        if (TextUtils.isEmpty(inviteTime) || TextUtils.isEmpty(inviteEndTime)) {
            return 1
        }
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val startData: Date = format.parse(inviteTime)
            val endData: Date = format.parse(inviteEndTime)
            val start = Calendar.getInstance()
            start.time = startData
            val end = Calendar.getInstance()
            end.time = endData;
            // The division truncates: an end two days after the start gives 172800000 / 86400000 =
            // 2, and an earlier end gives a negative count.
            return (((end.timeInMillis - start.timeInMillis) / 24 / 60 / 60 / 1000).toInt())
        } catch (e: Exception) {
            1
        }
    }

    fun showPlay(): Boolean {
        if (images != null && images.size > 0) {
            // Only images of type 2 count; a null or empty list returns false.
            val play = images.filter {
                it.type == 2
            }
            if (play.size > 0) {
                return true
            }
        }
        return false
    }
}
