// Stand-in for LightCompressor (com.abedelazizshe.lightcompressorlibrary, not served by any
// registry). Transcoding is an engine this build does not have: start() writes the source video
// unchanged to destPath on a worker thread (so the result is the same size as the source), with
// onStart / onProgress / onSuccess, or onFailure when the source can't be read or the copy fails,
// or onCancelled after cancel(). Callbacks arrive on the worker thread.
package com.abedelazizshe.lightcompressorlibrary

import java.io.File
import kotlin.concurrent.thread

object VideoCompressor {
    @Volatile
    private var cancelled = false

    fun start(
        srcPath: String?,
        destPath: String,
        listener: CompressionListener,
        quality: VideoQuality = VideoQuality.MEDIUM,
        isMinBitRateEnabled: Boolean = true,
        keepOriginalResolution: Boolean = false
    ) {
        cancelled = false
        thread(name = "VideoCompressor") {
            listener.onStart()
            val src = srcPath?.let { File(it) }
            if (src == null || !src.isFile || !src.canRead()) {
                listener.onFailure("The source video can't be read")
                return@thread
            }
            val dest = File(destPath)
            try {
                dest.parentFile?.mkdirs()
                val total = src.length().coerceAtLeast(1)
                var done = 0L
                src.inputStream().use { input ->
                    dest.outputStream().use { output ->
                        val buf = ByteArray(64 * 1024)
                        while (true) {
                            if (cancelled) {
                                output.close()
                                dest.delete()
                                listener.onCancelled()
                                return@thread
                            }
                            val n = input.read(buf)
                            if (n < 0) break
                            output.write(buf, 0, n)
                            done += n
                            listener.onProgress(done * 100f / total)
                        }
                    }
                }
                listener.onSuccess()
            } catch (e: Exception) {
                dest.delete()
                listener.onFailure(e.message ?: "Compression failed")
            }
        }
    }

    fun cancel() {
        cancelled = true
    }
}
