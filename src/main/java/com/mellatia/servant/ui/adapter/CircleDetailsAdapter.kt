/*
 * Binds circle post beans into one of five item layouts picked by view type. Every type first
 * fills the shared parts: the comment count, the like count with an icon chosen by isThumb, and a
 * row of label chips that is rebuilt on each bind. Type 1 then shows a single media file with a
 * play marker for video and opens MediaViewer on tap. Types 2 to 4 hand the images to a nested
 * RecyclerView. autoLoadImg reads a still image's size before showing it and relies on the view
 * tag that convert sets just before calling it.
 */
package com.mellatia.servant.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brisavo.servant.comm.lib.solution.ext.dp2px
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.AMCircleDynamicBean
import com.mellatia.servant.ui.view.aspectImg.AspectRatioImageView
import com.mellatia.servant.ui.view.aspectImg.setAspectRatio
import com.mellatia.servant.ui.view.seeMedia.MediaItemBean
import com.mellatia.servant.ui.view.seeMedia.MediaViewer
import com.mellatia.servant.utilities.DMStringUtil
import com.mellatia.servant.utilities.GlideLoad

class CircleDetailsAdapter(data: MutableList<AMCircleDynamicBean>) :
    BaseDomiMoreTypeAdapter<AMCircleDynamicBean, BaseViewHolder>(data) {

    /**
     * Every layout registered here must contain zan_v, comm_v and tags_v, because convert looks
     * them up for all types before it branches; the numbers must also match the branches of the
     * when below.
     */
    init {
        addItemType(0, R.layout.item_detail_circle_one)
        addItemType(1, R.layout.item_detail_circle_five)
        addItemType(2, R.layout.item_detail_circle_three)
        addItemType(3, R.layout.item_detail_circle_two)
        addItemType(4, R.layout.item_detail_circle_four)

    }

    override fun convert(holder: BaseViewHolder, item: AMCircleDynamicBean) {
        val  zan_v=holder.getView<TextView>(R.id.zan_v)
        var  comm_v=holder.getView<TextView>(R.id.comm_v)
        var  tags_v=holder.getView<LinearLayout>(R.id.tags_v)

        comm_v.text="${item.commentNum}"
        // isThumb above 0 picks the filled like icon, and 0 or below picks the unfilled one.
        var drawable= ContextCompat.getDrawable(context,
            if (item.isThumb>0){
                R.drawable.icon_like_sv
            }else{
                R.drawable.icon_like_un_sv
            } )
        // setCompoundDrawables draws only a drawable whose bounds are set, unlike the
        // intrinsic-bounds variant, so the icon's own minimum size is applied first; a null
        // drawable leaves the left slot empty.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        };
        zan_v.setCompoundDrawables(drawable,null,null,null)
        zan_v.text="${item.thumbNum}"
       // Holders are reused across items, so the previous item's chips are cleared first; without
       // this, chips would pile up on every rebind.
       tags_v.removeAllViews()
        if (item.labels.size>0){

            for (index in item.labels){
               // Each label gets its own chip inflated with no parent, so its layout params are
               // set by hand; setMargins takes pixels, giving a 10px gap to the right of each
               // chip.
               var
                       inflate= LayoutInflater.from(context).inflate(R.layout.tags_circle_item,null);

                (inflate.findViewById<TextView>(R.id.tag_name)).text=index.name
                val linearParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                linearParams.setMargins(0,0,10,0)
                inflate.layoutParams=linearParams
                tags_v.addView(inflate)
            }

        }


        // Type 0 uses only the shared fields above.
        when (holder.itemViewType) {
            0 -> {

            }

            1 -> {
                val s_img = holder.getView<ImageView>(R.id.play_i)
                val user_icon = holder.getView<AspectRatioImageView>(R.id.user_icon)
                // Only the first image is shown, so this type needs a non-empty images list; an
                // empty list throws here.
                val bean = item.images[0]
                val ss = DMStringUtil.isVideoPath(bean.path)
                // The path is stored as the tag before any load starts so that autoLoadImg can
                // tell whether this view has since been bound to another item; a null path becomes
                // the empty string in both the tag and the load.
                user_icon.tag = bean.path ?: ""
                s_img.visibility = if (ss) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                if (ss) {
                    // Videos get a first-frame thumbnail, with 10dp converted to pixels passed
                    // along; stills go through autoLoadImg so the view is sized first.
                    GlideLoad.loadMediaFirstFrameImg(
                        context,bean.path ?: "",
                        user_icon,
                        context.dp2px(10)
                    )
                } else {
                    autoLoadImg(user_icon, bean.path ?: "")
                }
                user_icon.setOnClickListener {

                    // The viewer gets a one-entry list, typed 2 for video and 1 otherwise, opens
                    // at index 0 and allows playback only for video.
                    val mList: MutableList<MediaItemBean> = ArrayList()
                    mList.add(
                        MediaItemBean( if (ss) 2 else 1, bean.path ?: "")
                    )
                    MediaViewer.with(context)
                        .setDataList(mList)
                        .setCurrent(0)
                        .setCanPlay(ss)
                        .setAreSelf(false)
                        .setPlaceholder(R.drawable.normal_empty)
                        .show()
                }
            }
            // Types 3 and 4 share CircleAlbumTwoAdapter, while type 2 uses CircleAlbumOneAdapter;
            // each bind sets a new adapter over a copy of images, so later changes to item.images
            // do not reach it.
            4 -> {

                holder.getView<RecyclerView>(R.id.more_photo).adapter =
                    CircleAlbumTwoAdapter(item.images.toMutableList())
            }
            3 -> {
                holder.getView<RecyclerView>(R.id.more_photo).adapter =
                    CircleAlbumTwoAdapter(item.images.toMutableList())
            }
            2 -> {
                holder.getView<RecyclerView>(R.id.more_photo).adapter =
                    CircleAlbumOneAdapter(item.images.toMutableList())
            }

        }
    }


    /**
     * Loads the image twice: first as a bitmap only to read its width and height for
     * setAspectRatio, then into the view itself, so the view has its final proportions before the
     * picture appears.
     */
    private fun autoLoadImg(postView: AspectRatioImageView,item: String) {

        Glide.with(context)
            .asBitmap()
            .load(item)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmapNew: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Drops a stale result. For example, the view was bound to path A and recycled
                    // to path B before A finished; its tag is now B, so A's bitmap must neither
                    // resize nor fill it.
                    if (postView.tag != item) return
                    val w = bitmapNew.width

                    val h = bitmapNew.height

                    setAspectRatio(postView, w, h)


                    Glide.with(postView)
                        .load(item)
                        .dontAnimate()
                        .into(postView)


                }

                // The first bitmap is only read for its size and never kept, so nothing is
                // released here.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }
}
