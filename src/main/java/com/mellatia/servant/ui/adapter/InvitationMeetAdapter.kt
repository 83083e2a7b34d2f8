/*
 * Binds each InvitationListBean to a card in the invitation list. The card shows a poster, a
 * circular avatar, the nickname, city, time, content, type name, a shehz label and a play icon.
 * The contact button and its two labels depend on three things: whether the card belongs to the
 * logged-in user, the channel checks in SupportUtil, and whether weixin is filled. When showBlur
 * is true the poster is loaded blurred, and four child views are registered for child clicks.
 */
package com.mellatia.servant.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.entity.InvitationListBean
import com.mellatia.servant.ui.view.aspectImg.AspectRatioImageView
import com.mellatia.servant.utilities.DPTools
import com.mellatia.servant.utilities.GlideLoad
import com.mellatia.servant.utilities.SupportUtil

/**
 * @PackAge com.mellatia.servant.ui.adapter
 * 成员列表2
 */
class InvitationMeetAdapter(data: List<InvitationListBean>) : BaseAutoLoadAdapter<InvitationListBean, BaseViewHolder>(R.layout.adapter_home_two_fragment, data) {

    init {
        addChildClickViewIds(R.id.user_head, R.id.post_v, R.id.content_center, R.id.goto_char)
    }

    override fun convert(helper: BaseViewHolder, item: InvitationListBean) {
        val postV = helper.getView<AspectRatioImageView>(R.id.post_v)
        val headV = helper.getView<ImageView>(R.id.user_head)
        val playV = helper.getView<ImageView>(R.id.play_icon)
        val locV = helper.getView<TextView>(R.id.loc)
        val timesV = helper.getView<TextView>(R.id.times)
        val contentV = helper.getView<TextView>(R.id.circle_content)
        val wxClick = helper.getView<View>(R.id.goto_char)
        val sreV = helper.getView<TextView>(R.id.char_sre)
        val nameV = helper.getView<TextView>(R.id.user_name)
        val wxV = helper.getView<TextView>(R.id.char_wx)
        val typeV = helper.getView<TextView>(R.id.type_name)
        val shehzV = helper.getView<TextView>(R.id.shehz)
        // The shehz label is visible only for status 0; any other status hides it.
        shehzV.visibility = if (item.status == 0) View.VISIBLE else View.GONE


        // Created fresh on each bind and shared by both contact labels.
        val domiOneTypeFace = Typeface.createFromAsset(context.assets, "fonts/font_domi_one.ttf")

        sreV.typeface = domiOneTypeFace
        wxV.typeface = domiOneTypeFace
        nameV.text = item.nick

        // Cards posted by the logged-in user hide the contact button and both labels. If
        // CommonInfo.userInfo is null, the right side is null, so the card counts as someone
        // else's unless uid is also null.
        if (item.uid == CommonInfo.userInfo?.userId) {
            wxClick.visibility = View.GONE
            wxV.visibility = View.GONE
            sreV.visibility = View.GONE
        } else {

            wxClick.visibility = View.VISIBLE

            // On the Vivo, Oppo and Honor channels only char_sre is shown. On other channels the
            // weixin label shows when weixin is non-empty, otherwise char_sre, so exactly one of
            // the two labels is visible.
            if (!SupportUtil.isVivoChannel() && !SupportUtil.isOppoChannel() && !SupportUtil.isHonorChannel()) {
                if (item?.weixin == null || item.weixin.isEmpty()) {
                    wxV.visibility = View.GONE
                    sreV.visibility = View.VISIBLE
                } else {
                    wxV.visibility = View.VISIBLE
                    sreV.visibility = View.GONE
                }
            } else {
                wxV.visibility = View.GONE
                sreV.visibility = View.VISIBLE
            }
        }
        // The background is chosen apart from the ownership check, so it is set even on a hidden
        // button. go_add_wx_now is used only outside the three channels and only when weixin is
        // non-empty.
        wxClick.setBackgroundResource(
            if (SupportUtil.isVivoChannel() || SupportUtil.isOppoChannel() || SupportUtil.isHonorChannel()) {
                R.drawable.go_char_btn_onw
            } else {
                if (item.weixin == null || item.weixin.isEmpty()) {
                    R.drawable.go_char_btn_onw
                } else {
                    R.drawable.go_add_wx_now
                }
            }
        )
        // Any exception thrown while reading the type name leaves the fixed fallback label in
        // place.
        runCatching {
            typeV.text = item.type.name
        }.onFailure {
            typeV.text = "找搭子"
        }
        if (showBlur){

            // The poster is the first image's path when images is non-null and non-empty,
            // otherwise the avatar image; both branches make the same choice.
            GlideLoad.loadBlurImgNew(context,if (!item.images.isNullOrEmpty())item.images[0].path else item.image, postV)

        }else{
            GlideLoad.loadImgRadius(
                if (!item.images.isNullOrEmpty())item.images[0].path else item.image, postV,
                DPTools.dp2px(6, context)
            )
        }

        // Only sex 1 gets the male placeholder; every other value gets the female one, the
        // opposite default from the join list.
        GlideLoad.loadImgCircular(item.image, headV,
            if (item.sex == 1) {
                R.drawable.domi_icon_header_normal_man_sv
            } else {
                R.drawable.domi_icon_header_normal_woman
            }
        )
        locV.text = item.city
        timesV.text = item.inviteTime
        contentV.text = item.content
        playV.visibility = if (item.showPlay()) View.VISIBLE  else View.GONE
    }

    /**
     * Read again on every bind, so it follows the current stored youth_show value. It is true only
     * on the Xiaomi channel when youth_show is 1, and a missing key counts as 0.
     */
    val showBlur: Boolean
        get() = SupportUtil.isXiaoMiChannel() && DomiApplication.sp.getInt("youth_show",0)==1

}
