/*
 * Reads images and videos from the shared media store into MediaItem lists, newest first. The
 * private query makes one content query per collection and pairs each item with its DATE_ADDED
 * value. The public methods either drop that value or use it to merge both collections.
 */
package com.mellatia.servant.utilities

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.mellatia.servant.bean.MediaItem

/**
 * 读取系统相册，MediaItem.type 1 为视频，0 为图片
 */
object PhotoUtil {

    fun getSystemPhotoList(context: Context): List<MediaItem> =
        query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false).map { it.second }

    fun getSystemVideoList(context: Context): List<MediaItem> =
        query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true).map { it.second }

    /**
     * Each query is sorted on its own, so the joined pairs are sorted again by date. The sort is
     * stable, so an image and a video with equal dates keep the image first.
     */
    fun getSystemPhoneAndVideoList(context: Context): List<MediaItem> =
        (query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false) +
                query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true))
            .sortedByDescending { it.first }
            .map { it.second }

    /**
     * 按添加时间倒序，返回 (添加时间, 媒体)
     */
    private fun query(context: Context, contentUri: Uri, isVideo: Boolean): List<Pair<Long, MediaItem>> {
        val list = ArrayList<Pair<Long, MediaItem>>()
        // Videos also fetch DURATION. Images leave it out and get 0.
        val projection = if (isVideo) arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.Video.VideoColumns.DURATION
        ) else arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_ADDED
        )
        try {
            context.contentResolver.query(
                contentUri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC"
            )?.use { cursor ->
                val idIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val dataIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                val dateIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
                // getColumnIndex is used instead of the throwing variant, so a missing duration
                // column gives -1 and a duration of 0.
                val durationIndex = if (isVideo) cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION) else -1
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idIndex)
                    // DURATION is in milliseconds and is cut to whole seconds, so 90500 becomes
                    // 90. A null DATA path becomes an empty string.
                    val item = MediaItem(
                        type = if (isVideo) 1 else 0,
                        id = id.toInt(),
                        uri = ContentUris.withAppendedId(contentUri, id),
                        filePath = cursor.getString(dataIndex) ?: "",
                        videoDuration = if (durationIndex >= 0) (cursor.getLong(durationIndex) / 1000).toInt() else 0
                    )
                    list.add(cursor.getLong(dateIndex) to item)
                }
            }
        } catch (e: Exception) {
            // A failed query is printed, and the items read so far are returned. A null cursor
            // gives an empty list.
            e.printStackTrace()
        }
        return list
    }
}
