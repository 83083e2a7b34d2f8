package com.mellatia.servant.bean

/**
 * 城市
 */
data class City(val name: String)
