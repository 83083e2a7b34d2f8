/*
 * Screen where the user enters a WeChat ID, sends it through WechatSettingViewModel and moves on
 * to DomiChatMainActivity once the model's success LiveData fires. Typing updates inputWxFlag, the
 * send button validates the text and hands it to the model, and the success observer clears the
 * "domi_is_register_progress" preference and raises finishAllRegisterActivity on the shared
 * RegisterViewModel. The isRegister flag, read from the intent in initData, decides whether back
 * navigation also leaves for the main screen with the same preference reset.
 */
package com.mellatia.servant.ui.splashModel

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityRegisterInputWxBinding
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.DOMI_MAIN_TYPE
import com.mellatia.servant.utilities.DOMI_MAIN_TYPE_REGISTER
import com.mellatia.servant.viewmodel.RegisterViewModel
import com.mellatia.servant.viewmodel.ShareModeProvider
import com.mellatia.servant.viewmodel.WechatSettingViewModel
import com.mellatia.servant.viewmodel.WechatSettingViewModelFactory
import org.jetbrains.anko.startActivity

class APPRegisterInputWXActivity : BaseBindingActivity<ActivityRegisterInputWxBinding>() {
    override fun title(): String {
        return "你的微信号"
    }

    private val wechatSettingViewModel: WechatSettingViewModel by viewModels(
        factoryProducer = {
            WechatSettingViewModelFactory()
        }
    )
    /**
     * Taken from the ShareModeProvider singleton rather than this activity, so other screens using
     * that provider see the same RegisterViewModel instance.
     */
    private var registerViewModel: RegisterViewModel =
        ViewModelProvider(ShareModeProvider.getInstance())[RegisterViewModel::class.java]

    override fun getLayoutId(): Int {
        return R.layout.activity_register_input_wx
    }

    /**
     * When isRegister is true this opens the main screen and finishes, then still calls super;
     * onBackClick calls super only in the false case.
     */
    override fun onBackPressedSupport() {
        if (wechatSettingViewModel.isRegister) {
            getSharedPreferences(
                "domichat_sp",
                MODE_PRIVATE
            )
                .edit().putBoolean("domi_is_register_progress", false).apply()
            startActivity<DomiChatMainActivity>(
                DOMI_MAIN_TYPE to DOMI_MAIN_TYPE_REGISTER
            )
            finish()
        }
        super.onBackPressedSupport()
    }

    override fun onBackClick() {
        if (wechatSettingViewModel.isRegister) {
            getSharedPreferences(
                "domichat_sp",
                MODE_PRIVATE
            )
                .edit().putBoolean("domi_is_register_progress", false).apply()
            startActivity<DomiChatMainActivity>(
                DOMI_MAIN_TYPE to DOMI_MAIN_TYPE_REGISTER
            )
            finish()
        } else {
            super.onBackClick()
        }
    }

    override fun initData() {
        binding?.vm = wechatSettingViewModel

        // The extra defaults to true, so an intent without "isRegister" behaves as the
        // registration flow.
        wechatSettingViewModel.isRegister = intent.getBooleanExtra("isRegister", true)

        binding?.mkInputWx?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // True only for non-empty text; an empty or null sequence sets it to false.
                wechatSettingViewModel.inputWxFlag.value = s != null && s.toString().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Runs for each success emission: opens the main screen, clears the progress flag, tells
        // the shared model to finish register activities, then closes this one.
        wechatSettingViewModel.success.observe(
            this
        ) {
            startActivity<DomiChatMainActivity>(
                DOMI_MAIN_TYPE to DOMI_MAIN_TYPE_REGISTER
            )
            getSharedPreferences(
                "domichat_sp",
                MODE_PRIVATE
            )
                .edit().putBoolean("domi_is_register_progress", false).apply()
            registerViewModel.finishAllRegisterActivity.value = true
            finish()
        }

        binding?.mkSendBtn?.setOnClickListener {
            val wx = binding?.mkInputWx?.text.toString()
            // The empty check comes first so an empty field gets its own message instead of the
            // invalid-ID one.
            if (wx.isEmpty()) {
                Toast.makeText(
                    this, "微信号为空",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (!SupportUtil.isRightWx(wx)) {
                Toast.makeText(
                    this, "$wx" + "无效，请输入有效微信号",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // The ID is stored on the model before setWe is called; the outcome is handled by the
            // success observer above.
            wechatSettingViewModel.wx.value = wx
            wechatSettingViewModel.setWe()

        }


    }

}
