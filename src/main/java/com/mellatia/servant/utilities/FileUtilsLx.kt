/*
 * Turns file and content Uris into local paths, copying content into the app cache when no direct
 * path is usable. It also saves bitmaps into the shared Pictures collection. getFilePathByUri
 * tries the cheap answers first and falls back to copyToCache, which signals failure with an empty
 * string.
 */
package com.mellatia.servant.utilities

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.mellatia.servant.DomiApplication
import java.io.File
import java.io.FileOutputStream

object FileUtilsLx {

    /**
     * Uri 转成可读的文件路径：file 直接取路径，content 先查 DATA 列，取不到就复制到缓存目录
     */
    fun getFilePathByUri(context: Context, uri: Uri): String {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path ?: ""
        }
        // A Uri without a scheme is treated as a bare path already.
        if (uri.scheme == null) {
            return uri.toString()
        }
        // From Android 10 on the DATA column is not read, so content Uris are always copied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val path = cursor.getString(0)
                            // Only a non-empty path to an existing file is returned. Otherwise the
                            // copy runs.
                            if (!path.isNullOrEmpty() && File(path).exists()) return path
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return copyToCache(context, uri)
    }

    private fun copyToCache(context: Context, uri: Uri): String {
        var name: String? = null
        try {
            // File(it).name keeps only the last segment of the display name, and "." or ".." are
            // dropped. A remaining name is used as is inside uri_files.
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) name = cursor.getString(0)?.let { File(it).name }
                        ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val dir = File(context.cacheDir, "uri_files").apply { mkdirs() }
        // Without a usable name, the file is named from the current time and the Uri's last
        // segment. A copy with an existing name overwrites the earlier file.
        val file = File(dir, name ?: "${System.currentTimeMillis()}_${uri.lastPathSegment ?: "file"}")
        try {
            // A null stream and any copy error both return an empty string.
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            } ?: return ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        return file.absolutePath
    }

    /**
     * 保存图片到系统相册
     */
    fun addBitmapToAlbum(bitmap: Bitmap): Uri? {
        val context = DomiApplication.instance
        val fileName = "IMG_${System.currentTimeMillis()}.jpg"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }
        // Android 10 and later place the image by relative path under Pictures. Older versions
        // need the absolute target path in DATA, with the folder created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            values.put(MediaStore.MediaColumns.DATA, File(dir, fileName).absolutePath)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // The row is inserted before any bytes are written. The JPEG uses quality 100, and the Uri
        // is returned even when no output stream opened.
        context.contentResolver.openOutputStream(uri)?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        return uri
    }
}
