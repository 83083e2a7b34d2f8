/*
 * Binds album items into the adapter_circle_album_one row: each row shows item.path as an image
 * with corner value 10, shows the play icon only when item.type is 2, and on tap opens MediaViewer
 * over the whole list. The viewer's own media type comes from DMStringUtil.isVideoPath on each
 * path, not from item.type.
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

class CircleAlbumOneAdapter(data: MutableList<AlbumItemNewBean>) :
    BaseQuickAdapter<AlbumItemNewBean, BaseViewHolder>(R.layout.adapter_circle_album_one, data) {
    override fun convert(holder: BaseViewHolder, item: AlbumItemNewBean) {
        val img = holder.getView<ImageView>(R.id.imgs_current)
        holder.getView<ImageView>(R.id.play_icon).visibility =
            if (item.type == 2) View.VISIBLE else View.GONE
        GlideLoad.loadImgRadiusTwo(
            item.path,
            img,
            10
        )
        // The viewer receives every item in the adapter, rebuilt on each click, and opens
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
