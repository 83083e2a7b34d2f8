/*
 * Adapter for the IM conversation list, built on BaseBindingAdapter with the item_chat_list
 * layout. Each bind attaches two click listeners, one on the content area and one on the delete
 * button. Each listener passes this adapter, the bound item and its position to the matching
 * callback supplied by the caller.
 */
package com.mellatia.servant.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatia.servant.R
import com.mellatia.servant.data.db.ChatUserInfo
import com.mellatia.servant.databinding.ItemChatListBinding

/**
 * @PackAge com.mellatia.servant.ui.adapter
  * IM 会话列表的适配器
 */
class IMMessageListAdapter(
    data: MutableList<ChatUserInfo>,
    val contentClickCB: (IMMessageListAdapter,ChatUserInfo,Int)->Unit,
    val deleteCB: (IMMessageListAdapter,ChatUserInfo,Int)->Unit,
) : BaseBindingAdapter<ChatUserInfo, ItemChatListBinding>(data, R.layout.item_chat_list, 5) {

    /**
     * Setting the listeners on every bind replaces those left on a recycled view; the item and
     * position they pass are the ones captured at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getData()[position]
        holder.itemView.apply {
            findViewById<View>(R.id.cl_content).setOnClickListener {
                contentClickCB(this@IMMessageListAdapter,item,position)
            }
            findViewById<View>(R.id.tv_delete).setOnClickListener {
                deleteCB(this@IMMessageListAdapter,item,position)
            }
        }
    }
}
