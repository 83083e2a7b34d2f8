/*
 * setAspectRatio stores a width and height pair and asks for a new layout. onMeasure then derives
 * the height from the offered width, or falls back to normal image view measuring when either
 * value is zero or negative.
 */
package com.mellatia.servant.ui.view.aspectImg

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 按宽高比决定高度的 ImageView；没有设置比例时与普通 ImageView 一样
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    fun setAspectRatio(width: Int, height: Int) {
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratioWidth <= 0 || ratioHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height comes only from the width spec's size, and the height spec is ignored. For
        // example, ratio 16:9 at width 1080 gives 1080 * 9 / 16 = 607. Long math keeps the product
        // from overflowing Int.
        val height = (width.toLong() * ratioHeight / ratioWidth).toInt()
        setMeasuredDimension(width, height)
    }
}

fun setAspectRatio(view: AspectRatioImageView, width: Int, height: Int) = view.setAspectRatio(width, height)
