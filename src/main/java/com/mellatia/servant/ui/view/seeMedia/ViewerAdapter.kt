/*
 * Feeds the viewer pager with one page per MediaItemBean and picks the layout from the bean's type
 * value: 2 gives a video page, any other value gives a zoomable image page. Image pages load
 * through Glide with the given placeholder and close the viewer when tapped. Video pages set up a
 * PreviewVideoView with the areSelf and canPlay flags, show a Glide-loaded thumbnail, and start
 * playback automatically after stopping all other videos. Taps are passed up through
 * OnItemClickListener with the page position.
 */
package com.mellatia.servant.ui.view.seeMedia

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.ui.view.PreviewVideoView
import com.mellatia.servant.utilities.FileUtilsLx
import com.mellatia.servant.utilities.setStopFastClickListener
import com.github.chrisbanes.photoview.PhotoView
import com.shuyu.gsyvideoplayer.GSYVideoManager

class ViewerAdapter(
    private val data: List<MediaItemBean>?,
    private val placeholder: Int,
    private val areSelf: Boolean,
    private val canPlay: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItem(position: Int)
    }

    /**
     * The bean's type becomes the view type directly, so onCreateViewHolder only needs to check
     * for 2.
     */
    override fun getItemViewType(position: Int): Int {
        return data!![position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 2) {
            // 视频项
            val view = inflater.inflate(R.layout.item_media_viewer_video, parent, false)
            VideoHolder(view)
        } else {
            // 图片项
            val view = inflater.inflate(R.layout.item_media_viewer_image, parent, false)
            ImageHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = data!![position]
        
        if (holder is ImageHolder) {
            // 图片Holder
            val photoView = holder.photoView
            Glide.with(photoView.context)
                .load(bean.url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(photoView)
            
            photoView.setOnClickListener {
                // The position is captured when the page is bound, and the listener gets that
                // value.
                onItemClickListener?.onItem(position)
            }
            
            holder.tvSave.visibility = View.GONE
            // Saving fetches the image again as a Bitmap through Glide, writes it to the album,
            // then shows a toast through the application context.
            holder.tvSave.setStopFastClickListener {
                try {
                    Glide.with(photoView.context)
                        .asBitmap()
                        .load(bean.url)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                FileUtilsLx.addBitmapToAlbum(resource)
                                Toast.makeText(DomiApplication.getInstance(), "保存成功", Toast.LENGTH_SHORT).show()
                            }

                            // Nothing holds on to the bitmap, so there is nothing to release when
                            // the load is cleared.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // 视频Holder
            val videoView = (holder as VideoHolder).videoView
            // A new ImageView is made on each bind to serve as the video's thumbnail.
            val imageView = ImageView(holder.itemView.context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            
            // 设置视频源
            videoView.setUp(bean.url, true, "")
            // These flags come straight from the intent extras, so every video in one viewer
            // shares the same values.
            videoView.areSelf = areSelf
            videoView.canPlay = canPlay 
            
            // 加载视频封面
            Glide.with(imageView).load(bean.url).into(imageView)
            videoView.thumbImageView = imageView
            videoView.getTitleTextView().visibility = View.GONE
            videoView.getBackButton().visibility = View.VISIBLE
            // Turns on the player's touch gestures on the video surface.
            videoView.setIsTouchWiget(true)
            
            // 点击返回按钮关闭查看器
            videoView.getBackButton().setOnClickListener {
                onItemClickListener?.onItem(position)
            }
            
            // 开始播放
            GSYVideoManager.releaseAllVideos()
            // The start is posted to run 100 ms later on the view instead of being called during
            // binding.
            videoView.postDelayed({
                videoView.clickStartIcon()
            }, 100)
        }
    }

    override fun getItemCount(): Int {
        // A null list gives an empty pager instead of failing.
        return data?.size ?: 0
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Holds the image page's zoomable PhotoView and its save button.
     */
    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoView = itemView.findViewById<PhotoView>(R.id.photo_view)
        val tvSave = itemView.findViewById<TextView>(R.id.tv_save)
    }
    
    class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val videoView: PreviewVideoView = itemView.findViewById(R.id.video_player)
    }
}
