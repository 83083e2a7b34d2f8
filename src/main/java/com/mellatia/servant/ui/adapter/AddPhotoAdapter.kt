package com.mellatia.servant.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.utilities.GlideLoad

class AddPhotoAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_item_add_album, data) {

    init {
        // Taps on the close icon reach the adapter's child-click listener.
        addChildClickViewIds(R.id.close_img)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val imgs_current = holder.getView<ImageView>(R.id.imgs_current)
        val close_img = holder.getView<ImageView>(R.id.close_img)
        val play_icon = holder.getView<ImageView>(R.id.play_icon)
        //最后一位增加状态，有的话显示 没有的现在加号，进入选择图片
        close_img.visibility = if (item == "ADD") View.GONE else View.VISIBLE
        // The play icon depends only on the path text: "/sdcard/a.mp4" shows it, "/sdcard/a.jpg"
        // hides it.
        play_icon.visibility = if (item == "ADD" || !item.contains(".mp4")) View.GONE else View.VISIBLE
        if (item == "ADD") {
            GlideLoad.loadImgLocalRes(R.drawable.btn_addphoto,imgs_current)
        } else {
            GlideLoad.loadImgLocal("file://$item",imgs_current)
        }
    }
}
