/*
 * Pairs a url with a path string for an uploaded media file.
 */
package com.mellatia.servant.entity

data class MediaFileUploadBean(
    val url : String,
    val path: String
)
