/*
 * Draws one bitmap as a filled circle with a ring around it, inside a square of bitmapSize pixels.
 * The constructor stores the settings and calls init, which scales the bitmap into a shader and
 * sets up both paints; draw then uses only those paints and bitmapSize. Both paints blend with
 * DST_OVER, so each circle lands beneath pixels already on the canvas, including the ring, which
 * ends up behind the image fill.
 */
package com.mellatia.servant.ui.view.pile

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.Drawable

class CircleImageDrawable : Drawable {
    private var paint = Paint().apply { isAntiAlias = true }
    private var borderPaint = Paint().apply { isAntiAlias = true }
    private var bitmap: Bitmap?
    private var bitmapSize = 0
    private var borderSize = 0
    private var borderColor = 0


    constructor(bitmap: Bitmap?, bitmapSize: Int,borderSize : Int, borderColor: Int) : super() {
        this.bitmap = bitmap
        this.bitmapSize = bitmapSize
        this.borderSize = borderSize
        this.borderColor = borderColor
        init()
    }

    fun init() {
        bitmap.let {
            if (it != null && !it.isRecycled) {
                val bitmapWidth = it.width
                val bitmapHeight = it.height
                // A size of 0 falls back to the bitmap width, which then also becomes the
                // intrinsic width and height.
                if (bitmapSize == 0) {
                    bitmapSize = bitmapWidth
                }
                val matrix = Matrix()
                // Each axis is scaled on its own, so a non-square bitmap is stretched: a 200x100
                // bitmap with bitmapSize 100 gets scaleX 0.5 and scaleY 1.0, giving 100x100.
                val scaleX = bitmapSize.toFloat() / bitmapWidth
                val scaleY = bitmapSize.toFloat() / bitmapHeight
                matrix.postScale(scaleX, scaleY)
                val bitmapShader = BitmapShader(
                    Bitmap.createBitmap(it, 0, 0, bitmapWidth, bitmapHeight, matrix, true),
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
                )
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
                paint.shader = bitmapShader
                borderPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
                borderPaint.style = Paint.Style.STROKE
                borderPaint.strokeWidth = borderSize.toFloat()
                borderPaint.color = borderColor
            }
        }
    }

    override fun draw(canvas: Canvas) {
        // Radii use integer division: with bitmapSize 100 and borderSize 2 the fill has radius 49,
        // and the ring stroke, centred on radius 50 with width 2, covers 49 to 51, so its inner
        // edge meets the fill.
        canvas.drawCircle(
            (bitmapSize / 2).toFloat(),
            (bitmapSize / 2).toFloat(),
            ((bitmapSize - borderSize) / 2).toFloat(),
            paint
        )
        canvas.drawCircle(
            (bitmapSize / 2).toFloat(),
            (bitmapSize / 2).toFloat(),
            (bitmapSize / 2).toFloat(),
            borderPaint
        )
    }

    override fun getIntrinsicWidth(): Int = bitmapSize

    override fun getIntrinsicHeight(): Int = bitmapSize

    /**
     * Alpha and the color filter reach only the image paint, so the ring keeps its own color.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
