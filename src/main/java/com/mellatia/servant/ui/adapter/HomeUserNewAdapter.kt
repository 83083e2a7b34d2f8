/*
 * Binds each HomeUserBean to one row of the home user list. It loads the avatar with 12dp rounded
 * corners and fills in the nickname, age, description and location. The VIP badge is shown only
 * when the flag is set, and the chat_p child view is registered so the base adapter's child-click
 * listener receives taps on it.
 */
package com.mellatia.servant.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.HomeUserBean
import com.mellatia.servant.utilities.DPTools
import com.mellatia.servant.utilities.GlideLoad

class HomeUserNewAdapter(data: List<HomeUserBean>) : BaseAutoLoadAdapter<HomeUserBean, BaseViewHolder>(R.layout.adapter_hoem_user_new, data) {

    init {
        addChildClickViewIds( R.id.chat_p)
    }

    override fun convert(helper: BaseViewHolder, item: HomeUserBean) {
        val headV = helper.getView<ImageView>(R.id.user_head)
        val nickV = helper.getView<TextView>(R.id.user_name)
        val ageV = helper.getView<TextView>(R.id.user_age)
        val intrV = helper.getView<TextView>(R.id.user_des)
        val locV = helper.getView<TextView>(R.id.user_loc)
        val vipV = helper.getView<ImageView>(R.id.vip_icon)
        val goChat = helper.getView<TextView>(R.id.btn_str)
        GlideLoad.loadImgRadius(item.image, headV, DPTools.dp2px(12, context), R.drawable.bg_shap_12dp_green)
        nickV.text = item.nick
        ageV.text = item.ageStr
        intrV.text = item.userDes
        locV.text = item.locStr
        // GONE rather than INVISIBLE, so for non-VIP users the badge takes no space in the row.
        vipV.visibility = if (item.isVipFlag) View.VISIBLE  else View.GONE
        // A new Typeface is created from the asset file on every bind, including rebinds of
        // recycled rows.
        goChat.typeface = Typeface.createFromAsset(context.assets, "fonts/font_domi_one.ttf")
    }
}
