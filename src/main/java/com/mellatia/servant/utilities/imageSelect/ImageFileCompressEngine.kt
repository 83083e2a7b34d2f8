/*
 * Compression step for the picture selector. For each selected Uri it reports either a JPEG path
 * in the cache or null, through the callback keyed by the Uri's string. Each call runs on one new
 * thread that handles the Uris in list order, and exceptions are caught and reported as null, so
 * every Uri gets its callback.
 */
package com.mellatia.servant.utilities.imageSelect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * 图片压缩引擎：长边缩到 1280 以内，JPEG 80 质量存到缓存目录；GIF 和小于 100KB 的图不压缩
 */
class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        Thread {
            for (uri in source) {
                val src = uri.toString()
                val out = try {
                    compress(context, uri)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                call?.onCallback(src, out)
            }
        }.start()
    }

    private fun compress(context: Context, uri: Uri): String? {
        val src = uri.toString()
        // GIFs, detected by mime hint or by file extension, return null, so no compressed file
        // replaces them.
        if (PictureMimeType.isHasGif(src) || src.endsWith(".gif", true)) return null
        val resolver = context.contentResolver
        // A size of -1 (no descriptor could be opened) passes the small-file check and goes on to
        // compression.
        val size = resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
        // Files of 0 to 102399 bytes are left uncompressed.
        if (size in 0 until 100 * 1024) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        // Picks the largest power-of-two subsample that keeps the long side at or above 1280. For
        // 5000 px, 5000 / 2 = 2500 ≥ 1280 sets the sample to 2, then 5000 / 4 = 1250 stops the
        // loop, so decoding gives about 2500 px.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) sample *= 2
        val decoded = resolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: return null
        val longSide = maxOf(decoded.width, decoded.height)
        // Scales the long side down to exactly 1280 and keeps the aspect ratio: 2500×1875 becomes
        // 1280×960. Long arithmetic avoids Int overflow, and maxOf(1, …) keeps a very thin image
        // at least 1 px wide.
        val bitmap = if (longSide > 1280) {
            Bitmap.createScaledBitmap(
                decoded,
                maxOf(1, (decoded.width.toLong() * 1280 / longSide).toInt()),
                maxOf(1, (decoded.height.toLong() * 1280 / longSide).toInt()),
                true
            ).also { if (it !== decoded) decoded.recycle() }
        } else decoded
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        val file = File(dir, "CMP_${System.currentTimeMillis()}_${(0..9999).random()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return file.absolutePath
    }
}
