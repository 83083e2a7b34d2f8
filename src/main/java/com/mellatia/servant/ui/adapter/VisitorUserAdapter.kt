/*
 * Binds visitor rows on a BaseAutoLoadAdapter: avatar, nickname, age, description and a sex badge,
 * all read from item.user. After setBlur(true), names are masked and avatars are loaded blurred
 * and circle-cropped. Otherwise, avatars load circular with a sex-based placeholder. Both flags
 * are only read inside convert, so changing them does not redraw rows already bound until the
 * adapter is notified. Taps on the avatar and the name go to the child-click listener.
 */
package com.mellatia.servant.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.VisitorUserNewBean
import com.mellatia.servant.utilities.GlideLoad
import com.mellatia.servant.utilities.glideBlur.BlurTransformation

class VisitorUserAdapter (data:List<VisitorUserNewBean>) : BaseAutoLoadAdapter<VisitorUserNewBean, BaseViewHolder>(R.layout.adapter_visitor,data){


    init {
        addChildClickViewIds(R.id.user_head,R.id.user_name)
    }
    private var isFans=false
    fun setFabs(isf:Boolean){
        isFans=isf
    }

    private var isNeedBlur=false
    fun setBlur(isNeed:Boolean){
        isNeedBlur=isNeed
    }

    override fun convert(holder: BaseViewHolder, item: VisitorUserNewBean) {
        val userHead = holder.getView<ImageView>(R.id.user_head)
        val userName = holder.getView<TextView>(R.id.user_name)
        val userDes = holder.getView<TextView>(R.id.user_des)
        val userAge = holder.getView<TextView>(R.id.user_sex)
        val sexIcon = holder.getView<ImageView>(R.id.sex_icon)
        val usSex = holder.getView<LinearLayout>(R.id.us_p)
        // Blur mode hides identity: a fixed mask replaces the nickname, and the avatar is blurred.
        if (isNeedBlur){
            userName.text = "********"
            //模糊
            val multi = MultiTransformation(
                BlurTransformation(this@VisitorUserAdapter.context, 25),
                CircleCrop()
            )
            // Blur with radius 25 runs before CircleCrop, and this branch always uses the woman
            // placeholder, whatever the user's sex.
            Glide.with(userHead).load(
                item.user?.image
            )
                .apply(RequestOptions.bitmapTransform(multi))
                .placeholder(R.drawable.domi_icon_header_normal_woman)
                .dontAnimate().into(userHead)
        }else {
            GlideLoad.loadImgCircular(
                item.user?.image,userHead,
                if (item.user?.sex != 2) R.drawable.domi_icon_header_normal_man_sv else R.drawable.domi_icon_header_normal_woman
            )
            userName.text = item.user?.nick.orEmpty()
        }


        // When user is null, the safe call yields null, and toString() shows the text "null".
        userAge.text = item.user?.age.toString()

        userDes.text = item.user?.getUserDes()

        // The icon and the badge background follow the same rule as the placeholder: 2 gives the
        // woman style, and anything else gives the man style.
        sexIcon.setImageResource(if (item.user?.sex != 2) R.drawable.icon_man_sv else R.drawable.icon_woman_sv)

        usSex.setBackgroundResource(if (item.user?.sex != 2) R.drawable.bg_man_bg else R.drawable.bg_woman_bg)




    }
}
