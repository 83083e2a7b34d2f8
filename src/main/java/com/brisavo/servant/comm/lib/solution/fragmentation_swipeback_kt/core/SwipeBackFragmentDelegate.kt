package com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.core

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.ISupportFragment
import com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.SwipeBackLayout

/**
 * Swipe-back for a started fragment: its view is wrapped in a SwipeBackLayout that pops it.
 */
class SwipeBackFragmentDelegate(swipeBackFragment: ISwipeBackFragment) {
    private val fragment = swipeBackFragment as Fragment
    private var swipeBackLayout: SwipeBackLayout? = null

    fun onCreate(savedInstanceState: Bundle?) {
        swipeBackLayout = SwipeBackLayout(fragment.requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun attachToSwipeBack(view: View): View {
        val layout = swipeBackLayout ?: return view
        layout.attachToFragment(fragment, view)
        return layout
    }

    /**
     * The default background goes on the wrapped page, not on the layout itself.
     */
    fun onViewCreated(view: View, savedInstanceState: Bundle?, autoSetBackgroundColor: Boolean) {
        if (view is SwipeBackLayout && autoSetBackgroundColor) {
            val child = view.getChildAt(0) ?: return
            (fragment as? ISupportFragment)?.supportDelegate?.setBackground(child)
        }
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

    fun setParallaxOffset(offset: Float) {
        swipeBackLayout?.setParallaxOffset(offset)
    }
}
