package com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.SwipeBackLayout

/**
 * Swipe-back for an activity: the window is made transparent in onCreate and the content is
 * wrapped in a SwipeBackLayout in onPostCreate. The activity's theme must be translucent for the
 * activity below to show while dragging.
 */
class SwipeBackActivityDelegate(swipeBackActivity: ISwipeBackActivity) {
    private val activity = swipeBackActivity as FragmentActivity
    private var swipeBackLayout: SwipeBackLayout? = null

    fun onCreate(savedInstanceState: Bundle?) {
        activity.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        activity.window.decorView.background = null
        swipeBackLayout = SwipeBackLayout(activity)
    }

    fun onPostCreate(savedInstanceState: Bundle?) {
        swipeBackLayout?.attachToActivity(activity)
    }

    fun getSwipeBackLayout(): SwipeBackLayout? = swipeBackLayout

    fun setSwipeBackEnable(enable: Boolean) {
        swipeBackLayout?.setEnableGesture(enable)
    }

    fun setEdgeLevel(edgeLevel: SwipeBackLayout.EdgeLevel) {
        swipeBackLayout?.setEdgeLevel(edgeLevel)
    }

    fun setEdgeLevel(widthPixel: Int) {
        swipeBackLayout?.setEdgeLevel(widthPixel)
    }

    /**
     * The activity swipes only while no started fragment is on its back stack.
     */
    fun swipeBackPriority(): Boolean = activity.supportFragmentManager.backStackEntryCount == 0
}
