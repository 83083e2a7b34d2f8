/*
 * Screen with a 3×3 dot pattern that sets, checks or changes the stored pattern, depending on the
 * mode extra. GestureLockView turns each finished swipe into a digit string and hands it to
 * onGesture, which steps through the flow using verified and firstCode and compares against
 * CommonInfo. The result goes to a callback held in the companion. openActivity must set that
 * callback before the screen starts, finishWith calls it with 1 at most once, and leaving the
 * screen any other way drops it without a call.
 */
package com.mellatia.servant.utilities.linepaws

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mellatia.servant.data.CommonInfo

/**
 * 手势密码页：mode 1 设置（画两次一致后保存），2 验证，3 修改（先验证旧手势再设置新手势）。
 * 成功时回调 1 并关闭页面。
 */
class DmGestureUnlockActivity : AppCompatActivity() {

    private var mode = 1
    /**
     * verified and firstCode exist only in this instance; onCreate reads mode again from the
     * intent, but these two start over.
     */
    private var verified = false
    private var firstCode: String? = null
    private lateinit var tipView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mode = intent.getIntExtra("mode", 1)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
        }
        val pad = (24 * resources.displayMetrics.density).toInt()
        tipView = TextView(this).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(Color.parseColor("#333333"))
            setPadding(pad, pad * 2, pad, pad)
        }
        val lockView = GestureLockView(this) { code -> onGesture(code) }
        root.addView(tipView, LinearLayout.LayoutParams(-1, -2))
        root.addView(lockView, LinearLayout.LayoutParams(-1, 0, 1f).apply { setMargins(pad, pad, pad, pad) })
        setContentView(root)
        // Every mode except 1 opens by asking for the old pattern, including a value outside 1..3,
        // although only modes 2 and 3 actually check it.
        tipView.text = if (mode == 1) "请绘制手势密码" else "请绘制原手势密码"
    }

    private fun onGesture(code: String) {
        // Patterns shorter than four dots are refused at every step and change no state: 147 is
        // refused, while 1478 goes on.
        if (code.length < 4) {
            tipView.text = "至少连接4个点，请重新绘制"
            return
        }
        // In modes 2 and 3 the old pattern has to match first. Mode 2 finishes here, while mode 3
        // sets verified, so its next gesture enters the set flow below.
        if ((mode == 2 || mode == 3) && !verified) {
            if (code != CommonInfo.takeFingerPaw()) {
                tipView.text = "手势密码错误，请重新绘制"
                return
            }
            if (mode == 2) {
                finishWith(1)
                return
            }
            verified = true
            tipView.text = "请绘制新的手势密码"
            return
        }
        // The set flow needs the same pattern twice. The first gesture is kept in firstCode, a
        // matching second one saves and finishes, and a different one clears firstCode so the next
        // gesture counts as a new first.
        val first = firstCode
        if (first == null) {
            firstCode = code
            tipView.text = "请再次绘制手势密码"
        } else if (first == code) {
            CommonInfo.saveYouFingerPaw(code)
            finishWith(1)
        } else {
            firstCode = null
            tipView.text = "两次绘制不一致，请重新绘制"
        }
    }

    private fun finishWith(code: Int) {
        // The static callback is cleared before finishing and invoking, so a second success cannot
        // call it again and the caller's lambda is not kept afterwards.
        val call = callback
        callback = null
        finish()
        call?.invoke(code)
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the screen is finishing, for example after back, the callback is dropped and never
        // called for that exit. A configuration change leaves it in place for the new instance.
        if (isFinishing) callback = null
    }

    /**
     * 3x3 九宫格，返回经过的点序号（1..9）组成的字符串
     */
    @SuppressLint("ViewConstructor")
    private class GestureLockView(context: Context, val onDone: (String) -> Unit) : View(context) {
        /**
         * Dot indices 0..8 in the order they were touched, each one at most once.
         */
        private val selected = ArrayList<Int>()
        /**
         * -1 marks that no finger is down, which hides the trailing line in onDraw.
         */
        private var touchX = -1f
        private var touchY = -1f
        private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#DDDDDD") }
        private val onPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#783CF9") }
        private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#783CF9")
            strokeWidth = 4 * resources.displayMetrics.density
            strokeCap = Paint.Cap.ROUND
        }

        /**
         * The grid is a centred square on the shorter side. On a 900×1200 view the cell is 300 and
         * the grid starts at y 150, so dot 4, the centre, sits at (450, 600).
         */
        private fun cell() = minOf(width, height) / 3f
        private fun cx(i: Int) = (width - cell() * 3) / 2 + cell() * (i % 3) + cell() / 2
        private fun cy(i: Int) = (height - cell() * 3) / 2 + cell() * (i / 3) + cell() / 2

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // Dots are drawn at radius cell/8, smaller than the cell/3 hit radius in hit, so a
            // touch counts a little outside the drawn dot.
            val r = cell() / 8
            for (i in 1 until selected.size) {
                canvas.drawLine(cx(selected[i - 1]), cy(selected[i - 1]), cx(selected[i]), cy(selected[i]), linePaint)
            }
            // The line from the last dot to the finger shows only while a swipe is in progress.
            if (selected.isNotEmpty() && touchX >= 0) {
                canvas.drawLine(cx(selected.last()), cy(selected.last()), touchX, touchY, linePaint)
            }
            // Dots are drawn after the lines, so they cover the line ends.
            for (i in 0 until 9) {
                canvas.drawCircle(cx(i), cy(i), r, if (i in selected) onPaint else dotPaint)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Every new touch starts a fresh pattern.
                    selected.clear()
                    hit(event.x, event.y)
                }
                MotionEvent.ACTION_MOVE -> hit(event.x, event.y)
                MotionEvent.ACTION_UP -> {
                    touchX = -1f
                    // Indices shift to digits 1..9, so touching 0, 4 and 8 gives "159".
                    val code = selected.joinToString("") { (it + 1).toString() }
                    selected.clear()
                    invalidate()
                    // A tap that touches no dot produces no callback.
                    if (code.isNotEmpty()) onDone(code)
                }
            }
            return true
        }

        private fun hit(x: Float, y: Float) {
            touchX = x
            touchY = y
            val r = cell() / 3
            for (i in 0 until 9) {
                // Hit circles of radius cell/3 never overlap, because dots are a whole cell apart,
                // so each event adds at most one dot. A dot crossed between two move events is not
                // added.
                if (i !in selected && (x - cx(i)) * (x - cx(i)) + (y - cy(i)) * (y - cy(i)) <= r * r) {
                    selected.add(i)
                }
            }
            invalidate()
        }
    }

    companion object {
        private var callback: ((Int) -> Unit)? = null

        fun openActivity(ctx: Context, mode: Int, call: (Int) -> Unit) {
            // There is only one static slot, so opening a second screen before the first finishes
            // replaces the earlier callback.
            callback = call
            val intent = Intent(ctx, DmGestureUnlockActivity::class.java).putExtra("mode", mode)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an activity.
            if (ctx !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }
    }
}
