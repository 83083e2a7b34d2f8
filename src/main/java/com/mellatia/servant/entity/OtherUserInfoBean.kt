/*
 * Holds another user's profile as deserialized by Gson, with @SerializedName mapping snake_case
 * keys onto the properties, and turns the raw fields into display text. Computed getters build
 * labels from sex, location, age, height, birthday and figure, and fall back to fixed Chinese
 * placeholders when a string is empty. A sex value of 1 selects the male wording and any other
 * value selects the female wording. VIP status and figure text are delegated to CommonInfo and
 * SupportUtil, and the nested user_data object supplies the signature.
 */
package com.mellatia.servant.entity

import android.text.TextUtils
import com.brisavo.servant.comm.lib.commonUtil.CommonUtil
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.utilities.SupportUtil
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

/**
 * 其他用户详情
 */
data class OtherUserInfoBean(
    val id: String,
    val sex: Int,
    val nick: String,
    var image: String,
    val birthday: String,
    val height: Int,//cm
    val figure: Int = 1,//体型
    val status: Int = 0,
    @SerializedName("is_user_order") val isUserOrder: Int,//是否被预约过
    @SerializedName("is_check_face") val isCheckFace: Int,
    @SerializedName("vip_time") val vipTime: String,//vip有效时间。
    @SerializedName("album_count") val albumCount: Int,
    val location: String,
    val weixin: String,
    val age: Int = 0,
    @SerializedName("user_data") val user: SimplesUserDetailBean? = null,
    @SerializedName("is_follow") val isFollow: Int = 0,
    var inviteAlbum: Int = 0
) {
    /**
     * 是否是VIP
     */
    val isVip: Boolean
        get() = CommonInfo.getVipIsHasTime(vipTime)

    /**
     * 是否关注
     */
    val isFollowFlag: Boolean
        get() = if (this.isFollow != 0) true else false


    /**
     * The unit is only appended, with no conversion; for example, a height of 175 yields "175cm".
     */
    fun heightStr(): String = "${height}cm"

    val wxTitle: String
        get() = (if (sex == 1) "他" else "她") + "的微信"

    /**
     * 是否显示微信号
     */
    fun showWxNum(): Boolean {
        // The WeChat ID is shown only when it is non-empty and none of the three SupportUtil
        // channel checks returns true.
        return if (!TextUtils.isEmpty(weixin) && !SupportUtil.isOppoChannel() && !SupportUtil.isVivoChannel()&& !SupportUtil.isHonorChannel()) {
            true
        } else {
            false
        }
    }

    //用户定位
    fun locationStr(): String {
        return (if (TextUtils.isEmpty(location)) "未填写" else location)
    }

    val ageStr: String
        get() = "$age"

    val desc: String
        get() = "${if (TextUtils.isEmpty(location)) "未知星球" else location} · ${SupportUtil.getFigure(
            sex,
            figure
        )}"

    /**
     * A new list is built on each access, in the fixed order location, sex, age, xZ, figure;
     * reading it also evaluates xZ, so an unparsable birthday throws here as well.
     */
    val desList: MutableList<String>
        get() {
            var list = mutableListOf<String>()
            list.add("${if (TextUtils.isEmpty(location)) "未知星球" else location}")
            list.add("${if (sex == 1) "男生" else "女生"}")
            list.add("${age}岁")
            list.add(xZ)
            list.add("${SupportUtil.getFigure(sex, figure)}")
            return list
        }

    // 生日解析失败时异常会向外抛出
    val xZ: String
        get() {
            // A null result from CommonUtil.getConstellationByTime also falls back to the
            // placeholder.
            return if (TextUtils.isEmpty(birthday)) "神秘星座" else CommonUtil.getConstellationByTime(
                SimpleDateFormat("yyyy-MM-dd").parse(birthday)
            ) ?: "神秘星座"
        }

    val fStr: String
        get() = "${SupportUtil.getFigure(sex, figure)}"


    /**
     * For example, sex 2, age 23 and height 165 give "女 | 23岁 | 165cm".
     */
    val descSim: String
        get() = "${if (sex == 1) "男" else "女"} | ${age}岁 | ${height}cm"

    fun showSign(): Boolean {
        return if (TextUtils.isEmpty(user?.sign)) {
            false
        } else {
            true
        }
    }

    /**
     * 真人认证
     */
    val faceAuthStr: String
        get() = "${if (sex == 1) "他" else "她"}完成了真人认证"


    /**
     * TextUtils.isEmpty treats a null sign as empty, so the non-null assertion is reached only
     * when user is present.
     */
    val userSignStr: String
        get() = if (!TextUtils.isEmpty(user?.sign)) user!!.sign else "这个人很神秘，什么都没留下.."

}
