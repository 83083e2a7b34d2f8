/*
 * Gives fragments a fixed setup order. onCreate applies the default background color and the
 * optional swipe-back delegate, and onCreateView inflates getLayoutId and wraps it for swipe-back.
 * onViewCreated finishes the delegate setup, then calls initData before initView. Swipe-back
 * methods pass through to a delegate that exists only when swipeBack is true; otherwise they do
 * nothing.
 */
package com.brisavo.servant.comm.lib.solution.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.ISupportActivity
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.ISupportFragment
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.SupportFragment
import com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.SwipeBackLayout
import com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.core.ISwipeBackFragment
import com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.core.SwipeBackFragmentDelegate

abstract class BaseSupportFragment : SupportFragment(), ISwipeBackFragment {
    open val defaultBackgroundColorRes: Int = 0

    open val swipeBack: Boolean = false

    // Only created when swipe-back is enabled
    private val mSwipeBackDelegate: SwipeBackFragmentDelegate? by lazy {
        // swipeBack is first read in onCreate, so its value must be fixed by then; a later change
        // leaves the delegate as it was.
        if (swipeBack) {
            SwipeBackFragmentDelegate(this)
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the color resource to the support delegate during onCreate, before any view
        // exists.
        supportDelegate.setDefaultBackgroundColor(defaultBackgroundColorRes)
        mSwipeBackDelegate?.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(getLayoutId(), container, false)
        if (swipeBack) {
            // With swipeBack on, the swipe-back layout that contains the inflated view is returned
            // instead of the view itself.
            view = mSwipeBackDelegate?.attachToSwipeBack(view)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSwipeBackDelegate?.onViewCreated(view, savedInstanceState, autoSetBackgroundColor)

        initData(view, savedInstanceState)
        initView(view, savedInstanceState)
    }


    abstract fun getLayoutId(): Int

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    open fun initData(view: View, savedInstanceState: Bundle?) {}


    /**
     * Falls back to the unwrapped view when swipe-back is off, so callers such as the binding
     * subclass get a view either way.
     */
    override fun attachToSwipeBack(view: View) = (mSwipeBackDelegate?.attachToSwipeBack(view) ?: view)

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

    override fun setParallaxOffset(offset: Float) {
        mSwipeBackDelegate?.setParallaxOffset(offset)
    }

    /**
     * Hands back handling to the host activity; the host must implement ISupportActivity, or the
     * cast throws.
     */
    open fun atySupportBack() {
        (requireActivity() as ISupportActivity).onBackPressedSupport()
    }

    /**
     * Starts fgt through the parent fragment's support delegate, so it opens beside this fragment.
     * Nothing happens when there is no parent fragment.
     */
    fun startBrotherFgt(fgt: ISupportFragment) {
        (parentFragment as ISupportFragment?)?.supportDelegate?.let {
            it.start(fgt)
        }
    }


}
