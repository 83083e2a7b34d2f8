/*
 * Stacks a content view under full-size loading, error, empty and overlay layers, and switches
 * between them with integer state codes. setContent puts the content at the bottom of the stack.
 * setState shows one layer and hides the rest, or toggles only the overlay. The listener hears
 * error taps and each switch to content.
 */
package com.mellatia.servant.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 页面状态容器：1 加载中，3 错误（点击重试），4 空数据，6 显示内容，8 显示加载遮罩，9 隐藏加载遮罩
 */
class StatusView : FrameLayout {

    interface OnStateChangeListener {
        fun onErrorClick()
        fun onContentShow()
    }

    private var content: View? = null
    private val loadingView: View
    private val errorView: TextView
    private val emptyView: TextView
    private val overlayView: View
    private var listener: OnStateChangeListener? = null

    /**
     * Starts on content, but the listener is still null here, so this first switch notifies no
     * one.
     */
    constructor(context: Context, content: View) : this(context, null as AttributeSet?) {
        setContent(content)
        setState(6)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadingView = centerProgress()
        errorView = centerText("加载失败，点击重试").apply {
            setOnClickListener { listener?.onErrorClick() }
        }
        emptyView = centerText("暂无数据")
        overlayView = centerProgress().apply {
            setBackgroundColor(Color.parseColor("#33000000"))
            // Clickable, so taps on the overlay go no further while it shows.
            isClickable = true
        }
        addView(loadingView, LayoutParams(-1, -1))
        addView(errorView, LayoutParams(-1, -1))
        addView(emptyView, LayoutParams(-1, -1))
        // Added last, so the overlay draws above every other layer.
        addView(overlayView, LayoutParams(-1, -1))
        setState(1)
    }

    constructor(context: Context) : this(context, null as AttributeSet?)

    private fun centerProgress(): View = FrameLayout(context).apply {
        addView(ProgressBar(context), LayoutParams(-2, -2, Gravity.CENTER))
    }

    private fun centerText(text: String): TextView = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 14f
        setTextColor(Color.parseColor("#999999"))
    }

    fun setContent(view: View) {
        content?.let { removeView(it) }
        (view.parent as? ViewGroup)?.removeView(view)
        content = view
        // Index 0 keeps the content below the status layers. A previous content is removed first,
        // and the new view is taken from any old parent, since a view can have only one parent.
        addView(view, 0, LayoutParams(-1, -1))
    }

    fun setOnStateChangeListener(l: OnStateChangeListener) {
        listener = l
    }

    fun setState(state: Int) {
        when (state) {
            1 -> show(loadingView)
            3 -> show(errorView)
            4 -> show(emptyView)
            6 -> {
                show(content)
                listener?.onContentShow()
            }
            // Codes 8 and 9 change only the overlay, leaving the layer beneath as it was; any
            // other code does nothing.
            8 -> overlayView.visibility = View.VISIBLE
            9 -> overlayView.visibility = View.GONE
        }
    }

    private fun show(target: View?) {
        // Exactly one of the four stays visible, and state 6 with no content hides them all.
        content?.visibility = if (target == content) View.VISIBLE else View.GONE
        loadingView.visibility = if (target == loadingView) View.VISIBLE else View.GONE
        errorView.visibility = if (target == errorView) View.VISIBLE else View.GONE
        emptyView.visibility = if (target == emptyView) View.VISIBLE else View.GONE
        // Every full switch also clears the overlay.
        overlayView.visibility = View.GONE
    }
}
