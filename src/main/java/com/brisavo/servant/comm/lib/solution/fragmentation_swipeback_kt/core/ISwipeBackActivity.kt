package com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.core

import com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.SwipeBackLayout

interface ISwipeBackActivity {
    fun getSwipeBackLayout(): SwipeBackLayout?

    fun setSwipeBackEnable(enable: Boolean)

    fun setEdgeLevel(edgeLevel: SwipeBackLayout.EdgeLevel)

    fun setEdgeLevel(widthPixel: Int)

    /**
     * True while the activity itself, not a started fragment, is what a swipe closes.
     */
    fun swipeBackPriority(): Boolean
}
