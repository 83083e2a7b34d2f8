package com.mellatia.servant.bean

/**
 * 省市区
 */

data class Province(val name: String, val item: List<City>) {
}
