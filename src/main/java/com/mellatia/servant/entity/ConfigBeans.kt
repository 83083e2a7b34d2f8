/*
 * Gson-mapped holder for five integer configuration flags, each read from the snake_case JSON key
 * named in its SerializedName annotation.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class ConfigBeans(

    @SerializedName("update_type")
    val updateType: Int,
    @SerializedName("version_status")
    val versionStatus: Int,
    @SerializedName("threshold_active")
    val thresholdActive: Int,
    @SerializedName("threshold_status")
    val thresholdStatus: Int,
    @SerializedName("close_threshold_status")
    val closeThresholdStatus: Int
)
