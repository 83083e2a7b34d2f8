/*
 * Shows each landscape item as a local drawable, in a row whose padding depends on position.
 */
package com.mellatia.servant.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.LandscapeBean
import com.mellatia.servant.utilities.DPTools

class HomeBeautyAdapter(data: MutableList<LandscapeBean>) : BaseAutoLoadAdapter<LandscapeBean, BaseViewHolder>(
	R.layout.adapter_beauty_item, data) {
	
	override fun convert(holder: BaseViewHolder, item: LandscapeBean) {
		val title = holder.getView<ConstraintLayout>(R.id.cp)
		val imgLand = holder.getView<ImageView>(R.id.beauty_img)
		// Position 0 gets 15dp on the left and right; every other row gets 0 left and 15dp right,
		// so the strip has 15dp at both ends and between cards.
		title.setPadding(if (getItemPosition(item) == 0) DPTools.dp2px(15, context) else 0, 0, DPTools.dp2px(15, context), 0)
		imgLand.setImageResource(item.imgRes)
	}
}
