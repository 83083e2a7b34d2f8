/*
 * Shows a list in RecyclerView rows inflated from one data-binding layout, and sets each item on
 * its binding under brId. When the list is empty and showEmpty is set, one placeholder row from
 * emptyView is shown instead, and the listed child views of that row report clicks by id. An
 * optional circular mode repeats the items by mapping large adapter positions back onto the list.
 * setData replaces the data, updateIndex changes one item, and setLoadData replaces or appends a
 * page.
 */
package com.mellatia.servant.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mellatia.servant.R
import com.mellatia.servant.bean.LoadData

open class BaseBindingAdapter<T, DB : ViewDataBinding>(
    data: List<T>,
    val layoutId: Int,
    private val brId: Int,
    val showEmpty: Boolean = false,
    private val emptyView: Int = R.layout.empty_view,
    private val emptyViewClickIds: List<Int>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    interface OnItemClickListener<T> {
        fun onItemClick(data: T, position: Int)
    }

    internal var onItemClickListener: OnItemClickListener<T>? = null


    interface OnItemEmptyViewClickListener {
        fun onEmptyViewClick(id: Int)
    }

    private var onItemEmptyViewClickListener: OnItemEmptyViewClickListener? = null


    /**
     * setData replaces this list. updateIndex and the load-more branch of setLoadData cast it to
     * MutableList and write into it, so the list passed in must be mutable when those are used.
     */
    private var data: List<T> = data

    fun getData(): List<T> {
        return data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType returns -10 only for the placeholder row, and every other type inflates
        // layoutId.
        if (viewType == -10) {
            return EmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(emptyView, parent, false)
            )
        }
        return BaseBindingViewHolder<DB>(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun getItemViewType(position: Int): Int {
        return if (data.size > 0) {
            super.getItemViewType(position)
        } else {
            if (showEmpty) {
                -10
            } else {
                super.getItemViewType(position)
            }
        }
    }

    fun getDataIndex(position: Int): T? {
        // The check compares against the item count, so with 2 items, position 2 gives 2 < 3 and
        // returns null instead of indexing.
        if (data.size < position + 1) {
            return null
        }
        return data[position]
    }

    fun setData(newData: List<T>) {
        data = newData
        notifyDataSetChanged()
    }

    fun updateIndex(index: Int, update: T) {
        if (data.size <= index) {
            return
        }
        (data as MutableList<T>)[index] = update
        notifyItemChanged(index)
    }

    fun setLoadData(loadData: LoadData<List<T>>) {

        // A loadState of 1 leaves the list unchanged. Any other state applies data, which must be
        // non-null.
        if (loadData.loadState == 1) {
            return
        }
        if (loadData.loadMore) {
            val size = data.size
            (data as MutableList<T>).addAll(loadData.data!!)
            // Only the appended rows are notified: with 5 items and 3 new ones, rows 5 to 7 are
            // inserted.
            notifyItemRangeInserted(size, loadData.data!!.size)
        } else {
            setData(loadData.data!!)
        }
    }

    open var isCircle = false

    private fun getRealCircle(): Boolean {
        return isCircle && data.size > 1
    }

    override fun getItemCount(): Int {
        if (data.size > 0) {
            if (getRealCircle()) {
                return Int.MAX_VALUE
            }
            return data.size
        }
        return if (showEmpty) 1 else 0
    }

    open fun onOtherBindViewHolder(binding: DB, t: T, adapterPosition: Int) {

    }

    private fun getPosition(holder: RecyclerView.ViewHolder): Int {
        val realCircle = getRealCircle()
        val adapterPosition: Int = holder.adapterPosition
        // The position is wrapped only in circular mode with more than one item; with 3 items,
        // position 7 maps to index 1.
        return if (realCircle) adapterPosition % data.size else adapterPosition
    }

    class BaseBindingViewHolder<DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The inflated layout must be a data-binding layout, otherwise bind returns null and the
         * assertion throws.
         */
        val binding: DB = DataBindingUtil.bind(itemView)!!
    }

    class EmptyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseBindingViewHolder<*>) {
            // The click handler is attached only if a listener exists at bind time. The item index
            // is captured now, but the reported position is read from the holder at click time and
            // is not wrapped.
            if (onItemClickListener != null) {
                val position = getPosition(holder)
                holder.itemView.setOnClickListener { v ->
                    onItemClickListener?.onItemClick(
                        data[position],
                        holder.adapterPosition
                    )
                }
            }

            @Suppress("UNCHECKED_CAST")
            val _holder = (holder as BaseBindingViewHolder<DB>)
            val binding: DB = _holder.binding
            val position = getPosition(holder)
            // The hook runs before the item is set on the binding. executePendingBindings then
            // applies the variable at once, so a recycled row shows the new item in this pass.
            onOtherBindViewHolder(binding, data.get(position), _holder.adapterPosition)
            binding.setVariable(brId, data[position])
            binding.executePendingBindings()
        } else if (holder is EmptyViewHolder) {
            // Empty-view clicks are set up only when both a listener and an id list were supplied.
            // Each view found by id reports that id.
            if (onItemEmptyViewClickListener == null || emptyViewClickIds == null) {
                return
            }
            for (i in emptyViewClickIds) {
                holder.itemView.findViewById<View>(i).setOnClickListener { v ->
                    if (onItemEmptyViewClickListener == null) {
                        return@setOnClickListener
                    }
                    onItemEmptyViewClickListener!!.onEmptyViewClick(i)
                }
            }
        }
    }


    fun setOnItemEmptyViewClickListener(onItemEmptyViewClickListener: OnItemEmptyViewClickListener) {
        this.onItemEmptyViewClickListener = onItemEmptyViewClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<T>) {
        this.onItemClickListener = onItemClickListener
    }
}
