package com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.core

import android.os.Bundle
import com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.SwipeBackLayout

/**
 * Swipe-back for an activity, made only when its swipeBack is true. Nothing in the app turns it
 * on, so the members the base activity calls do nothing.
 */
class SwipeBackActivityDelegate(swipeBackActivity: ISwipeBackActivity) {

    fun onCreate(savedInstanceState: Bundle?) {}

    fun onPostCreate(savedInstanceState: Bundle?) {}

    fun getSwipeBackLayout(): SwipeBackLayout? = null

    fun setSwipeBackEnable(enable: Boolean) {}

    fun setEdgeLevel(edgeLevel: SwipeBackLayout.EdgeLevel) {}

    fun setEdgeLevel(widthPixel: Int) {}

    fun swipeBackPriority(): Boolean = false
}
