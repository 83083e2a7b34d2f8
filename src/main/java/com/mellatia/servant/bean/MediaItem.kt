/*
 * Describes one picked media item, found by a content Uri or a plain file path, and derives a load
 * string and a local path from it.
 */
package com.mellatia.servant.bean

import android.net.Uri
import android.os.Build
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.utilities.FileUtilsLx

data class MediaItem(
    val type: Int,
    val id: Int = 0,
    val uri: Uri? = null,
    private val filePath: String = "",
    val videoDuration: Int = 0
) {

    val glideUrl: String
        get() = if (filePath.isNotBlank() && uri == null)
            filePath
        else
            uri.toString()

    val realFilePath: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && uri != null) {
            FileUtilsLx.getFilePathByUri(DomiApplication.getInstance(), uri)
        } else {
            filePath
        }
}
