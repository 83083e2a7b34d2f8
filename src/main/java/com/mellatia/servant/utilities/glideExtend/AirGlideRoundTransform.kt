/*
 * Glide bitmap transformation that rounds an image's corners by a radius given in dp and converted
 * to pixels with the system display density. The cache key, equals and hashCode all depend only on
 * radius, so transforms with the same radius share cached results and different radii get separate
 * ones.
 */
package com.mellatia.servant.utilities.glideExtend

import android.content.res.Resources
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import android.graphics.Bitmap
import java.security.MessageDigest

/**
 * 圆角，radius 为 dp
 */
class AirGlideRoundTransform(private val radius: Int = 4) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Rounds dp to whole pixels: radius 4 at density 2.75 gives 4 * 2.75 + 0.5 = 11.5, which
        // truncates to 11.
        val px = (radius * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        return TransformationUtils.roundedCorners(pool, toTransform, px)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is AirGlideRoundTransform && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() + radius

    companion object {
        private const val ID = "com.mellatia.servant.utilities.glideExtend.AirGlideRoundTransform"
    }
}
