/*
 * A bottom sheet dialog that adds one switch for turning off user dragging of its sheet.
 */
package com.mellatia.servant.ui.view.domiBottomsheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 底部弹窗
 */
class BottomDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * 禁止拖动收起
     */
    fun setCanotDrag() {
        behavior.isDraggable = false
    }
}
