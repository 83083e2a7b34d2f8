/*
 * Match filter sent as JSON with snake_case keys. Every field is nullable so unset filters stay
 * null, which Gson by default omits when serializing. Only the four range bounds are mutable.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class SaveMatchSettingBean(
    @SerializedName("age_min") var ageMin: Int? = null,
    @SerializedName("age_max") var ageMax: Int? = null,
    @SerializedName("height_min") var heightMin: Int? = null,
    @SerializedName("height_max") var heightMax: Int? = null,
    @SerializedName("sex") val sex: Int? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("check_face") val checkFace: Int? = null,
    @SerializedName("vip") val vip: Int? = null,
    @SerializedName("on_line") val onLine: Int? = null
)
