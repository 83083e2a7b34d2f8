/*
 * Moves content between uris and files. getFilePathByUri turns a uri into a readable path and
 * falls back to copying the bytes into the cache folder. The two album writers share writeToMedia,
 * which inserts a media row, streams the input into it and removes the row on failure. Errors are
 * printed and become an empty path or a null uri rather than being thrown.
 */
package com.brisavo.servant.comm.lib.solution.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.InputStream

object FileUtilW {

    /**
     * A file path for the uri: the path of a file uri, the media store's path of a content uri, or
     * else a copy of the content in the cache folder.
     */
    @JvmStatic
    fun getFilePathByUri(context: Context, uri: Uri): String {
        // A uri without a scheme is treated as a plain path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path ?: ""
        }
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0) {
                        val path = cursor.getString(index)
                        // The DATA column can be absent or empty, or it can point at a file the
                        // app cannot read. Each of these cases falls through to the copy.
                        if (!path.isNullOrEmpty() && File(path).canRead()) return path
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "tmp"
            // The name comes from the uri's hash, so the same uri reuses and overwrites one cache
            // file. Different uris with equal hashes share that file.
            val file = File(context.cacheDir, "uri_${uri.toString().hashCode()}.$ext")
            // A null input stream gives an empty path and creates no file.
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return ""
            return file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Saves the stream as a JPEG in the album (Pictures); returns its uri, or null on failure.
     */
    @JvmStatic
    fun writeInputStreamToAlbum(context: Context, input: InputStream): Uri? =
        writeToMedia(context, input, "IMG_${System.currentTimeMillis()}.jpg", "image/jpeg",
            Environment.DIRECTORY_PICTURES, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

    /**
     * Saves the stream as an MP4 in the album (Movies); returns its uri, or null on failure.
     */
    @JvmStatic
    fun writeVideoInputStreamToAlbum(context: Context, input: InputStream): Uri? =
        writeToMedia(context, input, "VID_${System.currentTimeMillis()}.mp4", "video/mp4",
            Environment.DIRECTORY_MOVIES, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

    private fun writeToMedia(
        context: Context, input: InputStream, fileName: String, mimeType: String,
        directory: String, collection: Uri
    ): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        }
        // From Android 10, the row goes into a relative folder and stays pending, hidden from
        // other apps, until the bytes are written. Earlier versions need the absolute file path in
        // DATA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(directory).apply { mkdirs() }
            values.put(MediaStore.MediaColumns.DATA, File(dir, fileName).absolutePath)
        }
        val resolver = context.contentResolver
        // The input stream is closed on every path, whether the write succeeds or fails.
        return input.use {
            var inserted: Uri? = null
            try {
                val uri = resolver.insert(collection, values) ?: return null
                inserted = uri
                // A null output stream deletes the new row, so no empty entry remains.
                resolver.openOutputStream(uri)?.use { out -> input.copyTo(out) } ?: run {
                    resolver.delete(uri, null, null)
                    return null
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
                }
                uri
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure after the insert removes the row.
                inserted?.let { resolver.delete(it, null, null) }
                null
            }
        }
    }
}
