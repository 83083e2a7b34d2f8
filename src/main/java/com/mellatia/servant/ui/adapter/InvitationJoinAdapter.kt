/*
 * Shows the users who joined an invitation as circular avatars, with the avatar registered as a
 * clickable child view.
 */
package com.mellatia.servant.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.InvitationJoinBean
import com.mellatia.servant.utilities.GlideLoad

/**
 * 约会的
 */
class InvitationJoinAdapter(data: List<InvitationJoinBean>) : BaseAutoLoadAdapter<InvitationJoinBean, BaseViewHolder>(R.layout.adapter_invitation_join, data) {

    init {
        addChildClickViewIds( R.id.user_head)
    }

    override fun convert(helper: BaseViewHolder, item: InvitationJoinBean) {
        val headV = helper.getView<ImageView>(R.id.user_head)
        // A sex value of 2 picks the female placeholder; any other value, or a null user, falls
        // back to the male placeholder.
        GlideLoad.loadImgCircular( item.user?.image, headV,
            if (item.user?.sex == 2) {
                R.drawable.domi_icon_header_normal_woman
            } else {
                R.drawable.domi_icon_header_normal_man_sv
            })
    }
}
