/*
 * Binds each contact row: data binding receives the whole ContactItemBean, then the VIP badge,
 * description text and real-person badge are set by hand from the item's user.
 */
package com.mellatia.servant.ui.imModel

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ItemNewContactBinding
import com.mellatia.servant.entity.ContactItemBean
import com.mellatia.servant.ui.adapter.BaseAutoLoadAdapter

class ContactAdapter(data: MutableList<ContactItemBean>) :
    BaseAutoLoadAdapter<ContactItemBean, BaseViewHolder>(R.layout.item_new_contact, data) {

    init {
        this.isUseEmpty = true
        // Registering these ids routes their clicks to the item-child listener that
        // ContactActivity sets.
        addChildClickViewIds(R.id.cl_content, R.id.iv_header, R.id.goto_chat)
    }

    override fun convert(holder: BaseViewHolder, item: ContactItemBean) {
        DataBindingUtil.bind<ItemNewContactBinding>(holder.itemView)?.run {
            contact = item
        }
        try {
            // getViewOrNull skips any view the row layout lacks, and an exception here is
            // discarded, leaving the data-bound values.
            holder.getViewOrNull<ImageView>(R.id.ivVip)?.visibility = if (item.user.isVip()) VISIBLE else GONE
            holder.getViewOrNull<TextView>(R.id.user_msg)?.text = item.user.getUserDes()
            // Only isCheckFace equal to 1 shows the badge; 0 or any other value hides it.
            holder.getViewOrNull<ImageView>(R.id.ivRealUser)?.visibility = if (item.user.isCheckFace==1) VISIBLE else GONE

        } catch (e: Exception) {

        }
    }
}
