/*
 * Circle-crops an image to the requested size with Glide, then strokes a ring of the given colour
 * along its edge.
 */
package com.mellatia.servant.utilities.glideExtend

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 圆形裁剪并加一圈边框，borderWidth 为 px
 */
class AirGlideCircleWithBorder(context: Context, private val borderWidth: Int, private val borderColor: Int) :
    BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        // A zero or negative width returns the plain circle crop.
        if (borderWidth <= 0) return circle
        val canvas = Canvas(circle)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = borderColor
            strokeWidth = borderWidth.toFloat()
        }
        val size = minOf(circle.width, circle.height)
        // A stroke is centred on its path, so the radius is pulled in by half the width to keep
        // the ring inside the bitmap. Size 100 with width 4 gives radius 48, which paints from 46
        // to 50 px from the centre, over the image's outer edge.
        canvas.drawCircle(circle.width / 2f, circle.height / 2f, (size - borderWidth) / 2f, paint)
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Width and colour are part of the cache key and of equality, so different borders are
        // cached separately.
        messageDigest.update("$ID$borderWidth$borderColor".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is AirGlideCircleWithBorder && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = ID.hashCode() + borderWidth * 31 + borderColor

    companion object {
        private const val ID = "com.mellatia.servant.utilities.glideExtend.AirGlideCircleWithBorder"
    }
}
