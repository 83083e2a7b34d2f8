/*
 * Holds a user's match, display and push settings as a mutable data class that Gson maps to and
 * from JSON. Unannotated fields use their Kotlin names as JSON keys, and annotated ones use the
 * snake_case keys given.
 */
package com.mellatia.servant.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Fields
 * missing from the JSON keep these defaults: null, or 0 and "" for the show_ fields.
 */
data class MatchItem(
    var from: String? = null,
    var want: String? = null,
    var relation: String? = null,
    var showSex: String? = null,
    var atmosphere: String? = null,
    var ageSection: String? = null,
    var show: String? = null,
    var openMaskAuto: Int? = null,
    var showFigure: String? = null,
    var showHeight: String? = null,
    var pushMsg: Int? = null,
    var pushInsomnia: Int? = null,
    var pushVisitor: Int? = null,  //访客
    var pushInvitation: Int? = null, //邀请
    var pushClock: Int? = null,
    var pushRoutePraise: Int? = null, //路线赞
    @SerializedName("reward_notice")
    var pushRedPackage: Int? = null,
    var sort: Int? = null,
    var city: String? = null,
    var tripsCity: String? = null,
    @SerializedName("show_occupation")
    var showOccupation: Int = 0,
    @SerializedName("show_education")
    var showEducation: Int = 0,
    @SerializedName("show_city")
    var showCity: String = "",
    @SerializedName("show_image")
    var showImage: Int = 0,
    @SerializedName("show_face")
    var showFace: Int = 0,
    @SerializedName("show_weixin")
    var showWeixin: Int = 0,
    @SerializedName("show_vip")
    var showVip: Int = 0
)
