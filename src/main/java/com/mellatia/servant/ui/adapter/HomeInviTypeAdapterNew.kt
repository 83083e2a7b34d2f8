/*
 * Single-selection list: the row at poi gets the theme background and black text, and all others
 * get the gray style. A tap moves the selection, passes the row's name to call and rebinds all
 * rows.
 */
package com.mellatia.servant.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.INTypeNameBean

class HomeInviTypeAdapterNew(data: List<INTypeNameBean>, private val call: (String) -> Unit) : BaseQuickAdapter<INTypeNameBean, BaseViewHolder>(
	R.layout.adap_intype_item, data.toMutableList()) {
	/**
	 * Index of the selected row, starting at the first. selectBean throws if data is empty.
	 */
	private var poi = 0
	val selectBean: INTypeNameBean
		get() = data[poi]
	
	override fun convert(holder: BaseViewHolder, item: INTypeNameBean) {
		val tv = holder.getView<TextView>(R.id.zxjr)
		tv.text = item.name
		// The position is captured at bind time and reused by the click handler below.
		val itemPoi = getItemPosition(item)
		tv.setBackgroundResource(if (poi == itemPoi) R.drawable.bg_shap_theme_14dp else R.drawable.bg_shap_1a_14dp)
		tv.setTextColor(ContextCompat.getColor(context, if (poi == itemPoi) R.color.black else R.color.cb2))
		tv.setOnClickListener {
			poi = itemPoi
			this.call(item.name)
			// A full refresh is needed because the previously selected row must also rebind to
			// lose its highlight.
			notifyDataSetChanged()
		}
	}
	
}
