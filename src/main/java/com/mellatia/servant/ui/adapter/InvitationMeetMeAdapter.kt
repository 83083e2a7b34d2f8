/*
 * Binds the invitations the current user posted, in the same card shape as the general invitation
 * list but with its own layout. It adds a more_s child click, has no type label and has no blurred
 * poster. Visibility of the contact button follows ownership, and its two labels and background
 * follow the Oppo channel check and whether weixin is filled.
 */
package com.mellatia.servant.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.entity.InvitationListBean
import com.mellatia.servant.ui.view.aspectImg.AspectRatioImageView
import com.mellatia.servant.utilities.DPTools
import com.mellatia.servant.utilities.GlideLoad
import com.mellatia.servant.utilities.SupportUtil

/**
 * @PackAge com.mellatia.servant.ui.adapter
 * 我自己发的
 */
class InvitationMeetMeAdapter(data: List<InvitationListBean>) : BaseAutoLoadAdapter<InvitationListBean, BaseViewHolder>(R.layout.adapter_home_me_invi, data) {

    init {
        addChildClickViewIds(R.id.user_head, R.id.post_v, R.id.content_center, R.id.goto_char, R.id.more_s)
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
        val shehzV = helper.getView<TextView>(R.id.shehz)
        // The shehz label is visible only for status 0.
        shehzV.visibility = if (item.status == 0) View.VISIBLE else View.GONE
        // A new Typeface is made from the asset on each bind and used by both contact labels.
        val domiOneTypeFace = Typeface.createFromAsset(context.assets,"fonts/font_domi_one.ttf")
        sreV.typeface = domiOneTypeFace
        wxV.typeface = domiOneTypeFace
        nameV.text = item.nick
        // For the logged-in user's own cards, which this list holds, the contact button and both
        // labels are hidden. A null userInfo makes the comparison fail unless uid is null too.
        if (item.uid == CommonInfo.userInfo?.userId) {
            wxClick.visibility = View.GONE
            wxV.visibility = View.GONE
            sreV.visibility = View.GONE
        } else {

            wxClick.visibility = View.VISIBLE

            // Only the Oppo channel is checked here. There only char_sre shows; elsewhere the
            // weixin label shows when weixin is non-empty, otherwise char_sre.
            if (!SupportUtil.isOppoChannel()) {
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
        // The background is set regardless of the visibility above. go_add_wx_now appears only
        // outside Oppo with a non-empty weixin.
        wxClick.setBackgroundResource(
            if (SupportUtil.isOppoChannel()) {
                R.drawable.go_char_btn_onw
            } else {
                if (item.weixin == null || item.weixin.isEmpty()) {
                    R.drawable.go_char_btn_onw
                } else {
                    R.drawable.go_add_wx_now
                }
            }
        )
        // The poster uses the first image's path when images has entries, else the avatar image,
        // with 6dp corners.
        GlideLoad.loadImgRadius(if (!item.images.isNullOrEmpty())item.images[0].path else item.image, postV,
            DPTools.dp2px(6, context)
        )
        // Sex 1 gets the male placeholder; any other value gets the female one.
        GlideLoad.loadImgCircular(item.image, headV, if (item.sex == 1) R.drawable.domi_icon_header_normal_man_sv else R.drawable.domi_icon_header_normal_woman)
        locV.text = item.city
        timesV.text = item.inviteTime
        contentV.text = item.content
        playV.visibility = if (item.showPlay()) View.VISIBLE  else View.GONE
    }
}
