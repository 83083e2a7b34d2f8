/*
 * Binds AMCandyLogBean rows as selectable price options. Each row shows platformAmount run through
 * moneyTrans, a "¥"-prefixed amount, and an optional tip label. The single selected row is tracked
 * by position in selectPoi and drawn with a check icon and a purple border. Taps on center_bg
 * reach the child-click listener, and the caller can pass that position to setSelectIndex.
 */
package com.mellatia.servant.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.AMCandyLogBean
import com.mellatia.servant.utilities.moneyTrans

class TravelSpeciesAdapter (data:MutableList<AMCandyLogBean>?): BaseQuickAdapter<AMCandyLogBean, BaseViewHolder>(
    R.layout.domi_item_travel_species, data) {

    init {
        addChildClickViewIds(R.id.center_bg)

    }
    /**
     * Defaults to 0, so the first row is shown selected before any call to setSelectIndex.
     */
    private var selectPoi=0
    fun setSelectIndex(index:Int){
       // Skips the full redraw when the index has not changed.
       if (selectPoi!=index){
           selectPoi=index
           notifyDataSetChanged()
       }
    }
    fun getSelectIndex()= selectPoi
    override fun convert(holder: BaseViewHolder, item: AMCandyLogBean) {

        val jewelNumText = holder.getView<TextView>(R.id.candy_name)
        val saleText = holder.getView<TextView>(R.id.candy_sale)
        val actualPriceText = holder.getView<TextView>(R.id.candy_price)
        val centerContainer = holder.getView<ConstraintLayout>(R.id.center_bg)
        val selectImg = holder.getView<ImageView>(R.id.icon_select)
        val saleNum = holder.getView<TextView>(R.id.sale_num)


        saleText.text=item.tip
        // The tip label is hidden when tip is null or empty, so rows without a tip show no badge.
        saleText.visibility=if (!item.tip.isNullOrEmpty()) View.VISIBLE else View.GONE

        jewelNumText.text=item.platformAmount.moneyTrans().toString()

        actualPriceText.text = "¥"+item.amount.moneyTrans()



        // The position comes from looking the item up in the adapter's data, not from the holder,
        // and is then compared with selectPoi.
        val i = getItemPosition(item)
        selectImg.visibility=if (selectPoi == i) View.VISIBLE else View.GONE
        centerContainer.setBackgroundResource(if (selectPoi == i) R.drawable.bg_am_shap_15dp_783cf9_border_783c else R.drawable.bg_am_shap_15dp_fafafa_border_e5e5e5_two)



    }


}
