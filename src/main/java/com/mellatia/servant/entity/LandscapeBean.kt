package com.mellatia.servant.entity

/**
 * The cover is an Int id, not a URL string.
 */
data class LandscapeBean(
    val id: String,//英文ID
    val imgRes: Int,//封面
    val des: String,//描述
)
