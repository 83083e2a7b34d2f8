/*
 * Binds each feature bean's icon resource and name into an item_menu_price row; it adds no
 * selection highlight and no click handling of its own.
 */
package com.mellatia.servant.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.AMVipFuncBean

class MenuPriceAdapter(data: MutableList<AMVipFuncBean>?) : BaseAutoLoadAdapter<AMVipFuncBean, BaseViewHolder>(R.layout.item_menu_price, data) {

    private var selectPoi = -1

    override fun convert(holder: BaseViewHolder, item: AMVipFuncBean) {
        val logoIcon = holder.getView<ImageView>(R.id.logo)
        val des = holder.getView<TextView>(R.id.des)
        logoIcon.setImageResource(item.res)
        des.text=item.name
    }


}
