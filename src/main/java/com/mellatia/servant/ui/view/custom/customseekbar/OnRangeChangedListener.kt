/*
 * Callbacks from the range bar for value changes, marked as from the user or not, and for the
 * start and end of dragging one thumb.
 */
package com.mellatia.servant.ui.view.custom.customseekbar

interface OnRangeChangedListener {
    fun onRangeChanged(view: RangeSeekBarNew?, leftValue: Float, rightValue: Float, isFromUser: Boolean)

    fun onStartTrackingTouch(view: RangeSeekBarNew?, isLeft: Boolean)

    fun onStopTrackingTouch(view: RangeSeekBarNew?, isLeft: Boolean)
}
