/*
 * Binds feed posts to one of five registered layouts, keyed by the item view type. Every row gets
 * the same header: avatar, nick, comment count, content, a tag row and a like button. Then a
 * type-specific media block follows. Type 0 has no media. Type 1 shows one image or video frame
 * that opens MediaViewer on tap. Types 2, 3 and 4 hand the images to nested album adapters. Single
 * images go through autoLoadImg, which keeps its Glide target in the view's tag so the next bind
 * of a recycled row can cancel it.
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
import androidx.recyclerview.widget.RecyclerView
import com.brisavo.servant.comm.lib.solution.ext.dp2px
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatia.servant.R
import com.mellatia.servant.entity.CompleteChangeBean
import com.mellatia.servant.ui.view.aspectImg.AspectRatioImageView
import com.mellatia.servant.ui.view.aspectImg.setAspectRatio
import com.mellatia.servant.ui.view.seeMedia.MediaItemBean
import com.mellatia.servant.ui.view.seeMedia.MediaViewer
import com.mellatia.servant.utilities.GlideLoad
import com.like.LikeButton
import com.like.OnLikeListener

/**
 * callZan gets the same arguments for like and for unlike, so the call alone does not tell which
 * one happened.
 */
class FragmentCompleteChangeAdapter(data: List<CompleteChangeBean>, val callZan: (String, Int) -> Unit) :
	BaseDomiMoreTypeAdapter<CompleteChangeBean, BaseViewHolder>(data) {
	
	init {
		// Each integer registered here is a case in convert's when; types 3 and 4 have different
		// layouts but share the same binding code.
		addItemType(0, R.layout.item_home_circle_one)
		addItemType(1, R.layout.item_home_circle_five)
		addItemType(2, R.layout.item_home_circle_three)
		addItemType(3, R.layout.item_home_circle_two)
		addItemType(4, R.layout.item_home_circle_four)
		// Taps on these ids go to the adapter's child-click listener, not to handlers set in
		// convert.
		addChildClickViewIds(R.id.user_head, R.id.user_nick, R.id.comm_v)
	}
	
	override fun convert(holder: BaseViewHolder, item: CompleteChangeBean) {
		val userHead = holder.getView<ImageView>(R.id.user_head)
		val userName = holder.getView<TextView>(R.id.user_nick)
		val contents = holder.getView<TextView>(R.id.user_des)
		val zanView = holder.getView<LikeButton>(R.id.zan_v)
		val commText = holder.getView<TextView>(R.id.comm_v)
		val tagLay = holder.getView<LinearLayout>(R.id.tags_v)
		val zanNum = holder.getView<TextView>(R.id.like_num)
		holder.getView<LinearLayout>(R.id.comm_p)
		GlideLoad.loadImgCircular(item.image, userHead, if (item.sex == "2") R.drawable.domi_icon_header_normal_woman else R.drawable.domi_icon_header_normal_man_sv)
		userName.text = item.nick
		commText.text = item.commentNum.toString()
		contents.text = item.content
		// Holders are recycled, so the previous item's tags must be removed first, or they would
		// pile up with each rebind.
		tagLay.removeAllViews()
		if (item.destination.size > 0) {
			item.destination.forEach {
				// With a null parent the inflated root's XML layout params are dropped, which is
				// why params are built and set by hand below.
				val itemLay = LayoutInflater.from(context).inflate(R.layout.tags_circle_item, null)
				itemLay.findViewById<TextView>(R.id.tag_name).text = it
				val newsLP = LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度自适应
					ViewGroup.LayoutParams.WRAP_CONTENT                               // 高度自适应
				).apply {
					setMargins(0, 0, 10, 0) // 右侧间距 10px
				}
				itemLay.layoutParams = newsLP
				tagLay.addView(itemLay)
			}
		}
		// Zero likes shows blank text instead of "0".
		zanNum.text = if (item.likeNum > 0) item.likeNum.toString() else ""
		// Any positive isLikes counts as liked; zero or negative shows unliked.
		zanView.isLiked = if (item.isLikes > 0) true else false
		// The listener is replaced on every bind so a recycled button reports the current item.
		// The position is looked up at tap time, so it reflects rows inserted or removed since
		// binding.
		zanView.setOnLikeListener(object : OnLikeListener {
			override fun liked(likeButton: LikeButton) {
				callZan.invoke(item.id, getItemPosition(item))
			}
			
			override fun unLiked(likeButton: LikeButton) {
				callZan.invoke(item.id, getItemPosition(item))
			}
		})
		when (holder.itemViewType) {
			0 -> {
			}
			
			1 -> {
				val isVideoimg = holder.getView<ImageView>(R.id.play_i)
				val photo = holder.getView<AspectRatioImageView>(R.id.user_icon)
				// Type 1 needs a non-empty images list; otherwise this throws.
				val tp = item.images[0]
				isVideoimg.visibility = if (tp.type == 2) View.VISIBLE else View.GONE
				(photo.getTag(R.id.user_icon) as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
				photo.setTag(R.id.user_icon, null)
				// Type 2 is treated as video: the play icon is shown, the first frame is loaded
				// with rounded corners, and the viewer allows playback. A null path becomes an
				// empty string.
				if (tp.type == 2) {
					GlideLoad.loadMediaFirstFrameImg(context, tp.path ?: "", photo, dp2px(context, 10))
				} else {
					autoLoadImg(photo, tp.path ?: "")
				}
				photo.setOnClickListener {
					val dataList = MediaItemBean(tp.type, tp.path ?: "")
					// The viewer gets a one-element list, so index 0 is the only valid position.
					val point = 0
					MediaViewer.with(context)
						.setDataList(mutableListOf(dataList))//存入数据
						.setCurrent(point)//设置当前位置
						.setCanPlay(tp.type == 2)        // 视频是否可以播放
						.setAreSelf(false)
						.setPlaceholder(R.drawable.normal_empty)
						.show() //展示
				}
			}
			
			2 -> {
				val morePhotoView = holder.getView<RecyclerView>(R.id.more_photo)
				
				// A new adapter is built on each bind from a copy of the images, so the nested
				// list does not share the bean's list.
				val morePhotoAdapter = CircleAlbumOneAdapter(item.images.toMutableList())
				morePhotoView.adapter = morePhotoAdapter
			}
			
			3, 4 -> {
				val morePhotoView = holder.getView<RecyclerView>(R.id.more_photo)
				
				val morePhotoAdapter = CircleAlbumTwoAdapter(item.images.toMutableList())
				morePhotoView.adapter = morePhotoAdapter
			}
		}
	}
	
	/**
	 * Decodes the full bitmap so the view's aspect ratio can be set before the image is shown. For
	 * example, 1080×720 sets a 3:2 ratio. Clearing the load puts the placeholder back.
	 */
	private fun autoLoadImg(postView: AspectRatioImageView, item: String) {
		val target = Glide.with(context).asBitmap().load(item)
			.placeholder(R.drawable.bg_load_img_default_bg)
			.into(object : CustomTarget<Bitmap>() {
				override fun onLoadCleared(placeholder: Drawable?) {
					postView.setImageDrawable(placeholder)
				}
				
				override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
					// 获取新宽和高
					
					val newWidth = resource.width
					val newHeight = resource.height
					
					postView.setAspectRatio(newWidth, newHeight)
					postView.setImageBitmap(resource)
				}
			})
		// The target is stored under the R.id.user_icon key, which convert reads back at the next
		// bind to clear this load.
		postView.setTag(R.id.user_icon, target)
	}
}
