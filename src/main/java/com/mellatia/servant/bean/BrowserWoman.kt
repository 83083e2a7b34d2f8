package com.mellatia.servant.bean

/**
 * 等待页浏览的用户
 */
data class BrowserWoman(
    val nick: String = "",
    val image: String = "",
    val age: Int = 0,
    val distance: Long = 0
)
