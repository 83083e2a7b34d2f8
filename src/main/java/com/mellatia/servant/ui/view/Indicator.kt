/*
 * Draws one dot per page, with the dot at current in solid white and the rest in translucent
 * white. Width follows count, and height follows the dot size.
 */
package com.mellatia.servant.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 圆点指示器
 */
class Indicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var count = 0
    private var current = 0
    private val density = resources.displayMetrics.density
    private val radius = 3 * density
    private val gap = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setCount(count: Int) {
        this.count = count
        // Count changes the measured width, so it requests layout as well as a redraw.
        requestLayout()
        invalidate()
    }

    fun setCurrent(current: Int) {
        this.current = current
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2 the radius is 6 and the gap 16, so 3 dots need 36 + 32 = 68px before
        // padding.
        val w = if (count > 0) (count * radius * 2 + (count - 1) * gap).toInt() else 0
        val h = (radius * 2).toInt()
        setMeasuredDimension(
            resolveSize(w + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(h + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == current) Color.WHITE else Color.parseColor("#66FFFFFF")
            // Dot i is centred at paddingLeft + r + i*(2r + gap), which at density 2 puts the
            // first two dots at 6 and 28. A current outside 0..count-1 lights no dot.
            canvas.drawCircle(paddingLeft + radius + i * (radius * 2 + gap), cy, radius, paint)
        }
    }
}
