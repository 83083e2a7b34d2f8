/*
 * Shows an editable album as image tiles, where any entry whose path is exactly "ADD" is drawn as
 * an add-photo button and every other entry is loaded from its path through Glide with rounded
 * corners. The adapter's one piece of shared state is isShowDelete. When canDelete is set, a long
 * press turns it on for all rows: each bound row starts a rotate animation and shows a close icon.
 * A later tap or long press on any tile turns it off through deleteEnd. Close clicks only report
 * the item to OnDeleteListener; the list changes through removeById, setData or insertHeader.
 * Tapping a normal tile opens MediaViewer.
 */
package com.mellatia.servant.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mellatia.servant.R
import com.mellatia.servant.entity.AlbumItemBean
import com.mellatia.servant.ui.view.seeMedia.MediaItemBean
import com.mellatia.servant.ui.view.seeMedia.MediaViewer
import com.mellatia.servant.utilities.GlideLoad
import com.mellatia.servant.utilities.glideExtend.AirGlideRoundTransform

/**
 * The list passed in is stored by reference, not copied, so setData, insertHeader and removeById
 * also change the caller's list. With canDelete false, no close icon, close click or long press is
 * set up, and the viewer opens with setAreSelf(false).
 */
class MeAlbumAdapter(
    data: MutableList<AlbumItemBean>,
    private val canDelete: Boolean = true
) : RecyclerView.Adapter<MeAlbumAdapter.MeetAdapterViewHolder>() {

    /**
     * The same drawable serves as both the Glide placeholder and the error image for photo tiles.
     */
    private val normalHeader by lazy { R.drawable.bg_load_img_default_bg }

    /**
     * Every row reads this one flag; each place that changes it also calls notifyDataSetChanged,
     * so all visible rows rebind together.
     */
    private var isShowDelete = false
    private var onAddImgCall: OnAddImgCall? = null
    private var onDeleteListener: OnDeleteListener? = null
    private var onNotVipClickListener: OnNotVipClickListener? = null

    private val data: MutableList<AlbumItemBean>

    init {
        this.data = data
    }

    fun getData() = data

    /**
     * RecyclerView uses this id only when stable ids are enabled on the adapter.
     */
    override fun getItemId(position: Int): Long {
        return data[position].id
    }

    /**
     * Prepends the given items in their own order, for example [A, B] with add [X] becomes [X, A,
     * B], then rebinds every row.
     */
    fun insertHeader(add: List<AlbumItemBean>) {
        data.addAll(0, add)
        notifyDataSetChanged()

    }


    fun setData(newData: MutableList<AlbumItemBean>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetAdapterViewHolder {
        return MeetAdapterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_album_image, parent, false)
        )
    }

    override fun getItemCount() = data.size


    /**
     * Removes only the first entry with a matching id and does nothing for an unknown id;
     * notifyItemRemoved lets the other rows animate into place without a full rebind.
     */
    fun removeById(id: Long) {
        val index = data.indexOfFirst { it.id == id }
        if (index >= 0) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun onBindViewHolder(holder: MeetAdapterViewHolder, position: Int) {
        val ivContent = holder.ivContent
        val animation: Animation
        // The rotate animation is loaded and started again on every bind while delete mode is on,
        // so rows that scroll into view also rotate.
        if (isShowDelete) {
            animation =
                AnimationUtils.loadAnimation(ivContent.context, R.anim.domi_delete_rotate)
            holder.itemView.startAnimation(animation)
        } else {
            // Recycled holders may still carry the rotation from delete mode, so it is cleared
            // here once the mode is off.
            if (null != holder.itemView.animation) {
                holder.itemView.clearAnimation()
            }
        }
        try {
            val bean = data[holder.adapterPosition]
            // The "ADD" tile never shows the close or play icon, even in delete mode, so it cannot
            // be reported for deletion.
            if (bean.path == "ADD") {
                holder.ivClose.visibility = View.GONE
                holder.ivPlay.visibility = View.GONE
                GlideLoad.loadImgLocalRes(R.drawable.btn_addphoto, ivContent)
            } else {
                Glide.with(ivContent)
                    .load(bean.path)
                    .transform(AirGlideRoundTransform(5))
                    .placeholder(normalHeader)
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .error(normalHeader)
                    .into(ivContent)
                // The close icon needs both the shared delete mode and an adapter built with
                // canDelete.
                holder.ivClose.visibility = if (isShowDelete && canDelete) View.VISIBLE else View.GONE
                // Any type other than 1 gets the play overlay.
                holder.ivPlay.visibility = if (bean.type != 1) View.VISIBLE else View.GONE
            }

            ivContent.setOnClickListener {

                // In delete mode a tap on any tile, the "ADD" tile included, only leaves delete
                // mode and opens nothing.
                if (isShowDelete) {
                    deleteEnd()
                    return@setOnClickListener
                }
                if (bean.path == "ADD") {
                    onAddImgCall?.onAddImgCall()
                } else {
                    try {
                        // The viewer gets only non-"ADD" entries and starts at this item's index
                        // among them, wherever the "ADD" tile sits.
                        MediaViewer.with(it.context)
                            .setDataList(
                                data.filter {
                                    it.path != "ADD"
                                }.map {
                                    MediaItemBean(it.type, it.path)
                                }.toMutableList()
                            )
                            .setCurrent(data.filter { it.path != "ADD" }.indexOf(bean).coerceAtLeast(0))
                            .setAreSelf(canDelete)
                            .show()
                    } catch (e: Exception) {
                    }
                }
            }
            if (canDelete) {
                holder.ivClose.setOnClickListener {
                    try {
                        // The position is read when the click happens, so it follows moves made
                        // since the bind; the item is not removed here.
                        onDeleteListener?.onDelete(holder.adapterPosition, data[holder.adapterPosition])
                    } catch (e: Exception) {
                    }
                }
                // Returning true consumes the long press, so the normal click does not also fire;
                // a second long press ends delete mode.
                ivContent.setOnLongClickListener {
                    if (isShowDelete) {
                        deleteEnd()
                        return@setOnLongClickListener true
                    } else {
                        isShowDelete = true
                        onDeleteListener?.onDeleteStart()
                        notifyDataSetChanged()
                        return@setOnLongClickListener true
                    }
                }
            }

        } catch (e: Exception) {
        }

    }


    /**
     * Public so the host can leave delete mode itself. It calls onDeleteEnd and rebinds all rows,
     * which clears their animations and hides their close icons.
     */
    fun deleteEnd() {
        isShowDelete = false
        onDeleteListener?.onDeleteEnd()
        notifyDataSetChanged()
    }


    fun setOnNotVipClickListener(onNotVipClickListener: OnNotVipClickListener) {
        this.onNotVipClickListener = onNotVipClickListener
    }

    fun setOnAddImgCall(onAddImgCall: OnAddImgCall) {
        this.onAddImgCall = onAddImgCall
    }

    fun setOnDeleteListener(onDeleteListener: OnDeleteListener) {
        this.onDeleteListener = onDeleteListener
    }

    inner class MeetAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivClose: View = itemView.findViewById(R.id.ivDelete)
        val ivContent: ImageView = itemView.findViewById(R.id.ivContent)
        val ivPlay: ImageView = itemView.findViewById(R.id.ivPlay)
    }

    interface OnNotVipClickListener {
        fun onNotVipClick()
    }

    interface OnAddImgCall {
        fun onAddImgCall()
    }

    /**
     * onDeleteStart fires each time a long press turns delete mode on; onDeleteEnd has an empty
     * default body, so implementers may leave it out.
     */
    interface OnDeleteListener {
        fun onDeleteStart()
        fun onDeleteEnd() {}
        fun onDelete(position: Int, data: AlbumItemBean)
    }
}
