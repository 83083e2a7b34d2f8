/*
 * Glide transformation that rounds corners by radius pixels and, when borderWidth is positive,
 * strokes a border of borderColor inside the rounded image. The cache key, equals and hashCode all
 * cover the three constructor values, so changing any one of them yields a separate cached result.
 */
package com.mellatia.servant.utilities.glideExtend

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 圆角加边框，radius 和 borderWidth 为 px
 */
class GlideRoundBorderTransform(private val radius: Int, private val borderColor: Int, private val borderWidth: Int) :
    BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val rounded = TransformationUtils.roundedCorners(pool, toTransform, radius)
        // A zero or negative width draws nothing, and the rounded bitmap is returned as it is.
        if (borderWidth <= 0) return rounded
        val canvas = Canvas(rounded)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = borderColor
            strokeWidth = borderWidth.toFloat()
        }
        // A stroke is centred on its path, so insetting the rectangle by half the width keeps the
        // whole border inside the bitmap: width 6 on a 100 px image strokes a rectangle from 3 to
        // 97, and the paint covers 0 to 100.
        val half = borderWidth / 2f
        canvas.drawRoundRect(
            RectF(half, half, rounded.width - half, rounded.height - half),
            radius.toFloat(), radius.toFloat(), paint
        )
        return rounded
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$borderColor$borderWidth".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is GlideRoundBorderTransform && other.radius == radius &&
                other.borderColor == borderColor && other.borderWidth == borderWidth

    override fun hashCode(): Int = ID.hashCode() + radius * 31 + borderWidth * 17 + borderColor

    companion object {
        private const val ID = "com.mellatia.servant.utilities.glideExtend.GlideRoundBorderTransform"
    }
}
