/*
 * Opens MediaViewer on the tapped item. Every loaded entry becomes a MediaItemBean holding its
 * type as an int and its glide URL, so index keeps pointing at the same entry.
 */
package com.mellatia.servant.domiMediaSee

import com.mellatia.servant.ui.view.seeMedia.MediaItemBean
import com.mellatia.servant.ui.view.seeMedia.MediaViewer

fun DomiMediaPicker.openMediaViewer(index: Int) {
    // 点击预览图片
    MediaViewer.with(this)
        .setDataList(dataList.value.map {
            MediaItemBean(it.typeA.toIntValue(), it.glideUrl)
        }.toMutableList())
        .setCurrent(index)
        .setAreSelf(true)
        .show()
}
