/*
 * Runs a payment wait screen: the user can open help pages, read a bottom-sheet explanation, or
 * pay through WeChat or Alipay via verifyVM. onLoad sets a preference flag, starts loading
 * register and candy data, and hands verifyVM to the base class. onResume calls checkPay on every
 * return to the screen. Four success signals are observed in subscribeUI: the event-bus WeChat
 * result and three verifyVM LiveData values. Each success either reopens RegisterMessageActivity
 * or, outside the register flow, calls paySuccess, which posts refresh events and closes the
 * screen.
 */
package com.mellatia.servant.ui.otherModel

import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.ActivityVerifyDoorMoneyBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.ui.base.BaseStatusViewBindingActivity
import com.mellatia.servant.ui.splashModel.RegisterMessageActivity
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.setStopFastClickListener
import com.mellatia.servant.viewmodel.GoldViewModel
import com.mellatia.servant.viewmodel.GoldViewModelFactory
import com.mellatia.servant.viewmodel.RegisterViewModel
import com.mellatia.servant.viewmodel.ShareModeProvider
import com.mellatia.servant.viewmodel.WaitVerifyViewModel
import com.mellatia.servant.viewmodel.WaitVerifyViewModelFactory
import org.jetbrains.anko.startActivity

class WaitVerifyActivity: BaseStatusViewBindingActivity<ActivityVerifyDoorMoneyBinding>() {
    override val includeToolBar = false
    private var valueAnimator: ValueAnimator? = null

    //是不是从注册流程里面进来的
    private var register = true

    val verifyVM: WaitVerifyViewModel by viewModels { WaitVerifyViewModelFactory() }
    val candyVM: GoldViewModel by viewModels { GoldViewModelFactory() }
    /**
     * Scoped to the owner from ShareModeProvider.getInstance() rather than to this activity, and
     * fetched while the activity is being constructed.
     */
    private var registerViewModel = ViewModelProvider(ShareModeProvider.getInstance()).get(RegisterViewModel::class.java)

    override fun onBindAfter() {
        binding.waitVerifyViewModel = candyVM
        // A missing extra counts as the register flow, so only callers that pass false get the
        // non-register behaviour.
        register = intent.getBooleanExtra("register", true)

        binding.tvHelp.setStopFastClickListener {
            startActivity<HelpAndFeedBackActivity>(
		"help" to true,
		"name" to "帮助"
            )
        }
        binding.tvHelpTwo.setStopFastClickListener {
            startActivity<HelpAndFeedBackActivity>(
		"help" to true,
		"name" to "帮助"
            )
        }

        binding.mkTvPay.setStopFastClickListener {
            SupportUtil.mark(this, "reg_male_06")
            //弹pay的dialog
            PopUtil.showPayDialog(this, "30", null, {
                show()
            }, {
                SupportUtil.mark(this, "reg_male_08")
                if (it == 0) {
                    SupportUtil.mark(this, "reg_male_08_wechat")
                    verifyVM.wxPay()
                } else {
                    SupportUtil.mark(this, "reg_male_08_alipay")
                    verifyVM.aliPay(this)
                }
            })
        }
        binding.tvWhyPay.setStopFastClickListener{
            SupportUtil.mark(this, "reg_male_07")
            PopUtil.createDialog(this, R.layout.dialog_new_wait,Gravity.BOTTOM,true , com.mellatia.servant.R.id.tvKnown).show()

        }

        binding.hhelps.setOnClickListener {
            startActivity<HelpAndFeedBackActivity>(
		"help" to true,
		"name" to "帮助"
            )
        }
        // The back view is hidden, so its listener only runs if the view is made visible again
        // elsewhere. System back goes through onBackPressedSupport instead.
        binding.back.setVisibility(View.GONE)
        binding.back.setOnClickListener {
            if (register) {
                startActivity<RegisterMessageActivity>()
                finish()
            } else {
                finish()
            }
        }
    }

    override fun subscribeUI() {
        // The WeChat result comes through the event bus, not verifyVM; only true (paid) counts.
        EventBus.getInstance().withPay<Boolean>("wx_pay_result").observe(this, {
            // Rejects both false and null.
            if (it != true) return@observe
            if (register) {
                SupportUtil.mark(this, "reg_male_09")
                startActivity<RegisterMessageActivity>()
                finish()
            } else {
                paySuccess(true)
            }
        })

        // Driven by checkPay in onResume, so a payment finished outside the app is picked up when
        // the user returns.
        verifyVM.checkPaySuccess.observe(this) {
            if (it) {
                if (register) {
                    startActivity<RegisterMessageActivity>()
                    finish()
                } else {
                    paySuccess(true)
                }
            }
        }

        verifyVM.aliPaySuccess.observe(this) {
            if (it) {//支付宝支付成功
                if (register) {
                    startActivity<RegisterMessageActivity>()
                    finish()
                } else {
                    paySuccess(true)
                }
            }
        }

        // This is the only observer that acts on false, logging the failure mark and staying on
        // the screen.
        verifyVM.paySuccess.observe(this) {

            if (it) {//支付成功
                SupportUtil.mark(this, "reg_male_09")
                if (register) {
                    startActivity<RegisterMessageActivity>()
                    finish()
                } else {
                    paySuccess(true)
                }
            } else {
                SupportUtil.mark(this, "reg_male_10")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        valueAnimator?.cancel()
        // Drops this activity's observer for the WeChat key so later results are not delivered to
        // a destroyed screen.
        EventBus.getInstance().clearKey("wx_pay_result", this)
    }

    /**
     * Does not call super. In the register flow a back press does nothing, and the user must pay
     * or use the other buttons to leave.
     */
    override fun onBackPressedSupport() {
        if (!register) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        verifyVM.checkPay()
    }

    override fun getLayoutId() = R.layout.activity_verify_door_money

    override val showBack = false

    override fun setToolBar() {

    }

    override val baseLayoutId = R.layout.base_only_status

    override fun activityTitle() = ""

    /**
     * Runs the first data loads and returns verifyVM as the view model the base class uses for
     * loading state. The preference flag is written true each time and is not cleared anywhere on
     * this screen.
     */
    override fun onLoad(): BaseLoadingViewModel {
        SupportUtil.mark(this, "reg07")
        getSharedPreferences("domichat_sp", Context.MODE_PRIVATE).edit()
            .putBoolean("domi_is_in_wait_page", true).apply()
        registerViewModel.getRegisterUserList()
        candyVM.getCandyListConfig()
        return verifyVM
    }

    // 开通vip成功后通知刷新用户信息并关闭页面
    private fun paySuccess(it: Boolean) {
        if (it) {
		CommonInfo.setOpenDiamondVipSuccess(true)
            SupportUtil.mark(requireContext(), "page_success_count")
            EventBus.getInstance().with<Boolean>("domi_update_user_info")
                .value = true
            EventBus.getInstance().with<Boolean>("domi_refresh_need_vip_data")
                .value = true
            Toast.makeText(this, "开通vip成功", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
