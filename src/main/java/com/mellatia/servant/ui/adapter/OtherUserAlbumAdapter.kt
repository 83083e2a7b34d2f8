/*
 * Shows another user's album as a read-only grid: rounded images with a play icon for type 2
 * items. Tapping a tile opens MediaViewer over every item in the adapter, starting at the tapped
 * position, with setAreSelf(false), and there are no delete controls.
 */
package com.mellatia.servant.ui.adapter

import android.view.View
import android.widget.ImageView
import com.brisavo.servant.comm.lib.solution.ext.dp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.AlbumItemBean
import com.mellatia.servant.ui.view.seeMedia.MediaItemBean
import com.mellatia.servant.ui.view.seeMedia.MediaViewer
import com.mellatia.servant.utilities.GlideLoad

class OtherUserAlbumAdapter(data: List<AlbumItemBean>) :
    BaseQuickAdapter<AlbumItemBean, BaseViewHolder>(R.layout.adapter_item_other_album, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: AlbumItemBean) {
        val ivContent = holder.getView<ImageView>(R.id.imgs_current)
        holder.getView<ImageView>(R.id.play_icon).visibility = if (item.type == 2) View.VISIBLE else View.GONE
        GlideLoad.loadImgRadiusTwo(item.path, ivContent, context.dp2px(10))
        // The listener maps the adapter's data when it is clicked, not when it is bound, so the
        // viewer sees the current list; holder.adapterPosition gives the start index within that
        // same list.
        ivContent.setOnClickListener {
            MediaViewer.with(it.context)
                .setDataList(data.map { i->
                    MediaItemBean(i.type,i.path)
                }.toMutableList())
                .setCurrent(holder.adapterPosition)
                .setAreSelf(false)
                .show()
        }
    }
}
