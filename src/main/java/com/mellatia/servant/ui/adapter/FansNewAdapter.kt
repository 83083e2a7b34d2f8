/*
 * Binds fan-list beans into the same row layout as the follow list: avatar, nickname, description,
 * age, sex badge and follow button. Avatar, name and button taps go to the child-click listener.
 * Callers switch the two display flags through setFabs and setBlur. A change reaches only rows
 * bound afterwards, because neither setter refreshes the list. The follow button's text colour
 * also follows its state.
 */
package com.mellatia.servant.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.FansUserNewBean
import com.mellatia.servant.utilities.GlideLoad
import com.mellatia.servant.utilities.glideBlur.BlurTransformation

class FansNewAdapter(data: MutableList<FansUserNewBean>) :
    BaseAutoLoadAdapter<FansUserNewBean, BaseViewHolder>(R.layout.adapter_fans_follow,data) {

    init {
        addChildClickViewIds(R.id.user_head,R.id.user_name,R.id.follow_b)
    }

    private var isFans=false
    private var isNeedBlur=false
    /**
     * Passing true hides the follow button on rows bound from then on.
     */
    fun setFabs(isf:Boolean){
        this.isFans=isf
    }
    /**
     * Passing true switches avatar loading in convert to the blurred, circle-cropped path.
     */
    fun setBlur(isNeed:Boolean){
        this.isNeedBlur=isNeed
    }
    override fun convert(holder: BaseViewHolder, item: FansUserNewBean) {
        var  userIcom=holder.getView<ImageView>(R.id.user_head)
        var  userNick=holder.getView<TextView>(R.id.user_name)
        var  bio_b=holder.getView<TextView>(R.id.user_des)
        var  user_sex=holder.getView<TextView>(R.id.user_sex)
        var  sex_icon=holder.getView<ImageView>(R.id.sex_icon)
        var  us_p=holder.getView<LinearLayout>(R.id.us_p)
        var  follow_b=holder.getView<TextView>(R.id.follow_b)
        if (isNeedBlur) {
            // Blur with radius 25 runs before the circle crop as one transformation, and the woman
            // placeholder is used whatever the sex.
            var mm=MultiTransformation(
                BlurTransformation(
                    context, 25
                ), CircleCrop()
            )

            Glide.with(userIcom)
                .load(item.user?.image)
                .apply(RequestOptions.bitmapTransform(mm))
                .placeholder(R.drawable.domi_icon_header_normal_woman)
                .dontAnimate()
                .into(userIcom)

        } else {


            // sex 2 selects the woman placeholder; any other value, or a missing user, selects the
            // man placeholder.
            GlideLoad.loadImgCircular(item.user?.image,userIcom,if (item.user?.sex==2){
                R.drawable.domi_icon_header_normal_woman
            }else{
                R.drawable.domi_icon_header_normal_man_sv
            })
        }

        // A follow value of 0 selects the first label, the bg_shape_20dp_f5 background and the ba
        // text colour; any other value gives the second label, the theme background and white
        // text.
        follow_b.text=if (item.follow==0){
            "已关注"
        }else{
            "关注"
        }
        follow_b.visibility=if (isFans){ View.GONE}else{View.VISIBLE}
        follow_b.setBackgroundResource(if (item.follow==0){
            R.drawable.bg_shape_20dp_f5
        }else{
            R.drawable.bg_shap_theme_24dp
        })
        follow_b.setTextColor(ContextCompat.getColor(context,if (item.follow==0){R.color.ba}else{R.color.cwhite}))
        user_sex.text="${item.user?.age}"
        // With a null user, the description is cleared and the nickname falls back to the empty
        // string.
        bio_b.text=item.user?.getUserDes()
        userNick.text= (item.user?.nick ?: "")
        // The icon and badge background share one test: sex 2 gets the woman style, and any other
        // value, null included, gets the man style.
        sex_icon.setImageResource(
            if (item.user?.sex==2){
                R.drawable.icon_woman_sv
            }else{
                R.drawable.icon_man_sv
            }
        )

        us_p.setBackgroundResource(if (item.user?.sex==2){ R.drawable.bg_woman_bg
        }else{
            R.drawable.bg_man_bg })
    }




}
