/*
 * Room entity keyed by appKey that also serves as the Gson model for profile data, with
 * @ColumnInfo and @SerializedName binding snake_case keys to the same fields. At construction,
 * appKey and appSercet default to the session values in CommonInfo.userInfo, or to empty strings
 * when there is none. The body adds display getters that turn nulls and empty strings into
 * fallback text. The VIP getters mix this object's vipTime with session-wide checks.
 */
package com.mellatia.servant.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.getNick
import com.google.gson.annotations.SerializedName

@Entity
class User(
    @PrimaryKey val appKey: String = CommonInfo.userInfo?.appKey ?: "",
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var userId: String? = null,
    var appSercet: String = CommonInfo.userInfo?.appSercet ?: "",
    var sex: Int? = null,
    var nick: String? = null,
    var image: String? = null,
    var birthday: String? = null, //生日
    var height: Int? = null,
    var figure: Int? = null,
    var status: Int? = null,
    @ColumnInfo(name = "is_user_order")
    @SerializedName("is_user_order")
    var isUserOrder: Int? = null,
    @ColumnInfo(name = "is_check_face")
    @SerializedName("is_check_face")
    var isCheckFace: Int? = null,
    @ColumnInfo(name = "vip_time")
    @SerializedName("vip_time")
    var vipTime: String? = null,//vip到期时间
    @ColumnInfo(name = "album_count")
    @SerializedName("album_count")
    var albumCount: Int = 0, //相册数量
    @ColumnInfo(name = "fans_count")
    @SerializedName("fans_count")
    var fansCount: Int = 0, //粉丝数量
    @ColumnInfo(name = "follow_count")
    @SerializedName("follow_count")
    var followCount: Int = 0,  //关注数量
    var location: String? = null,
    //积分
    @ColumnInfo(name = "amount")
    @SerializedName("amount")
    var candy: String? = null,
    var sign: String? = null,
    var occupation: String? = null,
    var weixin: String? = null,
    @ColumnInfo(name = "expected_object")
    @SerializedName("expected_object")
    var expectedObject: String? = null,
    @ColumnInfo(name = "appointment_subject")
    @SerializedName("appointment_subject")
    var appointmentSubject: String? = null,
    @ColumnInfo(name = "resident_city")
    @SerializedName("resident_city")
    var homeTown: String? = null, //住所
    var state: Int = 1,//用户状态
    var withdrawalAccount: String? = null, //提现账户
    var withdrawalUser: String? = null, //提现用户名
    var withdrawalIDCard: String? = null, //提现身份证号
    var withdrawalFace: String? = null,   //提现人脸比对图片
    var integral: String? = null,    //经验值
    var education: Int? = null, //学历数字
    var educationText: String? = null, //学历
    @ColumnInfo(name = "visitor_count")
    @SerializedName("visitor_count")
    var visitorCount: Int = 0, //访客数量
    @ColumnInfo(name = "visitor_unread_count")
    @SerializedName("visitor_unread_count")
    var visitorCountUn: Int = 0, //未读访客数量
    val age: Int? =null,
    val phone: String? =null,
    var constellation: String? = null,
    @SerializedName("image_status")
    @ColumnInfo(name = "image_status")
    var imageStatus2: Int = 1,
    @SerializedName("ip_city")
    @ColumnInfo(name = "ip_city")
    var ipCity: String = ""
) {

    // Declared in the body and kept apart from imageStatus2, which holds the "image_status" key;
    // it starts at 1.
    var imageStatus: Int = 1

    fun getNick(length: Int): String {
        // Delegates to the getNick extension on the nullable nick, so the handling of null and the
        // length cut live in that helper.
        return nick.getNick(length)
    }

    // A null and an empty homeTown both give "".
    val residentCityStr: String get() = if (!homeTown.isNullOrEmpty()) homeTown!! else ""

    val birthdayStr: String get() = birthday ?: ""

    val fansNumStr: String get() = fansCount.toString()

    val followNumStr: String get() = followCount.toString()

    val visitorNumStr: String get() = visitorCount.toString()

    val visitorNumUnStr: String get() = visitorCountUn.toString()

    val locationStr: String get() = if (!location.isNullOrEmpty()) location!! else ""

    // Judged from this user's own vipTime.
    val isVip: Boolean get() = CommonInfo.getVipIsHasTime(vipTime)

    // Reads session state in CommonInfo and ignores this object's fields, so every User instance
    // gives the same answer; diamondVipActive below works the same way.
    val vipActive: Boolean get() = CommonInfo.isVipInTime()

    val diamondVipActive: Boolean get() = CommonInfo.isDiamondVip()

    val occupationStr: String get() = if (!occupation.isNullOrEmpty()) occupation!! else ""

    val notEmptyIcon: String
        get() = image ?: ""

    // A missing sex counts as 1 and a missing figure as 0 before SupportUtil maps them.
    val figureText get() = SupportUtil.getFigure(sex ?: 1, figure ?: 0)

    // For age 25 and location "杭州" this gives "25岁 | 杭州"; with no location it gives only "25岁".
    val userDesOne get() = "${age}岁" + if (location.isNullOrEmpty()) "" else " | $location"

    // Any value but 1, null included, shows the unverified label, in step with isFaceAuth.
    val faceAuthStr get() = if (isCheckFace != 1) "真人认证" else "已认证"

    val occStrs get() = if (occupation.isNullOrEmpty()) "职业未填写" else occupation!!

    val locationStrs get() = if (location.isNullOrEmpty()) "城市未填写" else location!!

    val isFaceAuth: Boolean get() = isCheckFace == 1

    // Always empty, whatever weixin holds.
    val weixinStr: String get() = ""

    // ipCity wins over location: ipCity "" with location "杭州" gives "IP: 杭州", and with both empty
    // the fallback text is shown.
    val locationNStrs get() = if (ipCity.isNotEmpty()) {
        "IP: $ipCity"  // 优先使用IP归属地
    } else if (!location.isNullOrEmpty()) {
        "IP: $location"  // 其次使用用户填写的地址
    } else {
        "未知星球"  // 默认值
    }

}
