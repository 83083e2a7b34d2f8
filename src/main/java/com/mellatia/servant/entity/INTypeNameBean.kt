package com.mellatia.servant.entity

/**
 * 邀约类型
 */
data class INTypeNameBean(
    val id: Int = 0,
    val name: String = ""
)
