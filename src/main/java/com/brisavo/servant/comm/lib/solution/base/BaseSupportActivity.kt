/*
 * Gives activities a fixed startup order. onCreate sets up the optional swipe-back delegate and,
 * unless a subclass handles inflation through useBinding, sets the layout from getContentViewID.
 * onPostCreate then calls initData before initView. Every swipe-back call is passed to a delegate
 * that exists only when swipeBack is true; otherwise these calls do nothing and swipeBackPriority
 * returns false.
 */
package com.brisavo.servant.comm.lib.solution.base

import android.os.Bundle
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.SupportActivity
import com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.SwipeBackLayout
import com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.core.ISwipeBackActivity
import com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.core.SwipeBackActivityDelegate

abstract class BaseSupportActivity : SupportActivity(), ISwipeBackActivity {
    open val swipeBack: Boolean = false

    open val useBinding: Boolean = false

    // Only created when swipe-back is enabled
    private val mSwipeBackDelegate: SwipeBackActivityDelegate? by lazy {
        // swipeBack is first read in onCreate, so a subclass must fix its value by then; changing
        // it later does not affect the delegate.
        if (swipeBack) {
            SwipeBackActivityDelegate(this)
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSwipeBackDelegate?.onCreate(savedInstanceState)

        // Binding subclasses set useBinding to true and set the content themselves after this
        // super call.
        if (!useBinding) {
            setContentView(getContentViewID())
        }

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mSwipeBackDelegate?.onPostCreate(savedInstanceState)

        // Runs after the content view exists, so both hooks can find views, and data is prepared
        // before the views are set up.
        initData(savedInstanceState)
        initView(savedInstanceState)
    }

    override fun getSwipeBackLayout(): SwipeBackLayout? {
        return mSwipeBackDelegate?.getSwipeBackLayout()
    }

    override fun setSwipeBackEnable(enable: Boolean) {
        mSwipeBackDelegate?.setSwipeBackEnable(enable)
    }

    override fun setEdgeLevel(edgeLevel: SwipeBackLayout.EdgeLevel) {
        mSwipeBackDelegate?.setEdgeLevel(edgeLevel)
    }

    override fun setEdgeLevel(widthPixel: Int) {
        mSwipeBackDelegate?.setEdgeLevel(widthPixel)
    }

    override fun swipeBackPriority(): Boolean {
        return mSwipeBackDelegate?.swipeBackPriority() ?: false
    }

    abstract fun getContentViewID(): Int

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}


    fun requireActivity(): BaseSupportActivity {
        return this
    }

    protected fun requireContext(): BaseSupportActivity {
        return this
    }


}
