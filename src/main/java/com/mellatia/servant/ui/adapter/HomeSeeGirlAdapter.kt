/*
 * Binds user cards with a rounded photo, nick, age with a suffix, a description, and a bundled
 * font on two labels. Whether the contact block shows depends first on the build channel, then on
 * whether weixin is set. Three child views are registered for adapter-level clicks.
 */
package com.mellatia.servant.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.HomeUserBean
import com.mellatia.servant.utilities.DPTools
import com.mellatia.servant.utilities.GlideLoad
import com.mellatia.servant.utilities.SupportUtil

class HomeSeeGirlAdapter(data: List<HomeUserBean>) : BaseAutoLoadAdapter<HomeUserBean, BaseViewHolder>(
	R.layout.adapter_home_seegirl, data) {
	
	init {
		addChildClickViewIds(R.id.goto_char, R.id.add_wx, R.id.girl_user_head)
	}
	
	override fun convert(holder: BaseViewHolder, item: HomeUserBean) {
		val photo = holder.getView<ImageFilterView>(R.id.girl_user_head)
		val charTo = holder.getView<TextView>(R.id.char_sre)
		val addWx = holder.getView<TextView>(R.id.add_wx_str)
		val userName = holder.getView<TextView>(R.id.user_name)
		val userAge = holder.getView<TextView>(R.id.userAge)
		val userDes = holder.getView<TextView>(R.id.user_des_me)
		val charToLay = holder.getView<View>(R.id.add_wx)
		// The font is created from assets on every bind and shared by both labels.
		val fontNomal: Typeface = Typeface.createFromAsset(context.assets, "fonts/font_domi_one.ttf")
		charTo.typeface = fontNomal
		addWx.typeface = fontNomal
		GlideLoad.loadImgRadius(item.image, photo, DPTools.dp2px(6, context))
		userName.text = item.nick
		userAge.text = item.age.toString() + "岁"
		userDes.text = item.userDesTwo
		// The channel check wins: on these three channels both views are hidden even when weixin
		// is set.
		if (SupportUtil.isOppoChannel() || SupportUtil.isVivoChannel() || SupportUtil.isHonorChannel()) {
			charToLay.visibility = View.GONE
			addWx.visibility = View.GONE
		} else {
			// Both branches set visibility explicitly, because a recycled holder may still carry
			// the previous item's state.
			if (item.weixin.isNotEmpty()) {
				charToLay.visibility = View.VISIBLE
				addWx.visibility = View.VISIBLE
			} else {
				charToLay.visibility = View.GONE
				addWx.visibility = View.GONE
			}
		}
	}
}
