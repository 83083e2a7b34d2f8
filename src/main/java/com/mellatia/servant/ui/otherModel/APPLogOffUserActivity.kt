/*
 * Lets the signed-in user permanently delete their account after a confirmation dialog. Confirming
 * calls recycleUser on the settings view model. When its isSuccess live data later emits, local
 * login state is cleared, a domi_logout event is posted on the EventBus and the screen closes. The
 * first button only closes the screen.
 */
package com.mellatia.servant.ui.otherModel

import android.widget.TextView
import androidx.activity.viewModels
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.ActivityLogOffUserBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.setStopFastClickListener
import com.mellatia.servant.viewmodel.APPSettingViewModel
import com.mellatia.servant.viewmodel.APPSettingViewModelFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.setTextColorResource

class APPLogOffUserActivity : BaseBindingActivity<ActivityLogOffUserBinding>() {

    internal val APPSettingViewModel: APPSettingViewModel by viewModels {
        APPSettingViewModelFactory()
    }

    override fun getLayoutId(): Int = R.layout.activity_log_off_user

    override fun title(): String = "注销账号"

    override fun initData() {
        // Once the account is removed on the server, log out locally and close
        APPSettingViewModel.isSuccess.observe(this) {
            GlobalScope.launch {
                CommonInfo.loadOut()
                EventBus.getInstance().with<Boolean>("domi_logout").postValue(true)
                finish()
            }
        }
        binding.btnOne.setStopFastClickListener { finish() }
        binding.btnTwo.setStopFastClickListener {
            PopUtil.createTextDialog(
                this,
                "确定注销",
                "注销后该账号将永久失效，且不可再重新注册，是否确认注销？",
                R.layout.dialog_new_normal,
                btnBg = R.drawable.bg_shap_22dp_e0e0e0,
            ) { id, dialog ->
                if (id == R.id.btnPopSubmit) {
                    // Only the confirm button id starts the deletion request; any other id
                    // reaching this callback does nothing.
                    APPSettingViewModel.recycleUser()
                }
            }.apply dialog@{
                // The created dialog is restyled afterwards, so dialog_new_normal must contain
                // both btnPopSubmit and btnCancel or these non-null assertions throw.
                this.findViewById<TextView>(R.id.btnPopSubmit)!!.apply {
                    setTextColorResource(R.color.cwhite)
                }

                this.findViewById<TextView>(R.id.btnCancel)!!.apply {
                    setTextColorResource(R.color.black)
                    setBackgroundResource(R.drawable.domi_bg_verify_button_bg)
                    text = "我再想想"
                    // Setting a new click listener replaces any handler that createTextDialog
                    // attached, so tapping cancel only dismisses the dialog.
                    setOnClickListener {
                        this@dialog.dismiss()
                    }
                }
            }.show()
        }
    }
}
