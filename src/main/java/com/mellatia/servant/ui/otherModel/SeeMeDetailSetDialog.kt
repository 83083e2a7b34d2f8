/*
 * Shows a bottom sheet with three choice panels and highlights the one whose index matches
 * defaultStr. The highlighted panel gets the blue background, a white title and a visible icon,
 * while the other two get gray backgrounds, black titles and hidden icons. BaseSheetFragment
 * supplies the lifecycle: getContentView names the layout and initView binds the views, styles
 * them and wires the taps. initData and initListener are left empty. Tapping any panel reports
 * that panel's index (0, 1 or 2) to the callback and then closes the sheet.
 */
package com.mellatia.servant.ui.otherModel

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mellatia.servant.R
import com.mellatia.servant.ui.view.domiBottomsheet.BaseSheetFragment

/**
 * defaultStr is the index of the panel to highlight: 0, 1 or 2. Any other value matches no branch,
 * so all panels keep the styling the layout gives them. call may be null, and then a tap only
 * dismisses the sheet.
 */
class SeeMeDetailSetDialog(private var defaultStr: Int = 0, private var call: OnMKSortChatCallBack? = null) :
    BaseSheetFragment() {
    override fun initData() {}

    /**
     * This layout must contain all nine ids looked up in initView.
     */
    override fun getContentView(): Int = R.layout.dialog_see_me


    override fun initListener() {}


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The `!!` makes a missing id fail right here with a NullPointerException, instead of
        // failing later when the view is styled.
        val onePanel = view.findViewById<LinearLayout>(R.id.one_p)!!
        val oneTitle = view.findViewById<TextView>(R.id.one_title)!!
        val oneIcon = view.findViewById<ImageView>(R.id.one_icon)!!
        val twoPanel = view.findViewById<LinearLayout>(R.id.two_p)!!
        val twoTitle = view.findViewById<TextView>(R.id.two_title)!!
        val twoIcon = view.findViewById<ImageView>(R.id.two_icon)!!
        val threePanel = view.findViewById<LinearLayout>(R.id.three_p)!!
        val threeTitle = view.findViewById<TextView>(R.id.three_title)!!
        val threeIcon = view.findViewById<ImageView>(R.id.three_icon)!!

        // Every branch sets all three panels, so exactly one looks selected. For example,
        // defaultStr = 1 gives the second panel blue with a white title and its icon shown, and
        // the first and third panels gray with black titles and no icon.
        when (defaultStr) {
            0 -> {
                onePanel.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_shap_24dp_blue)
                twoPanel.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_24dp_gray)
                threePanel.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_24dp_gray)
                oneTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.cwhite))
                twoTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.txt_black))
                threeTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.txt_black))
                oneIcon.visibility = View.VISIBLE
                twoIcon.visibility = View.GONE
                threeIcon.visibility = View.GONE
            }
            1 -> {
                onePanel.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_24dp_gray)
                twoPanel.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_shap_24dp_blue)
                threePanel.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_24dp_gray)
                oneTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.txt_black))
                twoTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.cwhite))
                threeTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.txt_black))
                oneIcon.visibility = View.GONE
                twoIcon.visibility = View.VISIBLE
                threeIcon.visibility = View.GONE
            }
            2 -> {
                onePanel.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_24dp_gray)
                twoPanel.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_24dp_gray)
                threePanel.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_shap_24dp_blue)
                oneTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.txt_black))
                twoTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.txt_black))
                threeTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.cwhite))
                oneIcon.visibility = View.GONE
                twoIcon.visibility = View.GONE
                threeIcon.visibility = View.VISIBLE
            }
        }

        // Each panel reports the same index scheme that defaultStr uses, so passing the returned
        // value back as defaultStr highlights the panel that was tapped. The callback runs before
        // dismiss().
        onePanel.setOnClickListener {

            call?.onSortChatListCall(0)
            dismiss()
        }
        twoPanel.setOnClickListener {
            call?.onSortChatListCall(1)
            dismiss()
        }
        threePanel.setOnClickListener {
            call?.onSortChatListCall(2)
            dismiss()
        }
    }


}
