/*
 * Binds each VoteTicketMsgBean to one row showing the author's avatar and nickname, the content, a
 * voted or not-voted icon, the like state and count, and the comment count. The comment view,
 * avatar and name are registered as child-click views, so the adapter's child-click listener
 * receives taps on them. Toggling the like button in either direction calls callZan with the item
 * id and its current position, and the caller then handles the change.
 */
package com.mellatia.servant.ui.otherModel

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.VoteTicketMsgBean
import com.mellatia.servant.ui.adapter.BaseAutoLoadAdapter
import com.mellatia.servant.utilities.GlideLoad
import com.like.LikeButton
import com.like.OnLikeListener

/**
 * callZan gets the id and the position that getItemPosition returns at tap time, so it stays
 * correct after rows shift.
 */
class TicketMsgAdapter(data: List<VoteTicketMsgBean>, val callZan: (String, Int) -> Unit) :
    BaseAutoLoadAdapter<VoteTicketMsgBean, BaseViewHolder>(R.layout.adapter_ticket_msg_item, data) {

    init {
        addChildClickViewIds(R.id.comm_v)
        addChildClickViewIds(R.id.user_head)
        addChildClickViewIds(R.id.user_name)
    }

    override fun convert(holder: BaseViewHolder, item: VoteTicketMsgBean) {
        val userHeadV = holder.getView<ImageView>(R.id.user_head)
        val userName = holder.getView<TextView>(R.id.user_name)
        val des = holder.getView<TextView>(R.id.des)
        val zanV = holder.getView<LikeButton>(R.id.zan_v)
        val zanNum = holder.getView<TextView>(R.id.zan_num)
        val commV = holder.getView<TextView>(R.id.comm_v)
        val voteIcon = holder.getView<ImageView>(R.id.ticket_yes)
        // Only vote == 1 shows the voted icon; any other value shows the not-voted one.
        voteIcon.setImageResource(
            if (item.vote == 1) R.drawable.icon_ticket_ed
            else R.drawable.icon_ticket_ed_no
        )
        GlideLoad.loadImgCircular(item.user.image,userHeadV)
        userName.text = item.user.nick
        des.text = item.content
        // A like count of zero or less shows blank text, while the comment count below always
        // shows its number, including 0.
        zanNum.text = if (item.likeNum > 0) item.likeNum.toString() else ""
        zanV.isLiked = item.isLikes > 0
        // The listener is replaced on every bind, so a recycled row reports its current item.
        // Liked and unLiked both make the same call, so the callback cannot tell which direction
        // the toggle went.
        zanV.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                callZan(item.id, getItemPosition(item))
            }

            override fun unLiked(likeButton: LikeButton) {
                callZan(item.id, getItemPosition(item))
            }

        })
        commV.text = item.commentNum.toString()

    }


}
