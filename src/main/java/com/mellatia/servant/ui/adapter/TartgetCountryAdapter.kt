/*
 * Shows country strings and highlights the one stored by setCheckCountry with the theme colour and
 * a bordered background, while all other rows are grey. The match is by string equality, so if the
 * list holds duplicate names, each copy is highlighted.
 */
package com.mellatia.servant.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R

class TartgetCountryAdapter (data:MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.adapter_target_country, data) {
    private var selectCountry=""
    /**
     * Redraws every row, because both the old and the new selection change their look.
     */
    fun setCheckCountry(selectStr:String){
        selectCountry=selectStr
        notifyDataSetChanged()
    }

    fun getSelectCountry():String{
        return selectCountry
    }

    override fun convert(holder: BaseViewHolder, item: String) {

        val cityName = holder.getView<TextView>(R.id.city_name)

        cityName.text = item
        // Colour and background use the same test, so a row is either fully highlighted or fully
        // plain.
        cityName.setTextColor(ContextCompat.getColor(context,if (item  == selectCountry) R.color.mk_color else R.color.c808080))
        cityName.setBackgroundResource(if (item  == selectCountry) R.drawable.bg_shap_10dp_border_theme else R.drawable.bg_shap_10dp_1a)


    }


}
