/*
 * Binds challenge cards with a stacked avatar strip of joined users, the title, and join and done
 * counts. joinId decides the style. When it equals "0", the card uses the second background, logo
 * and text color and the join label. Any other value uses the first set and a label picked by
 * isDones.
 */
package com.mellatia.servant.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.TravelChangeBean
import com.mellatia.servant.ui.view.pile.PileLayoutTwo

class HomeChangeAdapter(data: MutableList<TravelChangeBean>) : BaseAutoLoadAdapter<TravelChangeBean, BaseViewHolder>(
	R.layout.adapter_change_item, data) {
	
	private var isNeedBlur = false
	fun setBlur(isNeed: Boolean) {
		isNeedBlur = isNeed
	}
	
	init {
		addChildClickViewIds(R.id.change_logo)
	}
	
	override fun convert(holder: BaseViewHolder, item: TravelChangeBean) {
		val imgLinear = holder.getView<ImageView>(R.id.bg_view)
		val titleText = holder.getView<TextView>(R.id.title_view)
		val msgAlbum = holder.getView<PileLayoutTwo>(R.id.c_album)
		val shopDes = holder.getView<TextView>(R.id.change_user_des)
		val shopLogo = holder.getView<ImageView>(R.id.change_logo)
		val shopMsg = holder.getView<TextView>(R.id.change_txt)
		val dataList = item.joinUser.map { it.image }
		val endList = dataList.toMutableList()
		// The extra "num" entry is added only when joinNum is positive; with 3 avatars and joinNum
		// 12 the list has 4 entries. PileLayoutTwo also receives the count itself.
		if (item.joinNum > 0) {
			endList.add("num")
		}
		msgAlbum.setData(endList, item.joinNum)
		titleText.text = item.title
		shopDes.text = "${item.joinNum}人加入了挑战（已有${item.doneNum}人完成挑战）"
		imgLinear.setImageResource(if (item.joinId != "0") R.drawable.icon_default_changes else R.drawable.icon_change_bg_two)
		shopLogo.setImageResource(if (item.joinId != "0") R.drawable.domi_icon_change_logo_ones else R.drawable.domi_icon_change_logo_twos)
		shopMsg.setTextColor(ContextCompat.getColor(context, if (item.joinId != "0") R.color.cwhite else R.color.mk_color))
		if (item.joinId == "0") {
			shopMsg.text = "加入挑战"
		} else {
			// isDones is read only for joined items; any nonzero value selects the completed
			// label.
			shopMsg.text = if (item.isDones != 0) "已完成挑战" else "完成挑战"
		}
	}
	
}
