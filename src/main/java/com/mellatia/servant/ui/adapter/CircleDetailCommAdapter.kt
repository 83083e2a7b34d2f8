/*
 * Binds each comment on a circle post's detail page to adapter_circle_comm. A row shows the
 * commenter's avatar, nickname, age, sex styling, VIP and face-check badges and the comment text.
 * Missing user data falls back to empty or male defaults, because every sex check compares against
 * 2 only. Tapping the avatar or the name opens UserCenterNewActivity. The more icon opens a popup
 * whose single entry opens ReportActivity, and both screens get the comment's uid under the userId
 * key.
 */
package com.mellatia.servant.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.CircleCommMsgBean
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.ui.view.HomeMenuStringArrayPop
import com.mellatia.servant.ui.view.OnMenuClick
import com.mellatia.servant.utilities.GlideLoad
import com.mellatia.servant.ui.otherModel.ReportActivity
import org.jetbrains.anko.startActivity

class CircleDetailCommAdapter(data: MutableList<CircleCommMsgBean>) :
    BaseAutoLoadAdapter<CircleCommMsgBean, BaseViewHolder>(R.layout.adapter_circle_comm, data) {
    override fun convert(holder: BaseViewHolder, item: CircleCommMsgBean) {
        val headView = holder.getView<ImageView>(R.id.user_head)
        val nameView = holder.getView<TextView>(R.id.user_name)
        val sexView = holder.getView<TextView>(R.id.user_sex)
        val sexIcon = holder.getView<ImageView>(R.id.sex_icon)
        val vipView = holder.getView<ImageView>(R.id.user_vip)
        val realVipView = holder.getView<ImageView>(R.id.user_real_vip)
        val moreIcon = holder.getView<ImageView>(R.id.more_icon)
        val usPLayout = holder.getView<LinearLayout>(R.id.us_p)
        val commDes = holder.getView<TextView>(R.id.comm_des)
        GlideLoad.loadImgCircular(
            item.user?.image,
            headView, if (item.user?.sex == 2) R.drawable.domi_icon_header_normal_woman else R.drawable.domi_icon_header_normal_man_sv
        )
        nameView.text = item.user?.nick ?: ""
        sexView.text = "${item.user?.age}"
        // Comparing isVip() with true treats a null user as not VIP, and the face-check badge
        // appears only when isCheckFace is exactly 1.
        vipView.visibility =
            if (item.user?.isVip() == true) View.VISIBLE else View.GONE
        realVipView.visibility =
            if (item.user?.isCheckFace == 1) View.VISIBLE else View.GONE
        commDes.text = item.content
        sexIcon.setImageResource(if (item.user?.sex == 2) R.drawable.icon_woman_sv else R.drawable.icon_man_sv)
        usPLayout.setBackgroundResource(if (item.user?.sex == 2) R.drawable.bg_woman_bg else R.drawable.bg_man_bg)
        headView.setOnClickListener {
            context.startActivity<UserCenterNewActivity>(
                "userId" to item.uid
            )
        }
        nameView.setOnClickListener {
            context.startActivity<UserCenterNewActivity>(
                "userId" to item.uid
            )
        }
        // The popup has a single entry, so onMenuClick ignores poi and always opens the report
        // screen for this commenter.
        moreIcon.setOnClickListener { v ->
            val stringList = listOf("举报")
            HomeMenuStringArrayPop(
                context,
                stringList,
                object : OnMenuClick {
                    override fun onMenuClick(poi: Int) {
                        context.startActivity<ReportActivity>("userId" to item.uid)
                    }
                }
            ).show(v)
        }
    }
}
