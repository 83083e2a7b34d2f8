/*
 * Fills item_beauty_class rows by passing each Int item and the post ImageView to
 * GlideLoad.loadImgLocalRes.
 */
package com.mellatia.servant.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.utilities.GlideLoad

class BeautyClassAdapter(data: List<Int>?) :
    BaseAutoLoadAdapter<Int, BaseViewHolder>(R.layout.item_beauty_class, data) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<ImageView>(R.id.post).let {
            GlideLoad.loadImgLocalRes(item,it)
        }
    }
}
