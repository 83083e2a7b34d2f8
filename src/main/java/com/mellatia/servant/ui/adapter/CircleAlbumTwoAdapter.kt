/*
 * Binds album items into the adapter_circle_album_two row the same way as CircleAlbumOneAdapter,
 * except that the play icon is chosen by the path text. Each row loads item.path with corner value
 * 10 through GlideLoad. A tap opens MediaViewer over every item, typing each one by
 * DMStringUtil.isVideoPath.
 */
package com.mellatia.servant.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.AlbumItemNewBean
import com.mellatia.servant.ui.view.seeMedia.MediaItemBean
import com.mellatia.servant.ui.view.seeMedia.MediaViewer
import com.mellatia.servant.utilities.DMStringUtil
import com.mellatia.servant.utilities.GlideLoad

class CircleAlbumTwoAdapter(data: MutableList<AlbumItemNewBean>) :
    BaseQuickAdapter<AlbumItemNewBean, BaseViewHolder>(R.layout.adapter_circle_album_two, data) {
    override fun convert(holder: BaseViewHolder, item: AlbumItemNewBean) {
        val img = holder.getView<ImageView>(R.id.imgs_current)
        holder.getView<ImageView>(R.id.play_icon).visibility =
            if (item.path.contains(".mp4")) View.VISIBLE else View.GONE
        GlideLoad.loadImgRadiusTwo(
            item.path,
            img,
            10
        )
        // The viewer receives every item in the adapter, rebuilt on each click, and always opens
        // at the tapped item with playback off.
        img.setOnClickListener {
            MediaViewer.with(context)
                .setDataList(
                    data.map {
                        MediaItemBean(
                            if (DMStringUtil.isVideoPath(it.path)) 2 else 1,
                            it.path
                        )
                    }.toMutableList()
                )
                .setCurrent(data.indexOf(item))
                .setCanPlay(false)
                .setAreSelf(false)
                .setPlaceholder(R.drawable.bg_load_img_default_bg)
                .show()
        }
    }
}
