/*
 * Gives every item the same four margins, given in dp and turned into pixels each time offsets are
 * requested.
 */
package com.mellatia.servant.ui.view.custom.recycle.recycleDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 每个 item 四周的间距，单位 dp
 */
class SpacesItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // and becomes 28. Neighbouring items are separated by the sum of their facing margins.
        outRect.set(
            (left * density + 0.5f).toInt(),
            (top * density + 0.5f).toInt(),
            (right * density + 0.5f).toInt(),
            (bottom * density + 0.5f).toInt()
        )
    }
}
