/*
 * Lists purchase options from the log beans, with a name, two amounts formatted by moneyTrans and
 * a badge shown when tip is not blank. Exactly one row position is highlighted. selectIndex reads
 * and writes selectPoi, and convert compares each item's position with it to pick the row
 * background, the buy-button background and the text color.
 */
package com.mellatia.servant.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mellatia.servant.utilities.moneyTrans
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.AMCandyLogBean

class MenuMoneyAdapter(data: MutableList<AMCandyLogBean>?) : BaseAutoLoadAdapter<AMCandyLogBean, BaseViewHolder>(R.layout.item_menu_money, data) {


    /**
     * Starts at 1, so the second item is highlighted before any choice; a value outside the list's
     * range highlights no row.
     */
    private var selectPoi = 1

    var selectIndex:Int
        get() = selectPoi
        set(value) {
            if (selectPoi!=value){
                selectPoi=value
                notifyDataSetChanged()
            }
        }

    override fun convert(holder: BaseViewHolder, item: AMCandyLogBean) {
        val rootLayout = holder.getView<ConstraintLayout>(R.id.parent_bg)
        val titleTv = holder.getView<TextView>(R.id.time_str)
        val srcMoney = holder.getView<TextView>(R.id.money_real)
        val mainMoney = holder.getView<TextView>(R.id.buy_money)
        val hotTip = holder.getView<ImageView>(R.id.hot_mon)
        titleTv.text=item.name
        srcMoney.text = item.datMoney.moneyTrans()
        mainMoney.text = item.amount.moneyTrans()
        hotTip.visibility = if (item.tip.isNotBlank()) View.VISIBLE else View.GONE

        // The position comes from looking the item up in the adapter's data. For example, with
        // selectPoi 1, the second item gets bg_money_select, bg_25dp_buy_one and white text, and
        // every other item gets the unselected drawables and the ba color.
        val index = getItemPosition(item)
        rootLayout.setBackgroundResource(if (index != selectPoi) {
            R.drawable.bg_money_select_un
        }else{
            R.drawable.bg_money_select
        })
        mainMoney.setBackgroundResource(if (index == selectPoi)R.drawable.bg_25dp_buy_one else R.drawable.bg_25dp_buy_two)
        mainMoney.setTextColor(ContextCompat.getColor(context,if (index == selectPoi)R.color.cwhite else R.color.ba))
    }
}
