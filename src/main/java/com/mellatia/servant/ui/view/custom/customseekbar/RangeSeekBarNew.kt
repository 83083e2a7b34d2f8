/*
 * A horizontal two-thumb bar that picks a float range between minValue and maxValue. Values map
 * linearly to x positions between startX and endX through valueToX, and back through xToValue. A
 * touch-down stores the nearer thumb in touchLeft, later moves shift only that thumb, and up or
 * cancel clears it. Each change is reported to the listener: drags with isFromUser true,
 * setProgress with false.
 */
package com.mellatia.servant.ui.view.custom.customseekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * 双滑块范围选择，默认 18..99
 */
class RangeSeekBarNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * These are plain vars. Changing them neither re-clamps the current values nor redraws.
     */
    var minValue = 18f
    var maxValue = 99f

    /**
     * After setProgress or moveThumb, minValue <= leftValue <= rightValue <= maxValue holds.
     */
    var leftValue = minValue
        private set
    var rightValue = maxValue
        private set

    private var listener: OnRangeChangedListener? = null
    /**
     * The thumb the current gesture drags. It is null outside a gesture, so stray move events do
     * nothing.
     */
    private var touchLeft: Boolean? = null

    /**
     * Sizes are turned from dp into px. At density 2 the thumb radius is 22 px and the track is 8
     * px thick.
     */
    private val density = resources.displayMetrics.density
    private val thumbRadius = 11 * density
    private val lineWidth = 4 * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E6E6E6")
        strokeWidth = lineWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#783CF9")
        strokeWidth = lineWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }
    private val thumbBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#783CF9")
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }

    fun setProgress(left: Float, right: Float) {
        // The right value is clamped against the already clamped left one, so the thumbs never
        // cross. setProgress(50f, 30f) gives 50..50, and setProgress(0f, 120f) gives 18..99 with
        // the default bounds.
        leftValue = left.coerceIn(minValue, maxValue)
        rightValue = right.coerceIn(leftValue, maxValue)
        invalidate()
        listener?.onRangeChanged(this, leftValue, rightValue, false)
    }

    fun setOnRangeChangedListener(l: OnRangeChangedListener) {
        listener = l
    }

    /**
     * The track runs from one thumb radius inside the left padding to one radius inside the right,
     * so a thumb at either end is drawn whole.
     */
    private val startX get() = paddingLeft + thumbRadius
    private val endX get() = width - paddingRight - thumbRadius

    private fun valueToX(value: Float): Float =
        startX + (endX - startX) * (value - minValue) / (maxValue - minValue)

    private fun xToValue(x: Float): Float {
        // A view too narrow for two thumb radii plus padding has no track span, so every touch
        // maps to minValue instead of dividing by zero or a negative width.
        if (endX <= startX) return minValue
        // Example at width 400 px, density 2 and no padding: startX is 22 and endX is 378. A touch
        // at x 200 gives 18 + 178 / 356 * 81 = 58.5, and touches past either end are clamped to
        // the bounds.
        val v = minValue + (x - startX) / (endX - startX) * (maxValue - minValue)
        return v.coerceIn(minValue, maxValue)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted height is one thumb diameter plus vertical padding, and resolveSize lets a
        // tighter parent limit win. The width takes whatever size the parent offers.
        val h = (thumbRadius * 2 + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(h, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Everything is centred vertically. The full track is drawn first, so the selected span
        // and then the thumbs paint over it.
        val cy = height / 2f
        val lx = valueToX(leftValue)
        val rx = valueToX(rightValue)
        canvas.drawLine(startX, cy, endX, cy, linePaint)
        canvas.drawLine(lx, cy, rx, cy, rangePaint)
        // Each thumb is a filled circle with a stroked ring on top. The left pair is drawn first,
        // so the right thumb sits above it when they overlap.
        canvas.drawCircle(lx, cy, thumbRadius, thumbPaint)
        canvas.drawCircle(lx, cy, thumbRadius, thumbBorderPaint)
        canvas.drawCircle(rx, cy, thumbRadius, thumbPaint)
        canvas.drawCircle(rx, cy, thumbRadius, thumbBorderPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar returns false on the down event, so it gets no further events of that
        // gesture.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Tie example: with both thumbs at x 100, a touch at 90 takes the left thumb,
                // while a touch at 110 or exactly 100 takes the right. A touch exactly midway
                // between two separate thumbs also goes right, since it lies right of lx.
                val lx = valueToX(leftValue)
                val rx = valueToX(rightValue)
                // The nearer thumb is taken; when both sit together, the side of the touch decides.
                touchLeft = if (abs(event.x - lx) == abs(event.x - rx)) event.x < lx else abs(event.x - lx) < abs(event.x - rx)
                // Keeps a scrolling parent from taking over the gesture while a thumb is held. The
                // parent gets it back on up or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this, touchLeft == true)
                // The chosen thumb jumps to the touch point at once, before any move event.
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The final position is applied before onStopTrackingTouch, so the stop callback
                // follows the last value.
                moveThumb(event.x)
                listener?.onStopTrackingTouch(this, touchLeft == true)
                touchLeft = null
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun moveThumb(x: Float) {
        // Without a prior down no thumb is chosen, and the event is ignored.
        val isLeft = touchLeft ?: return
        val value = xToValue(x)
        // A dragged thumb stops at the other one instead of passing it: dragging the left thumb
        // beyond rightValue leaves leftValue equal to rightValue.
        if (isLeft) leftValue = value.coerceAtMost(rightValue) else rightValue = value.coerceAtLeast(leftValue)
        invalidate()
        listener?.onRangeChanged(this, leftValue, rightValue, true)
    }
}
