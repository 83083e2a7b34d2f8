/*
 * Frame layout that swallows every touch event, so neither its children nor the views behind it
 * react.
 */
package com.mellatia.servant.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 拦截Fragment事件，但不处理
 */
class CatchClickFragmentLayout : FrameLayout {

    constructor(context: Context) : this(context, null, 0) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {}

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true routes every gesture to this layout instead of to its children.
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consuming the event keeps it from falling through to views underneath.
        return true
    }
}
