/*
 * An overlay view that draws face rectangles and runs a head-shake check across successive face
 * updates. updateFaces stores and redraws the boxes, then updates a small state machine. More than
 * one face resets the check and reports onToMunchFace. A single face near the horizontal centre
 * sets the baseline and reports onCheckFace. Later frames record moves more than 50 px left and
 * right of that baseline, and seeing both reports onSuccess and resets. stopHandleShake clears the
 * state so the next check starts from centring.
 */
package com.brisavo.servant.face.lib.google

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

/**
 * 视图覆盖识别结果
 */
class FaceBoundsOverlay @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) :
    View(ctx, attrs) {
    private val boundsPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#FC4B6A")
        strokeWidth = 4.0f
    }
    private val facesBounds = mutableListOf<FaceBounds>()

    /**
     * 0 means no baseline has been set yet; the left and right flags count only once it is
     * non-zero.
     */
    private var startCenter = 0.0F
    private var isLeft = false
    private var isRight = false

    private var onShakeListener : OnShakeListener? = null

    internal fun updateFaces(bounds: List<FaceBounds>) {

        // Boxes are replaced, not appended; an empty list clears the drawing but keeps the shake
        // state, so a face that briefly disappears keeps its baseline.
        facesBounds.clear()
        facesBounds.addAll(bounds)
        invalidate()

        //多于一个人脸，停止摇头，通知监听
        if (bounds.size>1){
            // Resets the baseline and flags, so the next single face must be centred again.
            stopHandleShake()
            onShakeListener?.onToMunchFace()
            return
        }

        //不是一个人脸，则不继续操作
        if (bounds.size != 1) return

        //等于0的时候，判断是不是中心位置
        if (startCenter == 0.0f){
            //没有在中心位置，算没有检测到人脸
            if (abs(measuredWidth/2 - bounds[0].box.centerX()) >= 20.0f){
                // Example: a width of 1080 gives a centre of 540; a face centred at 565 is 25
                // away, so no baseline is set and nothing is reported.
                return
            }

            startCenter = bounds[0].box.centerX()
            onShakeListener?.onCheckFace()
            return

        }

        // Example: with a baseline of 555, a face at 490 gives -65, which sets isLeft; a later
        // face at 610 gives 55, which sets isRight.
        val atternLevel = bounds[0].box.centerX() - startCenter

        //在左边，记住状态，继续识别
        if (!isLeft){
            if (atternLevel < -50){
                isLeft = true
            }
        }

        //在右边，记住状态，继续识别
        if (!isRight){
            if (atternLevel > 50.0f){
                isRight = true
            }
        }

        //左边，右边都摇过，说明成功了啊
        if (isLeft && isRight){
            // The reset that follows means a further shake needs a new centred baseline first.
            onShakeListener?.onSuccess()
            stopHandleShake()
        }



    }

    /**
     * Boxes are drawn in their given coordinates with the 4 px stroke paint, without scaling.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        facesBounds.forEach {
            drawBounds(canvas, it.box)
        }
    }

    private fun center(rect: RectF): PointF {
        return PointF(
            rect.left + (rect.right - rect.left)/2,
            rect.top + (rect.bottom - rect.top)/2
        )
    }

    private fun drawBounds(canvas: Canvas, box: RectF) {
        canvas.drawRect(box, boundsPaint)
    }

    fun stopHandleShake(){
        startCenter = 0.0F
        isLeft = false
        isRight = false
    }

    fun setOnShakeListener(onShakeListener: OnShakeListener){
        this.onShakeListener = onShakeListener
    }

    interface OnShakeListener{
        fun onSuccess()

        fun onCheckFace()

        fun onToMunchFace()
    }
}
