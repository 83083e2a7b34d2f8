/*
 * Binds circle feed posts into five row layouts keyed by view types 0 to 4, which are registered
 * in init. convert first fills the header, text, tag and like views that every row shares. It then
 * switches on the holder's view type to fill the media area: a single image or video frame for
 * type 1, or a nested grid adapter for types 2 to 4. Like taps go to the callZan callback with the
 * post id and list position. Single images go through autoLoadImg, which uses the view tag to drop
 * bitmaps that arrive after the holder was rebound.
 */
package com.mellatia.servant.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisavo.servant.comm.lib.solution.ext.dp2px
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.AMCircleDynamicBean
import com.mellatia.servant.ui.view.aspectImg.AspectRatioImageView
import com.mellatia.servant.ui.view.aspectImg.setAspectRatio
import com.mellatia.servant.ui.view.seeMedia.MediaItemBean
import com.mellatia.servant.ui.view.seeMedia.MediaViewer
import com.mellatia.servant.utilities.GlideLoad

/**
 * callZan receives the post id and the current adapter position of that post, and it is the only
 * way a like tap leaves this adapter.
 */
class CircleClassAdapter(data: List<AMCircleDynamicBean>, val callZan: (String, Int) -> Unit) :
    BaseDomiMoreTypeAdapter<AMCircleDynamicBean, BaseViewHolder>(data) {

    init {
        // Each view type maps to its own layout; convert assumes layouts for types 2 to 4 contain
        // a more_photo RecyclerView and the type 1 layout contains play_i and user_icon.
        addItemType(0, R.layout.item_home_circle_one)
        addItemType(1, R.layout.item_home_circle_five)
        addItemType(2, R.layout.item_home_circle_three)
        addItemType(3, R.layout.item_home_circle_two)
        addItemType(4, R.layout.item_home_circle_four)
        // Taps on these ids are not handled here but dispatched through the base adapter's
        // item-child click listener, so the host decides what the avatar, nick, comment count and
        // menu views do.
        addChildClickViewIds(R.id.user_head, R.id.user_nick, R.id.comm_v, R.id.more_menu, R.id.more_icon)
    }

    override fun convert(holder: BaseViewHolder, item: AMCircleDynamicBean) {
        val userHead = holder.getView<ImageView>(R.id.user_head)//头像
        val userNick = holder.getView<TextView>(R.id.user_nick)//昵称
        val userDes = holder.getView<TextView>(R.id.user_des)//描述
        val zanV = holder.getView<ImageView>(R.id.zan_v)//点赞
        val likeNum = holder.getView<TextView>(R.id.like_num)//点赞数
        val commV = holder.getView<TextView>(R.id.comm_v)//评论
        val tagsV = holder.getView<LinearLayout>(R.id.tags_v)//标签
        val logoCh = holder.getView<TextView>(R.id.logo_ch)//标识
        // The placeholder follows the poster's sex: 2 picks the female default, and any other
        // value or a null user picks the male one.
        GlideLoad.loadImgCircular(
            item.image, userHead, if (item.user?.sex == 2)
                R.drawable.domi_icon_header_normal_woman else R.drawable.domi_icon_header_normal_man_sv
        )
        userNick.text = item.nick
        commV.text = "${item.commentNum}"
        userDes.text = item.content
        logoCh.visibility = View.GONE
        // Holders are recycled, so the previous post's tags must be removed first; otherwise a
        // post with 2 tags bound onto a holder that showed 3 would display 5.
        tagsV.removeAllViews()
        if (item.labels.size > 0) {
            for (ben in item.labels) {
                val tagView = LayoutInflater.from(context).inflate(R.layout.tags_circle_item, null)
                tagView.findViewById<TextView>(R.id.tag_name).text = ben.name
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The right margin of 10 is in raw pixels, not dp, because setMargins takes
                // pixels.
                params.setMargins(0, 0, 10, 0)
                tagView.layoutParams = params
                tagsV.addView(tagView)
            }
        }
        // A zero or negative count shows an empty label instead of a number.
        likeNum.text = if (item.thumbNum > 0) {
            "${item.thumbNum}"
        } else {
            ""
        }
        zanV.setImageResource(if (item.isThumb > 0) R.drawable.icon_like_sv else R.drawable.icon_like_un_sv)
        // The position is looked up when the tap happens rather than captured at bind time, so it
        // still matches if rows were inserted or removed after convert ran.
        zanV.setOnClickListener {
            if (item.thumbNum > 0) {
                callZan.invoke(item.id, getItemPosition(item))
            } else {
                callZan.invoke(item.id, getItemPosition(item))
            }
        }
        when (holder.itemViewType) {
            1 -> {//单张，可指定比例
                val playView = holder.getView<ImageView>(R.id.play_i)
                val iconView = holder.getView<AspectRatioImageView>(R.id.user_icon)
                // Type 1 rows need at least one entry in images, and only the first is shown.
                val bean = item.images[0]
                playView.visibility = if (bean.type == 2) View.VISIBLE else View.GONE
                // The path is kept as the tag so autoLoadImg can tell whether a late bitmap still
                // belongs to this post; a null path falls back to an empty string.
                iconView.tag = bean.path ?: ""
                // Media type 2 is handled as video: the play overlay is shown and only its first
                // frame is loaded instead of the full bitmap path.
                if (bean.type == 2) {
                    GlideLoad.loadMediaFirstFrameImg(
                        context,
                        bean.path ?: "",
                        iconView,
                        context.dp2px(10)
                    )
                } else {
                    autoLoadImg(iconView, bean.path ?: "")
                }
                iconView.setOnClickListener { v ->
                    val list = mutableListOf<MediaItemBean>()
                    list.add(MediaItemBean(bean.type, bean.path ?: ""))
                    // The viewer gets a one-item list, so it opens at index 0 and allows playback
                    // only when that item is video.
                    MediaViewer.with(context)
                        .setDataList(list)
                        .setCurrent(0)
                        .setCanPlay(bean.type == 2)
                        .setAreSelf(false)
                        .setPlaceholder(R.drawable.normal_empty).show()
                }
            }
            2 -> {
                val photoList = holder.getView<RecyclerView>(R.id.more_photo)
                // A new nested adapter and layout manager are built on every bind, and
                // toMutableList hands the nested adapter a copy rather than the post's own images
                // list.
                val perAdapter = CircleAlbumOneAdapter(item.images.toMutableList())
                photoList.layoutManager = GridLayoutManager(context, 2)
                photoList.adapter = perAdapter
            }
            3 -> {
                val photoList = holder.getView<RecyclerView>(R.id.more_photo)
                val perAdapter = CircleAlbumTwoAdapter(item.images.toMutableList())
                // Type 3 uses three columns, while type 4 below uses the same adapter class with
                // two.
                photoList.layoutManager = GridLayoutManager(context, 3)
                photoList.adapter = perAdapter
            }
            4 -> {
                val photoList = holder.getView<RecyclerView>(R.id.more_photo)
                val perAdapter = CircleAlbumTwoAdapter(item.images.toMutableList())
                photoList.layoutManager = GridLayoutManager(context, 2)
                photoList.adapter = perAdapter
            }
        }

    }

    /**
     * Loads a raw bitmap instead of loading straight into the view, so the image's real size can
     * set the view's aspect ratio before it is displayed.
     */
    private fun autoLoadImg(postView: AspectRatioImageView, item: String) {
        Glide.with(context).asBitmap()
            .load(item)
            .placeholder(R.drawable.bg_load_img_default_bg)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmapNew: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // If the holder was rebound to a different path while this load was running,
                    // the tag no longer equals item and the stale bitmap is discarded.
                    if (postView.tag != item) return
                    val width = bitmapNew.width
                    val height = bitmapNew.height
                    // For example, a 1080 by 720 bitmap passes 1080 and 720, so the view takes on
                    // that image's proportions.
                    setAspectRatio(postView, width, height)
                    postView.setImageBitmap(bitmapNew)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
