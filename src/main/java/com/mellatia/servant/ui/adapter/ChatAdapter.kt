/*
 * Renders a chat conversation in a RecyclerView, choosing a row layout from each Chat's msgType
 * and filling it with text, images, audio or video. The constructor and both insert methods share
 * `lastShowTime`, so timestamp headers are decided in list order as messages arrive.
 * `onBindViewHolder` picks the branch from the holder's subclass, while `isSelf` only picks
 * drawables and avatars for the audio and video rows, whose holders are shared by both sides.
 * Image rows load through `setAutoLoadImg`, which uses `autoLoadTargets` to cancel a recycled
 * view's earlier load before starting a new one.
 */
package com.mellatia.servant.ui.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brisavo.servant.comm.lib.view.audio.DMChatAudioManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mellatia.servant.DomiAtyWeb
import com.mellatia.servant.R
import com.mellatia.servant.bean.MsgType
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.Chat
import com.mellatia.servant.entity.ChatAudioBean
import com.mellatia.servant.eventObserve.LiveDataBus
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.ui.view.aspectImg.AspectRatioImageView
import com.mellatia.servant.ui.view.aspectImg.setAspectRatio
import com.mellatia.servant.ui.view.seeMedia.MediaItemBean
import com.mellatia.servant.ui.view.seeMedia.MediaViewer
import com.mellatia.servant.utilities.DateTool
import com.mellatia.servant.utilities.GlideLoad
import com.mellatia.servant.utilities.gson
import com.mellatia.servant.utilities.setStopFastClickListener
import com.mellatia.servant.utilities.glideExtend.AirGlideRoundTransform
import com.mellatia.servant.viewmodel.ChattingViewModel

import org.jetbrains.anko.startActivity

import java.util.WeakHashMap

/**
 * The adapter keeps and mutates the list it was given, so later adds and removals also appear in
 * the caller's list reference.
 */
