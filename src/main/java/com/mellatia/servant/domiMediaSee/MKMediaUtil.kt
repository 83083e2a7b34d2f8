/*
 * Reads images and videos from the device's external MediaStore tables and turns each row into an
 * A_MediaItem. getSystemPhotoAndVideoList runs the video and photo queries at the same time, waits
 * for both, appends photos to the video list and sorts the result by media id, newest first. Each
 * row gets a content Uri built from its id, and the absolute path column is read only below
 * Android 10, so A_MediaItem resolves it later when it is blank.
 */
package com.mellatia.servant.domiMediaSee

import android.content.Context
import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object MKMediaUtil {

    suspend fun getSystemPhotoAndVideoList(context: Context, minVideoDurationSec:Int=1,maxDurationBySec:Int=600):MutableList<A_MediaItem>{
        //多线程开启协程
        val deferred1:Deferred<MutableList<A_MediaItem>> = GlobalScope.async {
            getSystemVideoList(context,minVideoDurationSec, maxDurationBySec)
        }
        //第二个异步
        val  deferred2:Deferred<MutableList<A_MediaItem>> = GlobalScope.async {
            getSystemPhotoList(context)
        }
            // Await rethrows any exception that escapes either query.
            val videoList:MutableList<A_MediaItem> =deferred1.await()
            val photoList:MutableList<A_MediaItem> =deferred2.await()
            //拼接集合

            videoList.addAll(photoList)
            // Ids come from two separate tables, so this sort interleaves them: video 12 and image
            // 15 end up as 15, then 12.
            if (videoList.size>1) {
                videoList.sortByDescending { it.id }
            }


        return videoList
    }


    suspend fun getSystemPhotoList(context: Context):MutableList<A_MediaItem>{

            val list = mutableListOf<A_MediaItem>()
            // 设置查询的图片，路径：MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // 其他路径参考类MediaStore
            val uri: Uri =  MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            // A null projection returns every column, which covers the DATA and _ID columns read
            // below.
            val projection:Array<String>?=null//返回指定列，如果为null，则返回表中的所有列。

            // 只查询jpeg、png和webp格式的图片
            val selection = "mime_type=? or mime_type=? or mime_type=?"
            // Only these three MIME types match, so, for example, a GIF row is left out.
            val selectionArgs = arrayOf("image/jpeg", "image/png", "image/webp")
            val selectOrder = MediaStore.Images.Media._ID + " DESC"
            // query can return null, and then the empty list is returned.
            val cursor = context.contentResolver.query(
                uri,
                projection,     // 要返回的列名称
                selection,      // 筛选条件
                selectionArgs,  // 筛选对应的参数
                selectOrder     // 查询结果排序
            )
            cursor?.use {
                // An empty cursor skips the loop and returns an empty list.
                if (cursor.count > 0) {
                    // An exception during the loop is printed and swallowed, so the rows added
                    // before it are still returned.
                    try {
                        while (cursor.moveToNext()) {
                            var path = ""
                            // 绝对路径字段DATA只在Android 10以下读取
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                // From Android 10 on, path stays empty and realFilePath fills it
                                // from the Uri when it is first read.
                                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                            }

                            val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                            //使用withAppendedId，当要查询单条数据时，可以在Uri上追加id获取对应的Uri
                            val uri2 = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                            list.add(A_MediaItem(A_MediaType.IMAGE,id,uri2,path))

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        cursor?.close()

                    }
                }

            }
            return list
    }

    /**
     * Returns every external video whose length in whole seconds lies within the inclusive bounds,
     * newest id first.
     */
    suspend fun getSystemVideoList(context: Context,minVideoDurationSec:Int=1, maxDurationBySec:Int=600):MutableList<A_MediaItem> {

        val list = mutableListOf<A_MediaItem>()
        // 设置查询的视频，路径：MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // 其他路径参考类MediaStore
        val uri: Uri =  MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val projection:Array<String>?=null//返回指定列，如果为null，则返回表中的所有列。

        // 不筛选，查询全部视频
        val selection :String?=null
        val selectionArgs :Array<String>?=null
        val selectOrder = MediaStore.Video.Media._ID + " DESC"
        val cursor = context.contentResolver.query(
            uri,
            projection,     // 要返回的列名称
            selection,      // 筛选条件
            selectionArgs,  // 筛选对应的参数
            selectOrder     // 查询结果排序
        )
        cursor?.use {
            if (cursor.count > 0) {
                try {
                    while (cursor.moveToNext()) {
                        var path = ""
                        // 绝对路径字段DATA只在Android 10以下读取
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                        }
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                        //使用withAppendedId，当要查询单条数据时，可以在Uri上追加id获取对应的Uri
                        val uri2 = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                        // DURATION is in milliseconds and the division truncates, so 1999 ms
                        // becomes 1 s and 999 ms becomes 0 s.
                        val vDuration = (cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))/1000).toInt()
                        // With the default bounds 1..600, a 0 s or 601 s clip is dropped and a 600
                        // s clip is kept.
                        if (vDuration in minVideoDurationSec..maxDurationBySec) {
                            list.add(A_MediaItem(A_MediaType.VIDEO, id, uri2, path,vDuration))
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor?.close()

                }
            }

        }
        return list
    }


}
