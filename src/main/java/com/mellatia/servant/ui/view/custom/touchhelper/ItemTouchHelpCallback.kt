/*
 * An ItemTouchHelper callback for reordering RecyclerView items by long-press drag and removing
 * them by swipe. Both gestures are off until setCanDrag or setCanSwipe enables them.
 * getMovementFlags picks directions from the layout manager, and onMove and onSwiped only pass
 * adapter positions on to the listener, which changes the data.
 */
package com.mellatia.servant.ui.view.custom.touchhelper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 拖动排序 / 侧滑的回调，网格四个方向都可拖动
 */
class ItemTouchHelpCallback : ItemTouchHelper.Callback() {

    /**
     * Implemented by the data owner. The value onMove returns goes back to ItemTouchHelper as
     * whether the item moved.
     */
    interface OnItemTouchCallbackListener {
        fun onSwiped(adapterPosition: Int)
        fun onMove(srcPosition: Int, targetPosition: Int): Boolean
    }

    private var listener: OnItemTouchCallbackListener? = null
    private var canDrag = false
    private var canSwipe = false

    fun setOnItemTouchCallbackListener(l: OnItemTouchCallbackListener) {
        listener = l
    }

    fun setCanDrag(canDrag: Boolean) {
        this.canDrag = canDrag
    }

    fun setCanSwipe(canSwipe: Boolean) {
        this.canSwipe = canSwipe
    }

    override fun isLongPressDragEnabled(): Boolean = canDrag

    override fun isItemViewSwipeEnabled(): Boolean = canSwipe

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val layoutManager = recyclerView.layoutManager
        // GridLayoutManager is tested first because it extends LinearLayoutManager. A grid drags
        // in all four directions and has no swipe direction.
        return if (layoutManager is GridLayoutManager) {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            makeMovementFlags(dragFlags, 0)
        } else if (layoutManager is LinearLayoutManager && layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
            // A horizontal list drags sideways and swipes up or down.
            makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        } else {
            // Vertical lists and any other layout manager drag up or down and swipe sideways.
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // With no listener, false tells ItemTouchHelper that nothing moved.
        return listener?.onMove(viewHolder.adapterPosition, target.adapterPosition) ?: false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener?.onSwiped(viewHolder.adapterPosition)
    }
}
