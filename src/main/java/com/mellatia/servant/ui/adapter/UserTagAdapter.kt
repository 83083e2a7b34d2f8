/*
 * Shows each string of the list as the text of one adapter_user_tag item, setting its tag_name
 * TextView as items are bound.
 */
package com.mellatia.servant.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R

/**
 * 用户资料标签（城市、性别、年龄、星座、身材）
 */
class UserTagAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.adapter_user_tag, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tag_name).text = item
    }
}
