/*
 * Binds each tag bean into a chip showing its name and an icon. One literal name marks an add-tag
 * entry, which gets the add icon and a hidden close view. Every other tag gets the tag icon and a
 * visible close view, whose taps reach the adapter's child-click listener through the id
 * registered in init.
 */
package com.mellatia.servant.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.InvitationTagBen

class CircleThemeTargetAdapter(data: MutableList<InvitationTagBen>) :
    BaseQuickAdapter<InvitationTagBen, BaseViewHolder>(R.layout.adapter_circle_theme, data) {
    init {
        addChildClickViewIds(R.id.close)
    }
    override fun convert(holder: BaseViewHolder, item: InvitationTagBen) {
        val  tag_v=holder.getView<TextView>(R.id.tag_name)
        var  icon_v=holder.getView<ImageView>(R.id.icon_s)
        var  cloose=holder.getView<ImageView>(R.id.close)
         tag_v.text=item.name
        icon_v.setImageResource(if (item.name=="选择标签"){
            R.drawable.domi_icon_add_tag_sv
        }else{
            R.drawable.domi_icon_circle_ht_two_sv
        })
        cloose.visibility=if (item.name=="选择标签"){ View.GONE}else{
            View.VISIBLE
        }

    }
}
