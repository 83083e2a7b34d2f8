/*
 * Shows each InvitationTagBen as a tag chip carrying its name. The close view is registered for
 * child clicks, so taps on it reach the host's child-click listener with the row position.
 */
package com.mellatia.servant.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.InvitationTagBen

class UserTagsAdapter (data:MutableList<InvitationTagBen>): BaseQuickAdapter<InvitationTagBen, BaseViewHolder>(
    R.layout.adapter_circle_theme_user, data) {
    init {
        addChildClickViewIds(R.id.close)

    }

    override fun convert(holder: BaseViewHolder, item: InvitationTagBen) {

        val tas = holder.getView<TextView>(R.id.tag_name)

        tas.text = item.name

    }


}
