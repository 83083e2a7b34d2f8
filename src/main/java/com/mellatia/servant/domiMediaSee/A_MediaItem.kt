/*
 * Holds one media-store entry and gives Glide a loadable string and an absolute path, looked up
 * from the Uri once and cached in filePath.
 */
package com.mellatia.servant.domiMediaSee

import android.net.Uri
import com.brisavo.servant.comm.lib.solution.utils.FileUtilW
import com.mellatia.servant.DomiApplication

/**
 * @param filePath 媒体文件绝对路径，安卓10起无法从_data字段获取，为空时通过Uri查询
 *
 */
data class A_MediaItem(
    val typeA: A_MediaType,
    val id:Long=0,//安卓系统媒体id
    val uri:Uri?=null,//媒体文件的Uri
    private var filePath: String = "",//媒体文件绝对路径， android 10+可能为空
    val videoDuration:Int=0//视频时长
){

    //要用glide显示图片，需封装：仅在没有Uri时使用绝对路径
    val glideUrl: String
        get() {

            // The path is used only when there is no Uri; a set Uri always wins, even if filePath
            // is filled.
            var glideUrl=if (filePath.isNotBlank() && uri == null) filePath else {
                uri.toString()
            }
            return  glideUrl
        }

    //获取真实绝对路径
    val realFilePath get() :String{
        // A blank path needs a non-null uri here, or !! throws; the stored result lets later reads
        // skip the lookup.
        if (filePath.isBlank()) filePath= FileUtilW.getFilePathByUri(DomiApplication.getInstance(),uri!!)
        return  filePath
    }

}