class ChatAdapter(
    private var data: MutableList<Chat>,
    private val selfImage: String,
    private var otherImage: String,
    private val chattingViewModel: ChattingViewModel
) : RecyclerView.Adapter<ChatAdapter.BaseChatHolder>() {

    /**
     * Common supertype so one adapter generic can hold every row kind.
     */
    open class BaseChatHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Rows that show a timestamp header and an avatar; any layout inflated for a subclass must
     * contain tvTime and ivIcon, since the non-null properties throw if findViewById returns null.
     */
    open class BaseChatWithTimeAndHeaderHolder(itemView: View) :
        BaseChatHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val ivHeader: ImageView = itemView.findViewById(R.id.ivIcon)
    }

    /**
     * Created for any view type that onCreateViewHolder does not match.
     */
    inner class ChatTipsHolder(itemView: View) : BaseChatHolder(itemView) {
        val tvTip: TextView = itemView.findViewById(R.id.tv_tip)
    }

    inner class ChatTipTextHolder(itemView: View) : BaseChatHolder(itemView) {
        val tvTip: TextView = itemView.findViewById(R.id.tv_tip)
    }

    inner class TextHolder(itemView: View) : BaseChatWithTimeAndHeaderHolder(itemView) {
        val tvText: TextView = itemView.findViewById(R.id.tvText)
        val tvStatus: TextView = itemView.findViewById(R.id.tv_status)

    }

    inner class ImageHolder(itemView: View) : BaseChatWithTimeAndHeaderHolder(itemView) {
        val ivPicture: AspectRatioImageView = itemView.findViewById(R.id.ivPicture)
        val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
    }

    inner class TargetTextHolder(itemView: View) : BaseChatWithTimeAndHeaderHolder(itemView) {
        val tvText: TextView = itemView.findViewById(R.id.tvText)

    }

    inner class TargetImageHolder(itemView: View) : BaseChatWithTimeAndHeaderHolder(itemView) {
        val ivPicture: AspectRatioImageView = itemView.findViewById(R.id.ivPicture)
    }

    /**
     * Used by both the self and the other-side audio layouts; the bind step picks drawables from
     * isSelf.
     */
    inner class AudioHolder(itemView: View) : BaseChatWithTimeAndHeaderHolder(itemView) {
        val audioBg: View = itemView.findViewById(R.id.audio_bg)
        val audioIV: ImageView = itemView.findViewById(R.id.iv)
        val audioTime: TextView = itemView.findViewById(R.id.tv_duration)
    }

    /**
     * Used by both the self and the other-side video layouts.
     */
    inner class VideoHolder(itemView: View) : BaseChatWithTimeAndHeaderHolder(itemView) {
        val iv: ImageView = itemView.findViewById(R.id.iv_pic)
        /**
         * Declared nullable, so a layout without R.id.fl simply gets no tap handler in bind.
         */
        val fl: FrameLayout? = itemView.findViewById(R.id.fl)
    }

    /**
     * Worked out once at construction from the view model type and CommonInfo.userInfo. With type
     * 4 every other-side avatar falls back to the service icon. Otherwise a user sex of 1 gives
     * the woman drawable, and any other value or a null user gives the man drawable.
     */
    private val targetNormalIcon: Int =
        if (chattingViewModel.type == 4) {
            R.drawable.icon_services_sv
        } else {
            if (CommonInfo.userInfo?.sex == 1) {
                R.drawable.domi_icon_header_normal_woman
            } else {
                R.drawable.domi_icon_header_normal_man_sv
            }
        }
    /**
     * Mirror of the rule above: sex 1 gives the man drawable for the user's own avatar, and
     * anything else gives the woman drawable.
     */
    private val selfNormalIcon: Int =
        if (CommonInfo.userInfo?.sex == 1) {
            R.drawable.domi_icon_header_normal_man_sv
        } else {
            R.drawable.domi_icon_header_normal_woman
        }

    /**
     * Time of the last message that was given a header. It starts empty, so the first message
     * always shows its time.
     */
    private var lastShowTime: String? = ""

    /**
     * Weak keys let a discarded image view drop out of the map without holding on to its pending
     * Glide target.
     */
    private val autoLoadTargets = WeakHashMap<AspectRatioImageView, CustomTarget<Bitmap?>>()

    /**
     * Compares each message with the last shown header, not with the previous message. For times
     * 10:00, 10:03 and 10:06, 10:00 shows, 10:03 (3 minutes) does not, and 10:06 (6 minutes) does.
     * A null diff leaves the message without a header and keeps lastShowTime. showTime is only
     * ever set to true here.
     */
    init {
        data.forEachIndexed { index, chat ->
            if (lastShowTime.isNullOrEmpty()) {
                chat.showTime = true
                lastShowTime = chat.time
            } else {
                val diff = DateTool.timeDiffMinutes(lastShowTime as String, chat.time)
                diff?.let {
                    if (it >= 5) {
                        chat.showTime = true
                        lastShowTime = chat.time
                    }
                }
            }
        }
    }

    /**
     * Posts the index of the last row on the LiveDataBus channel chatAutoScrollPoi; with an empty
     * list that index is -1.
     */
    fun scroll2Bottom() {
        LiveDataBus.with<Int>(chatAutoScrollPoi).postValue(data.lastIndex)
    }

    /**
     * Applies the same five-minute header rule as init, then appends the message, notifies the
     * insert and asks for a scroll to the end.
     */
    fun insertMessageAtLast(chat: Chat, sortByTime: Boolean = true) {
        if (lastShowTime.isNullOrEmpty()) {
            chat.showTime = true
            lastShowTime = chat.time
        } else {
            val diff = DateTool.timeDiffMinutes(lastShowTime as String, chat.time)
            diff?.let {
                if (it >= 5) {
                    chat.showTime = true
                    lastShowTime = chat.time
                }
            }
        }
        data.add(chat)
        notifyItemInserted(data.lastIndex)
        scroll2Bottom()
    }

    /**
     * A null list is ignored. lastIndex is read before addAll, so it is the first new position: 5
     * existing rows plus 3 new ones give notifyItemRangeInserted(5, 3). An empty list still
     * notifies a zero-length range and asks for a scroll.
     */
    fun insertMessageAtLast(chats: List<Chat>?, sortByTime: Boolean = true) {
        if (chats == null) return
        val lastIndex = data.size
        chats.forEachIndexed { index, chat ->
            if (lastShowTime.isNullOrEmpty()) {
                chat.showTime = true
                lastShowTime = chat.time
            } else {
                val diff = DateTool.timeDiffMinutes(lastShowTime as String, chat.time)
                diff?.let {
                    if (it >= 5) {
                        chat.showTime = true
                        lastShowTime = chat.time
                    }
                }
            }
        }
        data.addAll(chats)
        notifyItemRangeInserted(lastIndex, chats.size)
        scroll2Bottom()
    }


    /**
     * indexOfLast picks the most recent message when several share a flag. This changes Chat.type,
     * not msgType, so the row keeps its layout, and it rebinds even when type was already 2.
     */
    fun markMessageErrorByFlag(flag: String) {
        val index = data.indexOfLast { it.flag == flag }
        if (index >= 0) {
            // type 2 marks a failed message
            if (data[index].type != 2) {
                data[index].type = 2
            }
            notifyItemChanged(index)
        }
    }


    /**
     * The loop keeps overwriting index, so after the full scan the last message whose payload
     * equals content is the one removed. A null content or no match changes nothing.
     */
    fun removeLastMsg(content: String?) {
        if (content == null) return
        var index: Int = -1
        data.forEachIndexed { idx, chat ->
            if (chat.data == content) {
                index = idx
            }
        }
        if (index >= 0) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }

    }

    /**
     * Each other-side and self message type has its own layout. Audio and video reuse one holder
     * class per kind, with a different layout for each side.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChatHolder {
        return when (viewType) {
            MsgType.TEXT.value -> {
                TargetTextHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_new_other_text, parent, false)
                )
            }
            MsgType.SELF_TEXT.value -> {
                TextHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_new_self_text, parent, false)
                )
            }
            MsgType.IMAGE.value -> {
                TargetImageHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_new_other_image, parent, false)
                )
            }
            MsgType.SELF_IMAGE.value -> {
                ImageHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_new_self_image, parent, false)
                )
            }
            MsgType.AUDIO.value -> {
                AudioHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_other_audio, parent, false)
                )
            }
            MsgType.SELF_AUDIO.value -> {
                AudioHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_new_chat_self_audio, parent, false)
                )
            }
            MsgType.VIDEO.value -> {
                VideoHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_new_chat_video, parent, false)
                )
            }
            MsgType.SELF_VIDEO.value -> {
                VideoHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_new_chat_self_video, parent, false)
                )
            }
            else -> {
                ChatTipsHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_new_illegal_tip, parent, false)
                )
            }
        }
    }

    /**
     * The raw msgType is used as the view type, so its values must match the MsgType cases in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].msgType
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseChatHolder, position: Int) {
        val itemData = data[holder.adapterPosition]
        // Any msgType above 1000 counts as the user's own message. Only the audio and video
        // branches read this; the other holders already belong to one side.
        val isSelf: Boolean = itemData.msgType > 1000
        // Visibility is set both ways because holders are recycled, and a reused row must not keep
        // an earlier header.
        if (holder is BaseChatWithTimeAndHeaderHolder) {
            holder.tvTime.visibility = if (itemData.showTime) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (itemData.showTime) {
                holder.tvTime.text = DateTool.formatTimeToFormat(itemData.time)
            }
        }
        if (holder is TextHolder) {
            holder.tvStatus.visibility = View.GONE
            holder.tvText.text = itemData.data
            GlideLoad.loadImgCircular(selfImage, holder.ivHeader, selfNormalIcon)
        } else if (holder is ImageHolder) {
            holder.tvStatus.visibility = View.GONE
            setAutoLoadImg(holder.ivPicture, itemData.data)
            holder.ivPicture.setOnClickListener {
                // 展示大图
                MediaViewer.with(holder.ivPicture.context)
                    .setDataList(mutableListOf(MediaItemBean(1, itemData.data)))
                    .setCurrent(0)
                    .show()
            }
            GlideLoad.loadImgCircular(selfImage, holder.ivHeader, selfNormalIcon)
        } else if (holder is TargetTextHolder) {
            // Strips the link markers for plain display. In a type 4 chat with three marker parts,
            // the spans below replace this text.
            holder.tvText.text = itemData.data.replace("#link#", "")
            if (chattingViewModel.type == 2) {
                holder.ivHeader.setOnClickListener {
                    it.context.startActivity<UserCenterNewActivity>("userId" to itemData.appKey)
                }
            }
            GlideLoad.loadImgCircular(otherImage, holder.ivHeader, targetNormalIcon)
            // Expects the form "a#link#b#link#c", which splits into exactly three parts. The
            // middle part b is shown in blue, and tapping it opens DomiAtyWeb with that same text.
            // Any other part count returns from the bind and keeps the stripped text.
            if (chattingViewModel.type == 4) {
                val arrays = itemData.data.split("#link#")
                val builder = SpannableStringBuilder()
                if (arrays.isNullOrEmpty() || arrays.size != 3) {
                    return
                }
                builder.append(SpannableString(arrays[0]))

                val string = SpannableString(arrays[1])
                string.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.BLUE
                    }

                    override fun onClick(widget: View) {
                        DomiAtyWeb.start("", string.toString())
                    }

                }, 0, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.append(string)

                builder.append(SpannableString(arrays[2]))
                // LinkMovementMethod is what passes touches on to the ClickableSpan; without it
                // the tap does nothing.
                holder.tvText.movementMethod = LinkMovementMethod.getInstance()
                holder.tvText.text = builder
            }
        } else if (holder is TargetImageHolder) {
            setAutoLoadImg(holder.ivPicture, itemData.data)
            holder.ivPicture.setOnClickListener {
                // 展示大图
                MediaViewer.with(holder.ivPicture.context)
                    .setDataList(mutableListOf(MediaItemBean(1, itemData.data)))
                    .setCurrent(0)
                    .show()
            }

            // The other side's avatar is circle-cropped, with targetNormalIcon shown both while it
            // loads and when it fails.
            Glide.with(holder.itemView.context).load(otherImage).circleCrop()
                .placeholder(targetNormalIcon).error(targetNormalIcon)
                .into(holder.ivHeader)

            // In a type 2 chat, tapping the avatar opens the user center with the message's appKey
            // as userId.
            if (chattingViewModel.type == 2) {
                holder.ivHeader.setOnClickListener {
                    it.context.startActivity<UserCenterNewActivity>("userId" to itemData.appKey)
                }
            }

        } else if (holder is AudioHolder) {
            // The audio payload is JSON holding the url and duration; a duration of 12 is shown as
            // "12s".
            val audioBean: ChatAudioBean = gson.fromJson(itemData.data, ChatAudioBean::class.java)
            val audioIV: ImageView = holder.audioIV
            // Resets the static icon on every bind so a recycled row does not keep a running
            // animation drawable.
            audioIV.setBackgroundResource(if (isSelf) R.drawable.dm_icon_voice_playing_self_3_sv else R.drawable.dm_icon_voice_playing_3_sv)
            holder.audioBg.setBackgroundResource(if (isSelf) R.drawable.bg_shap_20dp_theme else R.drawable.bg_shap_20dp_white)
            holder.audioTime.text = "${audioBean.duration}s"
            GlideLoad.loadImgCircular(if (isSelf) selfImage else otherImage, holder.ivHeader, if (isSelf) selfNormalIcon else targetNormalIcon)
            // Swaps in an animation-list background and starts it; the cast depends on that
            // drawable being an AnimationDrawable. On completion the callback restores the static
            // icon and releases the audio manager.
            holder.audioBg.setStopFastClickListener {
                audioIV.setBackgroundResource(if (isSelf) R.drawable.chat_audio_animation_right_list else R.drawable.chat_audio_animation_left_list)
                (audioIV.background as AnimationDrawable).start()
                DMChatAudioManager.playSound(
                    holder.itemView.context,
                    audioBean.url
                ) {
                    //播放完成
                    audioIV.setBackgroundResource(if (isSelf) R.drawable.dm_icon_voice_playing_self_3_sv else R.drawable.dm_icon_voice_playing_3_sv)
                    DMChatAudioManager.release()
                }
            }

        } else if (holder is VideoHolder) {
            // The message payload is used both as the thumbnail source and as the media opened in
            // the viewer.
            val image = if (isSelf) selfImage else otherImage
            GlideLoad.loadImgCircular(image, holder.ivHeader, if (isSelf) selfNormalIcon else targetNormalIcon)
            Glide.with(holder.itemView.context)
                .load(itemData.data)
                .placeholder(R.drawable.bg_load_img_default_bg)
                .error(R.drawable.bg_load_img_default_bg)
                .centerCrop()
                .transform(AirGlideRoundTransform(10))
                .into(holder.iv)
            // Unlike the image rows, the viewer here is also told the sender side and that
            // playback is allowed.
            holder.fl?.setStopFastClickListener {
                MediaViewer.with(it.context)
                    .setDataList(mutableListOf(MediaItemBean(2, itemData.data)))
                    .setCurrent(0)
                    .setAreSelf(isSelf)
                    .setCanPlay(true)
                    .show()
            }

        } else if (holder is ChatTipTextHolder) {
            holder.tvTip.text = itemData.data
        } else if (holder is ChatTipsHolder) {
            holder.tvTip.text = itemData.data
        }
    }

    /**
     * Loads in two steps: first a bitmap to read its size, then the same source into the view. An
     * 800×600 picture calls setAspectRatio(800, 600) before it is drawn, so the row is sized to
     * match the picture.
     */
    private fun setAutoLoadImg(postView: AspectRatioImageView, item: String) {
        // Cancels the target a recycled view got on an earlier bind, so a late result cannot
        // resize the view or load an old picture into it.
        autoLoadTargets[postView]?.let { Glide.with(postView).clear(it) }
        val target = Glide.with(postView).asBitmap()
            .load(item)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    bitmapNew: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    val originalWidth = bitmapNew.width
                    val originalHeight = bitmapNew.height
                    postView.setAspectRatio(
                        originalWidth, originalHeight
                    )
                    Glide.with(postView).load(item)
                        .dontAnimate()
                        .into(postView)
                }

                // Nothing to release, because the bitmap is only read for its size and never
                // stored.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        // Saved so the next bind of this view can cancel this load.
        autoLoadTargets[postView] = target
    }

}
