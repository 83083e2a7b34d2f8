/*
 * Swipe-back members a fragment exposes. attachToSwipeBack returns the view the fragment then uses
 * as its page.
 */
package com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.core

import android.view.View
import com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.SwipeBackLayout

interface ISwipeBackFragment {
    fun attachToSwipeBack(view: View): View

    fun getSwipeBackLayout(): SwipeBackLayout?

    fun setSwipeBackEnable(enable: Boolean)

    fun setEdgeLevel(edgeLevel: SwipeBackLayout.EdgeLevel)

    fun setEdgeLevel(widthPixel: Int)

    fun setParallaxOffset(offset: Float)
}
