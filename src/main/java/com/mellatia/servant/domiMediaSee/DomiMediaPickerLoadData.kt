/*
 * Fills dataList from the device's media store, with the query chosen by pickType; because it is a
 * suspend function, it must be called from a coroutine.
 */
package com.mellatia.servant.domiMediaSee

import com.mellatia.servant.DomiApplication

suspend fun DomiMediaPicker.loadDataList() {
    // VIDEO queries only videos, passing the min and max duration in seconds. IMAGE queries only
    // photos. Any other value queries both photos and videos, again with the duration bounds.
    when (A_MediaType.fromIntValue(pickType)) {
        A_MediaType.VIDEO -> {
            dataList.value = MKMediaUtil.getSystemVideoList(
                DomiApplication.instance,
                minVideoDurationSec,
                maxVideoDurationSec
            )
        }
        A_MediaType.IMAGE -> {
            dataList.value = MKMediaUtil.getSystemPhotoList(DomiApplication.instance)
        }
        else -> {
            dataList.value = MKMediaUtil.getSystemPhotoAndVideoList(
                DomiApplication.instance,
                minVideoDurationSec,
                maxVideoDurationSec
            )
        }
    }
}
