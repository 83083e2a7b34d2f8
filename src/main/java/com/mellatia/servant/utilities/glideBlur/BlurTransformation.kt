/*
 * Shrinks the image by the sampling factor into a pooled bitmap and blurs that copy in place.
 */
package com.mellatia.servant.utilities.glideBlur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur
import java.security.MessageDigest

/**
 * 高斯模糊，先缩小再模糊
 */
class BlurTransformation(context: Context, private val radius: Int = 25, private val sampling: Int = 4) :
    BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // For example, a 1000 x 600 image with sampling 4 is drawn into 250 x 150. A side shorter
        // than sampling still gets 1 px.
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scaling the canvas lets one drawBitmap at 0,0 fill the small bitmap, and the filter flag
        // smooths the reduction.
        canvas.scale(1f / sampling, 1f / sampling)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        // The result keeps the reduced size, not outWidth by outHeight.
        return FastBlur.blur(bitmap, radius, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // radius and sampling are part of the cache key and of equality, so blurs with different
        // settings do not share cached results.
        messageDigest.update("$ID$radius$sampling".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + sampling * 10

    companion object {
        private const val ID = "com.mellatia.servant.utilities.glideBlur.BlurTransformation"
    }
}
