/*
 * Settings screen that wires its layout's rows and switches to navigation, logout and preference
 * changes. Two view models are used: APPSettingViewModel feeds the data binding and version text,
 * and DMMatchSettingViewModel is loaded at the end of initData and again whenever setAutoSuccess
 * emits true. Switch states are read from and written to shared state, either CommonInfo fields or
 * the "youth_show" preference. The youth-mode switch changes only after a gesture check succeeds,
 * and it reports each change on the "domi_yong_open_status" event.
 */
package com.mellatia.servant.ui.otherModel

import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.DomiAtyWeb
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.ActivitySettingBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.utilities.DMStringUtil
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.linepaws.DMGestureUnlock
import com.mellatia.servant.utilities.setStopFastClickListener
import com.mellatia.servant.viewmodel.APPSettingViewModel
import com.mellatia.servant.viewmodel.APPSettingViewModelFactory
import com.mellatia.servant.viewmodel.DMMatchSettingViewModel
import com.mellatia.servant.viewmodel.DMMatchSettingViewModelFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

class APPSettingActivity : BaseBindingActivity<ActivitySettingBinding>() {

    /**
     * Both view models come from their factories and are scoped to this activity, so they keep
     * their state across configuration changes.
     */
    private val appSettingViewModel by viewModels<APPSettingViewModel>() {
        APPSettingViewModelFactory()
    }
    private val dmMatchSettingViewModel by viewModels<DMMatchSettingViewModel>() {
        DMMatchSettingViewModelFactory()
    }

    override fun getLayoutId(): Int =
        R.layout.activity_setting

    override fun title(): String =
        "设置"

    /**
     * Asks for confirmation first. On confirm, a coroutine clears the session through
     * CommonInfo.loadOut, posts true on the "domi_logout" event so observers elsewhere can react,
     * and then closes this screen.
     */
    private fun logout() {
        PopUtil.createTextDialog(this, "确定", "是否退出登录?", clickListener = { _, _ ->
            GlobalScope.launch {
                CommonInfo.loadOut()
                EventBus.instance.with<Boolean>("domi_logout").postValue(true)
                finish()
            }
        }).show()
    }

    override fun initData() {
        // The style-recommendation flag is true unless SupportUtil's channel check returns true.
        // It is set before the binding receives the view model.
        appSettingViewModel.showStyleRecomm.value = !SupportUtil.isHuaweiChannel()
        binding.settingVideModel = appSettingViewModel

        binding.llFeedBack.setStopFastClickListener {
            startActivity<HelpAndFeedBackActivity>("name" to "问题反馈", "phone" to CommonInfo.userInfo?.phone)
        }
        binding.styleOpen.setOnCheckedChangeListener{ _, b ->
            CommonInfo.styleStatus = b
        }
        binding.llCancellation.setStopFastClickListener {
            startActivity<APPLogOffUserActivity>()
        }
        binding.llLogout.setStopFastClickListener {
            logout()
        }
        // Shows the masked form of the user's phone, with an empty string used when there is no
        // user info or phone.
        binding.llPhone.setSubText(DMStringUtil.encryptionPhone(CommonInfo.userInfo?.phone ?: "").toString())
        binding.llPrivacy.setStopFastClickListener {
            DomiAtyWeb.start("隐私条款", "http://app.example/web/agreement_privacy.html")
        }
        binding.llUserAgreement.setStopFastClickListener {
            DomiAtyWeb.start("用户协议", "http://app.example/web/agreement_user.html")
        }
        dmMatchSettingViewModel.match.observe(this) {
            it?.apply {

            }
        }
        // A true value from setAutoSuccess triggers a reload of the match settings. A false value
        // is ignored.
        appSettingViewModel.setAutoSuccess.observe(this, Observer {
            if(it){
                dmMatchSettingViewModel.netLoad()
            }
        })
        binding.tvVersion.text = appSettingViewModel.getVer()
        // The "youth_show" value is 0 when it has never been set, 1 for on and 2 for off, so only
        // 1 checks the switch. The switch is set before its listener is attached, so this restore
        // writes nothing back.
        binding.youngOpen.isChecked =  DomiApplication.sp.getInt("youth_show",0)==1
        binding.youngOpen.setOnCheckedChangeListener{ _, b ->
            DomiApplication.sp.edit().putInt("youth_show", if (b) 1 else 2).apply()
        }

        binding.youngCkck.setOnClickListener {
            // If a gesture is already stored, it must be verified. Otherwise one is created first.
            // Either way the toggle runs only when the callback reports 1.
            if(CommonInfo.takeFingerPaw().isNotEmpty()){
                DMGestureUnlock.instance?.verifyGestureUnlock(this, call = {
                    if(it==1){
                        // Example: a stored value of 2 makes the switch checked, its listener
                        // writes 1 and the event posts true. A stored value of 1 unchecks the
                        // switch, which writes 2.
                        if( DomiApplication.sp.getInt("youth_show",0)==0||DomiApplication.sp.getInt("youth_show",0)==2){
                            binding.youngOpen.isChecked = true
                            val toast = Toast.makeText(this, "青少年模式已开启,该模式核心功能受限", Toast.LENGTH_SHORT)
                            toast.show()
                            EventBus.instance.with<Boolean>("domi_yong_open_status").value = true
                        }else{
                            binding.youngOpen.isChecked =false
                            EventBus.instance.with<Boolean>("domi_yong_open_status").value = false
                        }
                    }
                })
            }else{
                DMGestureUnlock.instance?.createGestureUnlock(this, call = {
                    if(it==1){
                        if( DomiApplication.sp.getInt("youth_show",0)==0||DomiApplication.sp.getInt("youth_show",0)==2){
                            binding.youngOpen.isChecked = true
                            val toast = Toast.makeText(this, "青少年模式已开启,该模式核心功能受限", Toast.LENGTH_SHORT)
                            toast.show()
                            EventBus.instance.with<Boolean>("domi_yong_open_status").value = true
                        }else{
                            binding.youngOpen.isChecked =false
                            EventBus.instance.with<Boolean>("domi_yong_open_status").value = false
                        }
                    }

                })
            }
        }
        binding.styleOpen.isChecked =  CommonInfo.styleStatus
        dmMatchSettingViewModel.netLoad()
    }
}
