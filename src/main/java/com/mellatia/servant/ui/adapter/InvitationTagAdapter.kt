/*
 * Binds each invitation tag to a circular icon and a name. The selection background shows only
 * when check equals 1. center_bg is registered for child clicks, so the adapter's child-click
 * listener receives the tap.
 */
package com.mellatia.servant.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.InvitationTagBen
import com.mellatia.servant.utilities.GlideLoad

/**
 * @PackAge com.mellatia.servant.ui.adapter
 * 约会标签
 */
class InvitationTagAdapter(data: List<InvitationTagBen>?) :
    BaseAutoLoadAdapter<InvitationTagBen, BaseViewHolder>(R.layout.adapter_invitation_tag, data) {

    init {
        addChildClickViewIds(R.id.center_bg)
    }

    override fun convert(helper: BaseViewHolder, item: InvitationTagBen) {
        val iconV = helper.getView<ImageView>(R.id.des_icon)
        val selectV = helper.getView<View>(R.id.select_bg)
        val nameV = helper.getView<TextView>(R.id.tag_name)
        // bg_tag_yuan is the placeholder shown while the remote icon loads or when it is missing.
        GlideLoad.loadImgCircular(item.image, iconV, R.drawable.bg_tag_yuan)
        nameV.text = item.name
        // Any check value other than 1 counts as unselected.
        selectV.visibility = if (item.check == 1) View.VISIBLE else View.GONE
    }
}
