/*
 * Lays out the first child at the row's full width and places the other children after it, beyond
 * the right edge. They are revealed by scrolling the view horizontally between 0 and menuWidth. A
 * sideways drag past the touch slop is taken from the children and the parent and follows the
 * finger. On release the row snaps open or closed through an OverScroller animation driven by
 * computeScroll.
 */
package com.mellatia.servant.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

/**
 * 左滑露出菜单的行：第一个子 View 是内容，其余子 View 依次排在内容右边作为菜单
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
            return
        }
        val content = getChildAt(0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        // Uses the spec's size when there is one, else the content's own width, then remeasures
        // the content at exactly that width.
        val width = MeasureSpec.getSize(widthMeasureSpec).takeIf { it > 0 } ?: content.measuredWidth
        content.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            getChildMeasureSpec(heightMeasureSpec, 0, content.layoutParams.height)
        )
        val height = content.measuredHeight
        menuWidth = 0
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams
            // Menu items are as tall as the content and at most as wide as the row; for example,
            // items of 80 and 100 give menuWidth 180.
            child.measure(
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            menuWidth += child.measuredWidth
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Items sit left to right from x = 0, so everything after the content starts at the
            // right edge until scrolled in.
            child.layout(left, 0, left + child.measuredWidth, child.measuredHeight)
            left += child.measuredWidth
        }
        // A new layout (e.g. the row was rebound) starts closed.
        scroller.forceFinished(true)
        scrollTo(0, 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // Intercepts only a drag longer than the slop and more sideways than vertical,
                // which leaves taps and vertical scrolls to the children and the parent.
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    // Starting from the current x keeps the first move from jumping by the slop
                    // distance.
                    lastX = ev.x
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap on the content while the menu is open only closes the menu.
                if (scrollX > 0 && ev.x < width - scrollX) {
                    smoothTo(0)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                // Returning true on down keeps the rest of the gesture coming here when no child
                // takes it.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left gives a positive dx and opens the menu, and the scroll is
                // clamped to 0..menuWidth.
                val dx = lastX - ev.x
                lastX = ev.x
                scrollTo((scrollX + dx).toInt().coerceIn(0, menuWidth), 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Snaps open past the halfway point: with menuWidth 180, scrollX 100 opens fully
                // and 90 closes.
                smoothTo(if (scrollX > menuWidth / 2) menuWidth else 0)
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun smoothTo(x: Int) {
        // Animates over 200 ms from the current scroll, and computeScroll applies each frame until
        // the scroller finishes.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 200)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun onDetachedFromWindow() {
        // Detaching resets the row to closed, so it reattaches with no menu showing.
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }
}
