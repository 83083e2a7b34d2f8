/*
 * Makes a cover for a video by loading one bitmap frame through Glide at 0.6 of its size and
 * writing it into targetDir as a JPEG at quality 60. The path goes to the callback, keyed by the
 * video path. A failed write reports null while a failed load reports an empty string, so callers
 * meet two different failure values.
 */
package com.mellatia.servant.utilities.imageSelect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import java.io.File
import java.io.FileOutputStream

/**
 * 取视频首帧作为封面，存到 targetDir
 */
class MeOnVideoThumbnailEventListener(private val targetDir: String) : OnVideoThumbnailEventListener {

    override fun onVideoThumbnail(context: Context, videoPath: String, call: OnKeyValueResultCallbackListener?) {
        Glide.with(context).asBitmap().sizeMultiplier(0.6f).load(videoPath)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The file is named after the current time in milliseconds, and mkdirs creates
                    // targetDir first if it is missing.
                    val file = File(targetDir, "vid_thumbnail_${System.currentTimeMillis()}.jpg")
                    val path = try {
                        file.parentFile?.mkdirs()
                        FileOutputStream(file).use { resource.compress(Bitmap.CompressFormat.JPEG, 60, it) }
                        file.absolutePath
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    call?.onCallback(videoPath, path)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    call?.onCallback(videoPath, "")
                }

                // Nothing to release here, because the bitmap is used only inside onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
