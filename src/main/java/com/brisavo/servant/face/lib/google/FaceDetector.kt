package com.brisavo.servant.face.lib.google

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.YuvImage
import android.os.Handler
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Face detection with the platform's android.media.FaceDetector.
 * - With an overlay: process(frame) finds the faces of camera frames and hands their bounds, in
 *   overlay coordinates, to the overlay; frames that come while one is being worked on are dropped.
 * - getInstance().checkFace(path): whether a picture file shows a face.
 */
class FaceDetector(private val faceBoundsOverlay: FaceBoundsOverlay? = null) {

    companion object {
        private const val MAX_FACES = 3
        /** Frames and pictures are halved while their long side stays at least this. */
        private const val DETECT_WIDTH = 480

        private val shared by lazy { FaceDetector() }

        @JvmStatic
        fun getInstance() = shared
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor = Executors.newSingleThreadExecutor()
    private val busy = AtomicBoolean(false)

    fun process(frame: Frame) {
        val overlay = faceBoundsOverlay ?: return
        val data = frame.data ?: return
        if (frame.format != ImageFormat.NV21 && frame.format != ImageFormat.YUY2) return
        if (!busy.compareAndSet(false, true)) return
        // The camera reuses its buffer once the frame processor returns.
        val bytes = data.copyOf()
        executor.execute {
            try {
                val bitmap = frameToBitmap(bytes, frame) ?: return@execute
                val faces = findFaces(bitmap)
                val scaleX = overlay.width.toFloat() / bitmap.width
                val scaleY = overlay.height.toFloat() / bitmap.height
                val bounds = faces.mapIndexed { index, box ->
                    FaceBounds(index, RectF(box.left * scaleX, box.top * scaleY, box.right * scaleX, box.bottom * scaleY))
                }
                bitmap.recycle()
                mainHandler.post { overlay.updateFaces(bounds) }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                busy.set(false)
            }
        }
    }

    /**
     * Calls back on the main thread: (true, message) when the picture at path shows a face.
     */
    fun checkFace(path: String, callback: (success: Boolean, msg: String) -> Unit) {
        executor.execute {
            val result = try {
                val bitmap = decodeFile(path)
                if (bitmap == null) {
                    false to "图片读取失败"
                } else {
                    val count = findFaces(bitmap).size
                    bitmap.recycle()
                    if (count > 0) true to "检测到人脸" else false to "未检测到人脸"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false to "人脸检测失败"
            }
            mainHandler.post { callback(result.first, result.second) }
        }
    }

    /**
     * The upright frame, mirrored for the front camera so it matches the preview.
     */
    private fun frameToBitmap(bytes: ByteArray, frame: Frame): Bitmap? {
        val width = frame.size.width
        val height = frame.size.height
        val out = ByteArrayOutputStream()
        if (!YuvImage(bytes, frame.format, width, height, null).compressToJpeg(Rect(0, 0, width, height), 80, out)) {
            return null
        }
        val jpeg = out.toByteArray()
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.RGB_565
            inSampleSize = sampleSize(maxOf(width, height))
        }
        val raw = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size, options) ?: return null
        val matrix = Matrix()
        matrix.postRotate(frame.rotation.toFloat())
        if (frame.lensFacing == LensFacing.FRONT) matrix.postScale(-1f, 1f)
        val upright = Bitmap.createBitmap(raw, 0, 0, raw.width, raw.height, matrix, true)
        if (upright !== raw) raw.recycle()
        return upright
    }

    private fun decodeFile(path: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.RGB_565
            inSampleSize = sampleSize(maxOf(bounds.outWidth, bounds.outHeight))
        }
        return BitmapFactory.decodeFile(path, options)
    }

    private fun sampleSize(longSide: Int): Int {
        var sample = 1
        while (longSide / (sample * 2) >= DETECT_WIDTH) sample *= 2
        return sample
    }

    /**
     * Face boxes in the bitmap's coordinates. The platform detector wants an RGB_565 bitmap of even
     * width; a face's box is drawn from its eye distance around the point between the eyes.
     */
    private fun findFaces(source: Bitmap): List<RectF> {
        var bitmap = source
        if (bitmap.config != Bitmap.Config.RGB_565 || bitmap.width % 2 != 0) {
            val evenWidth = bitmap.width - bitmap.width % 2
            bitmap = Bitmap.createBitmap(evenWidth, bitmap.height, Bitmap.Config.RGB_565).also {
                android.graphics.Canvas(it).drawBitmap(source, 0f, 0f, null)
            }
        }
        val faces = arrayOfNulls<android.media.FaceDetector.Face>(MAX_FACES)
        val count = android.media.FaceDetector(bitmap.width, bitmap.height, MAX_FACES).findFaces(bitmap, faces)
        val midPoint = PointF()
        val result = (0 until count).mapNotNull { i ->
            val face = faces[i] ?: return@mapNotNull null
            face.getMidPoint(midPoint)
            val d = face.eyesDistance()
            RectF(midPoint.x - d, midPoint.y - d, midPoint.x + d, midPoint.y + d * 1.5f)
        }
        if (bitmap !== source) bitmap.recycle()
        return result
    }
}
