package com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brisavo.servant.comm.lib.solution.fragmentation_swipeback_kt.core.ISwipeBackActivity

/**
 * Wraps a page (an activity's content or a fragment's view) so a drag from the left edge slides
 * it away: released past 40% of the width (or flung right) it closes, finishing the activity or
 * popping the fragment; otherwise it settles back.
 */
class SwipeBackLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class EdgeLevel { MAX, MIN, MED }

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, DragCallback())
    private val defaultEdgeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()

    private var contentView: View? = null
    private var activity: FragmentActivity? = null
    private var fragment: Fragment? = null

    private var enable = true
    private var edgeLevel: EdgeLevel? = EdgeLevel.MIN
    private var edgeSize = defaultEdgeSize
    private var downX = 0f
    private var scrollPercent = 0f
    private var parallaxOffset = 0.33f

    init {
        // A background of its own, so the fragment's default background goes to the page, not over
        // the page below that shows while dragging.
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setEnableGesture(enable: Boolean) {
        this.enable = enable
    }

    fun setEdgeLevel(edgeLevel: EdgeLevel) {
        this.edgeLevel = edgeLevel
        updateEdgeSize()
    }

    fun setEdgeLevel(widthPixel: Int) {
        edgeLevel = null
        edgeSize = widthPixel
    }

    /**
     * How far (a fraction of the width) the page below starts shifted left; it follows the drag.
     */
    fun setParallaxOffset(offset: Float) {
        parallaxOffset = offset
    }

    private fun updateEdgeSize() {
        edgeSize = when (edgeLevel) {
            EdgeLevel.MAX -> if (width > 0) width else resources.displayMetrics.widthPixels
            EdgeLevel.MED -> (if (width > 0) width else resources.displayMetrics.widthPixels) / 2
            EdgeLevel.MIN -> defaultEdgeSize
            null -> edgeSize
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateEdgeSize()
    }

    /**
     * Moves the activity's content into this layout, in its place in the decor view.
     */
    fun attachToActivity(activity: FragmentActivity) {
        this.activity = activity
        val decor = activity.window.decorView as ViewGroup
        val decorChild = decor.getChildAt(0) ?: return
        if (decorChild.background == null) {
            val value = TypedValue()
            if (activity.theme.resolveAttribute(android.R.attr.windowBackground, value, true) && value.resourceId != 0) {
                decorChild.setBackgroundResource(value.resourceId)
            }
        }
        decor.removeView(decorChild)
        addView(decorChild)
        contentView = decorChild
        decor.addView(this)
    }

    fun attachToFragment(fragment: Fragment, view: View) {
        this.fragment = fragment
        removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view)
        contentView = view
    }

    /**
     * The fragment this one was started over, in the same container.
     */
    private fun preFragment(): Fragment? {
        val f = fragment ?: return null
        if (!f.isAdded) return null
        val list = f.parentFragmentManager.fragments
        val index = list.indexOf(f)
        if (index <= 0) return null
        return list.subList(0, index).lastOrNull { it.id == f.id && it.view != null }
    }

    private fun canSwipe(): Boolean {
        if (!enable) return false
        val f = fragment
        if (f != null) {
            return f.parentFragmentManager.backStackEntryCount > 0 && preFragment() != null
        }
        val aty = activity ?: return false
        return (aty as? ISwipeBackActivity)?.swipeBackPriority() ?: true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!canSwipe()) return super.onInterceptTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downX = ev.x
        return try {
            dragHelper.shouldInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canSwipe()) return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) downX = event.x
        return try {
            dragHelper.processTouchEvent(event)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        val drawn = super.drawChild(canvas, child, drawingTime)
        if (child === contentView && scrollPercent > 0f && dragHelper.viewDragState != ViewDragHelper.STATE_IDLE) {
            // Dim the uncovered strip on the left, fading as the page leaves.
            val alpha = (0x99 * (1 - scrollPercent)).toInt().coerceIn(0, 255)
            canvas.save()
            canvas.clipRect(0, 0, child.left, height)
            canvas.drawColor(alpha shl 24)
            canvas.restore()
        }
        return drawn
    }

    private fun onClose() {
        val f = fragment
        if (f != null) {
            preFragment()?.view?.translationX = 0f
            if (f.isAdded && !f.parentFragmentManager.isStateSaved) {
                f.parentFragmentManager.popBackStack()
            }
        } else {
            activity?.let {
                it.finish()
                it.overridePendingTransition(0, 0)
            }
        }
    }

    private inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child === contentView && downX <= edgeSize && canSwipe()
        }

        override fun getViewHorizontalDragRange(child: View): Int = width

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(0, width)

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            // The page below was hidden when this one started; show it while dragging.
            preFragment()?.view?.visibility = View.VISIBLE
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            scrollPercent = if (width > 0) left.toFloat() / width else 0f
            preFragment()?.view?.translationX = -width * parallaxOffset * (1 - scrollPercent)
            invalidate()
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val close = xvel > 0 || (xvel == 0f && scrollPercent > 0.4f)
            dragHelper.settleCapturedViewAt(if (close) width else 0, 0)
            invalidate()
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state != ViewDragHelper.STATE_IDLE) return
            if (scrollPercent >= 1f) {
                onClose()
            } else if (scrollPercent == 0f) {
                preFragment()?.let { pre ->
                    pre.view?.translationX = 0f
                    if (pre.isHidden) pre.view?.visibility = View.GONE
                }
            }
        }
    }
}
