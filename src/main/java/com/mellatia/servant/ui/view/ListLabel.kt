/*
 * Builds a settings row in code: a title read from android:text, a right-aligned subtitle set
 * through setSubText, and a small grey arrow at the end. Everything is created in init, and
 * without attrs the title starts empty.
 */
package com.mellatia.servant.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 设置列表的一行：左边标题（android:text），右边副标题和箭头
 */
class ListLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val subView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
        // Clickable, so the row takes taps even before a listener is set.
        isClickable = true
        // Reads the single requested attribute at index 0, then recycles the array as TypedArray
        // requires.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        titleView.text = a.getText(0)
        a.recycle()
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        titleView.setTextColor(Color.parseColor("#333333"))
        subView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        subView.setTextColor(Color.parseColor("#999999"))
        subView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Zero width with weight 1 gives the subtitle all the space between the title and the
        // arrow, and its END gravity pushes its text against the arrow.
        addView(subView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val arrow = ImageView(context)
        arrow.setImageResource(android.R.drawable.ic_media_play)
        arrow.setColorFilter(Color.parseColor("#CCCCCC"))
        val size = (14 * resources.displayMetrics.density).toInt()
        addView(arrow, LayoutParams(size, size).apply { marginStart = pad / 2 })
    }

    fun setSubText(text: String) {
        subView.text = text
    }
}
