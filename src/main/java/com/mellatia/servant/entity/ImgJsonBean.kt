package com.mellatia.servant.entity

/**
 * 用户图片（base64）
 */
data class ImgJsonBean(
    val appKey: String?,
    val image: String?
)
