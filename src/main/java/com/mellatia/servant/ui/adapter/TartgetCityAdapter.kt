/*
 * Shows a list of city strings in which the entry "ADD" is drawn as only a send icon, while every
 * other entry shows its name and a close icon. Taps on the close icon go to the adapter's
 * child-click listener, and the host maps them back to the row position.
 */
package com.mellatia.servant.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R

class TartgetCityAdapter (data:MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.adapter_target_city, data) {
    init {
        addChildClickViewIds(R.id.close_icon)

    }
    override fun convert(holder: BaseViewHolder, item: String) {
        val sendImg = holder.getView<ImageView>(R.id.send_img)
        val cityName = holder.getView<TextView>(R.id.city_name)
        val closeImg = holder.getView<ImageView>(R.id.close_icon)

        cityName.text = item
        // "ADD" is compared as an exact string, so a city with that literal name would be drawn as
        // the add button.
        sendImg.visibility = if (item == "ADD") View.VISIBLE else View.GONE
        cityName.visibility = if (item != "ADD") View.VISIBLE else View.GONE
        closeImg.visibility = if (item != "ADD") View.VISIBLE else View.GONE
    }


}
