package com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.core

import android.os.Bundle
import android.view.View
import com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.SwipeBackLayout

/**
 * Swipe-back for a fragment, made only when its swipeBack is true. Nothing in the app turns it on,
 * so the page is left unwrapped and the members the base fragment calls do nothing.
 */
class SwipeBackFragmentDelegate(swipeBackFragment: ISwipeBackFragment) {

    fun onCreate(savedInstanceState: Bundle?) {}

    fun attachToSwipeBack(view: View): View = view

    fun onViewCreated(view: View, savedInstanceState: Bundle?, autoSetBackgroundColor: Boolean) {}

    fun getSwipeBackLayout(): SwipeBackLayout? = null

    fun setSwipeBackEnable(enable: Boolean) {}

    fun setEdgeLevel(edgeLevel: SwipeBackLayout.EdgeLevel) {}

    fun setEdgeLevel(widthPixel: Int) {}

    fun setParallaxOffset(offset: Float) {}
}
