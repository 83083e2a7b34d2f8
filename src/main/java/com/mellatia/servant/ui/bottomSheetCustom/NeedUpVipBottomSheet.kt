/*
 * Shows a bottom sheet telling the user that a feature needs a membership upgrade, with a button
 * that opens PureVipActivity. The constructor's upType picks the message in initView, which also
 * sets a custom font on the message view; initListener and initData are empty.
 */
package com.mellatia.servant.ui.bottomSheetCustom

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.mellatia.servant.R
import com.mellatia.servant.ui.otherModel.PureVipActivity
import com.mellatia.servant.ui.view.domiBottomsheet.BaseSheetFragment

import org.jetbrains.anko.startActivity

/**
 * upType defaults to 1, so a sheet built without arguments shows the first message.
 */
class NeedUpVipBottomSheet(val upType:Int = 1) : BaseSheetFragment(){
    override fun getContentView(): Int {
        return R.layout.bottom_sheet_up_vip
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the layout has no see_count view; run makes the TextView the receiver,
        // so typeface and text below set its properties.
        view.findViewById<TextView>(R.id.see_count)!!.run {
            typeface = Typeface.createFromAsset(requireContext().assets,"fonts/font_domi_one.ttf")
            // Message depends on which feature requires the upgrade; other values leave the text unchanged
            when(upType){
                1 -> {
                    text = "附近用户仅限钻石会员查看"
                }
                2 -> {
                    text = "附近邀约仅限钻石会员查看"
                }
                3 -> {
                    text = "粉丝用户仅限钻石会员查看"
                }
                4 -> {
                    text = "访客仅限钻石会员查看"
                }
            }
        }
        view.findViewById<TextView>(R.id.up_vip)!!.setOnClickListener {
           // Starts the activity from the clicked view's own context.
           it.context.startActivity<PureVipActivity>()
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
