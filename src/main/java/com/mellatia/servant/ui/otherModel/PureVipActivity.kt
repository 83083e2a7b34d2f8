/*
 * Shows the VIP upgrade screen, with a grid of functions, a price list, an agreement checkbox and
 * a pay button. initData connects the views, the view models and two payment result sources. A tap
 * on the button goes through the agreement check and then the youth mode check before doUpgrade
 * opens a pay dialog, which sends the choice to WeChat or Alipay through verifyVM. The WeChat
 * result comes on the EventBus key wx_pay_result and the Alipay result comes from
 * verifyVM.aliPaySuccess. Both go to paySuccess, which records the upgrade, posts refresh events
 * and closes the screen.
 */
package com.mellatia.servant.ui.otherModel

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels

import com.brisavo.servant.comm.lib.solution.ext.moneyTrans
import com.brisavo.servant.comm.lib.solution.utils.setTranTheme
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.DomiAtyWeb
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.ActivityVipHomeBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.MenuPriceAdapter
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.setStopFastClickListener
import com.mellatia.servant.viewmodel.VipDescViewModel
import com.mellatia.servant.viewmodel.VipDescViewModelFactory
import com.mellatia.servant.viewmodel.WaitVerifyViewModel
import com.mellatia.servant.viewmodel.WaitVerifyViewModelFactory

import org.jetbrains.anko.internals.AnkoInternals

/**
 * description ：开通vip参数
 */
class PureVipActivity : BaseBindingActivity<ActivityVipHomeBinding>() {
    /**
     * Only set here and only read, so the base class is always told that no toolbar is needed.
     */
    private var isNeedToolBar = false
    /**
     * Both view models are scoped to this activity and are built by their factories on first
     * access.
     */
    private val vipDescViewModel: VipDescViewModel by viewModels { VipDescViewModelFactory() }
    private val verifyVM: WaitVerifyViewModel by viewModels { WaitVerifyViewModelFactory() }
    override fun isNeedToolBar() = isNeedToolBar

    // 是否选中用户协议
    var checkXY = true
    private val layoutId = R.layout.activity_vip_home

    override fun getLayoutId(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranTheme(this)
    }



    override fun initData() {
        binding.vm = vipDescViewModel
        // Diamond members get the renew label, but the next statement hides the button for them,
        // so only the upgrade label is ever seen.
        val showVipUpDiamond: String =
            if (CommonInfo.isDiamondVip()) "立即续费" else "立即升级"
        binding.payBtn.text = showVipUpDiamond
        binding.payBtn.visibility =
            if (CommonInfo.isDiamondVip()) View.GONE else View.VISIBLE


        binding.vipGrid.adapter = MenuPriceAdapter(vipDescViewModel.getFuncList().toMutableList())
        // The payload is cast to Boolean before it is handed on; this observer is cleared by key
        // in onDestroy.
        EventBus.getInstance().withPay<Boolean>("wx_pay_result").observe(this,
            { paySuccess(it as Boolean) })

        verifyVM.aliPaySuccess.observe(this,{
            paySuccess(it)
        })

        // Asks for the price list. The layout can reach the results through binding.vm, which is
        // set above.
        vipDescViewModel.getVipList()
        binding.hyXy.setOnClickListener {
            DomiAtyWeb.start(
                "会员服务协议",
                "https://www.vendor.example/web/agreement_vip.html"
            )
        }


        // The checks run in this order: agreement first, then youth mode, where the stored
        // youth_show equals 1 and the default is 0 when absent.
        binding.payBtn.setStopFastClickListener {
            //判断是否选中用户协议
            if (!checkXY) {
                Toast.makeText(this, "请选阅读并同意会员服务协议后继续", Toast.LENGTH_LONG)
                    .show()
                return@setStopFastClickListener
            }
            if (DomiApplication.getSp().getInt("youth_show", 0) == 1) {
                Toast.makeText(
                    this,
                    "青少年模式已开启,功能受限。请到APP设置页面关闭青少年模式",
                    Toast.LENGTH_LONG
                ).show()
                return@setStopFastClickListener
            }
            doUpgrade()

        }
        binding.selectP.setOnClickListener {
            checkXY = !checkXY
            binding.selectP.setImageResource(if (checkXY) R.drawable.domi_icon_check_select_new_sv else R.drawable.domi_icon_check_un_select_new_sv)
        }
    }



    private fun doUpgrade() {
        SupportUtil.mark(requireContext(), "vip_upgrade")
        // The amount is fixed at the string 30.0 passed through moneyTrans, not taken from the
        // loaded price list.
        val money = moneyTrans("30.0")
        PopUtil.showPayDialog(requireContext(),
            money,
            afterCreate = {
                show()
            }) business@{
                SupportUtil.mark(requireContext(), "page_button_count")
                // Choice 0 in the dialog means WeChat, and any other value means Alipay, with this
                // activity passed as the host.
                if (it == 0) {
                    //微信
                    verifyVM.wxPay()
                } else {
                    verifyVM.aliPay(this)
                }
            }
    }

    /**
     * A false result does nothing and leaves the screen open. A true result marks the VIP state,
     * asks other screens to refresh user and VIP data, and finishes.
     */
    private fun paySuccess(it: Boolean) {
        if (it) {
            CommonInfo.setOpenDiamondVipSuccess(true)
            SupportUtil.mark(requireContext(), "page_success_count")
            EventBus.getInstance().with<Boolean>("domi_update_user_info").value = true
            EventBus.getInstance().with<Boolean>("domi_refresh_need_vip_data").value = true
            val toast = Toast.makeText(this, "开通vip成功", Toast.LENGTH_SHORT)
            toast.show()
            requireActivity().finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this owner's observer for wx_pay_result after the activity is destroyed.
        EventBus.getInstance().clearKey("wx_pay_result", this)
    }

    /**
     * Empty because no toolbar is shown.
     */
    override fun title(): String = ""


    companion object {
        /**
         * Adds the extra isNormalVip = true to the start intent. startVip opens the same screen
         * with no extras.
         */
        fun startNormalVip(ctx: Context) {
            AnkoInternals.internalStartActivity(
                ctx,
                PureVipActivity::class.java,
                arrayOf("isNormalVip" to true)
            )
        }

        fun startVip(ctx: Context) {
            AnkoInternals.internalStartActivity(ctx, PureVipActivity::class.java, emptyArray())
        }
    }

}
