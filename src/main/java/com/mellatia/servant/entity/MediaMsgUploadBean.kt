/*
 * Gson-mapped record with a nullable download path, a version name and code that default to empty
 * and zero, and a required update type.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class MediaMsgUploadBean(
    @SerializedName("download_path")
    val path: String?,
    val version: String = "",
    @SerializedName("version_code")
    val versionCode: Int = 0,
    @SerializedName("update_type")
    val updateType: Int
)
