/*
 * Handles the code-entry step that follows the phone page, on the shared RegisterViewModel.
 * loginPhone runs once the entered code reaches four characters, and loginRegisterGo then picks
 * the next screen. loginType 1, or loginType 2 with position 0, goes to the main screen; positions
 * 1 to 3 open gender selection, manual identity check or the manual registration form. Going to
 * the main screen or the form sets finishAllRegisterActivity or register, whose forever observers
 * close this screen and the phone page. onDestroy removes those observers and resets the shared
 * state for the next visit.
 */
package com.mellatia.servant.ui.splashModel

import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityVerificationCodeBinding
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.ui.otherModel.HelpAndFeedBackActivity
import com.mellatia.servant.ui.otherModel.WaitVerifyActivity
import com.mellatia.servant.ui.userAboutModel.SexSelectActivity
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.DOMI_MAIN_TYPE
import com.mellatia.servant.utilities.DOMI_MAIN_TYPE_LOGIN
import com.mellatia.servant.viewmodel.RegisterViewModel
import com.mellatia.servant.viewmodel.ShareModeProvider
import org.jetbrains.anko.startActivity

class AirVerificationCodeActivity : BaseBindingActivity<ActivityVerificationCodeBinding>() {
    private val isNeedToolBar = false

    override fun isNeedToolBar(): Boolean = isNeedToolBar

    override fun getLayoutId(): Int = R.layout.activity_verification_code

    override fun title(): String = ""

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_help) {
            startActivity<HelpAndFeedBackActivity>("help" to true, "name" to "帮助")
        }
        return super.onOptionsItemSelected(item)
    }

    private var registerViewModel = ViewModelProvider(
        ShareModeProvider.getInstance()
    )[RegisterViewModel::class.java]

    // Kept as observer instances so the same objects can be removed in onDestroy
    private val finishActivity2 = Observer<Int> {
        if (it == 1) {
            finish()
        }
    }
    private val finishActivity = Observer<Boolean> {
        if (it) {
            finish()
        }
    }

    override fun initData() {
        SupportUtil.mark(this, "into_verify_msg_code")
        binding.registerViewModel = registerViewModel

        binding.mkEtCode.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        binding.helps.setOnClickListener {
            startActivity<HelpAndFeedBackActivity>("help" to true, "name" to "帮助")
        }
        binding.toolBar.setOnClickListener {
            finish()
        }

        // Triggers at exactly four characters, so typing 1234 calls loginPhone once; the empty
        // value written in onDestroy does nothing.
        registerViewModel.code.observe(this) {
            if (it.length == 4) {
                registerViewModel.loginPhone()
            }
        }
        registerViewModel.finishAllRegisterActivity.observeForever(finishActivity)
        registerViewModel.register.observeForever(finishActivity2)
        // 老/新 登录
        registerViewModel.loginRegisterGo.observe(this) {
            if (it != null) {
                if (it.loginType == 1) {
                    gotoMain()
                } else if (it.loginType == 2) {
                    when (it.position) {
                        0 -> {
                            // 登录
                            gotoMain()
                        }
                        1 -> {
                            // 性别选择页面
                            startActivity<SexSelectActivity>()
                        }
                        2 -> {
                            // 转人工验证身份
                            startActivity<WaitVerifyActivity>()
                        }
                        3 -> {
                            // 手动注册页面
                            startActivity<RegisterMessageActivity>()
                            // Setting register to 1 after the form starts finishes this activity
                            // and the phone page through their finishActivity2 observers, so going
                            // back from the form does not return here.
                            registerViewModel.register.value = 1
                        }
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        registerViewModel.finishAllRegisterActivity.removeObserver(finishActivity)
        registerViewModel.register.removeObserver(finishActivity2)
        // These resets run after this activity's own observers are removed; the phone page's
        // observers, if still registered, receive false and 0, and neither value finishes it.
        registerViewModel.finishAllRegisterActivity.value = false
        registerViewModel.register.value = 0
        registerViewModel.loginRegisterGo.value = null
        // The shared model survives, so the finish flags, login result, timer, code and loading
        // state are cleared here. An
        // empty code keeps the length-4 check from logging in again on the next visit.
        registerViewModel.codeTimer.value = -1
        registerViewModel.code.value = ""
        registerViewModel.loading.value = false
    }

    private fun gotoMain() {
        // commit writes synchronously, so the stored flag is already false when the main screen
        // starts.
        DomiApplication.sp.edit().putBoolean("domi_is_register_progress", false).commit()
        startActivity<DomiChatMainActivity>(
            DOMI_MAIN_TYPE to DOMI_MAIN_TYPE_LOGIN
        )
        // True finishes this activity and the phone page through their forever observers; this
        // activity's onDestroy then puts it back to false.
        registerViewModel.finishAllRegisterActivity.value = true
    }
}
