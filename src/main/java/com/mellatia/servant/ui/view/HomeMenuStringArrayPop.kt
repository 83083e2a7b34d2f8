/*
 * Popup menu that builds one centered text row per string, with thin divider lines between rows,
 * inside an inflated layout. Tapping a row reports its index to the OnMenuClick callback and then
 * closes the popup. show anchors the popup below a view, shifted 50 pixels upward.
 */
package com.mellatia.servant.ui.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brisavo.servant.comm.lib.solution.ext.dp2px
import com.mellatia.servant.R

/**
 * 首页的menu
 */
class HomeMenuStringArrayPop : PopupWindow {

    /**
     * The callback may be null, in which case a tap only dismisses the popup.
     */
    private var call: OnMenuClick? = null


    constructor(ctx: Context, arrayString: List<String>, call: OnMenuClick?) : super() {
        this.call = call
        val conView = LayoutInflater.from(ctx).inflate(R.layout.dialog_new_home_menu, null)

        val pv = conView.findViewById<LinearLayout>(R.id.mk_menu_pview)

        addMenuView(ctx, pv, arrayString)


        //设置pop
        contentView = conView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        //点击外部消失
        isOutsideTouchable = true
    }


    private fun addMenuView(ctx: Context, parentView: LinearLayout?, menuArrayId: List<String>) {
        // A missing container or an empty list leaves the menu with no rows.
        if (parentView == null || menuArrayId.isEmpty()) return


        menuArrayId.forEachIndexed { index, i ->
            if (index != 0) {
                parentView.addView(addLineView(ctx))
            }
            parentView.addView(addMenuText(ctx, i, index))
        }
    }


    private fun addMenuText(ctx: Context, menuName: String, index: Int): TextView {
        val tv = TextView(ctx)
        tv.setPadding(0, dp2px(ctx, 20), 0, dp2px(ctx, 20))

        tv.gravity = Gravity.CENTER
        tv.text = menuName
        tv.setTextColor(ContextCompat.getColor(ctx, R.color.textC))
        tv.setTextSize(14f)

        tv.setOnClickListener {
            call?.onMenuClick(index)
            dismiss()
        }
        return tv

    }

    private fun addLineView(ctx: Context): View {
        val item = View(ctx)
        item.setBackgroundColor(ContextCompat.getColor(ctx, R.color.base_line))
        // The divider spans the full width and is half a dp tall.
        item.layoutParams = LinearLayout.LayoutParams(-1, dp2px(ctx, 0.5f))

        return item
    }


    fun show(view: View) {


        // The -50 offset is in raw pixels, not dp.
        showAsDropDown(view, 0, -50, Gravity.BOTTOM)


    }

}
