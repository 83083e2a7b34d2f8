/*
 * Holds a media file path with an integer type, both immutable.
 */
package com.mellatia.servant.entity

data class UploadMediaBean(
    val path: String,
    val type: Int
)
