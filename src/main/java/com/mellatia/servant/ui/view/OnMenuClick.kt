/*
 * One-method listener that menu views call with the tapped item's position.
 */
package com.mellatia.servant.ui.view

/**
 * 菜单点击，poi 为菜单项下标
 */
interface OnMenuClick {
    fun onMenuClick(poi: Int)
}
