/*
 * Shows the phone-number step of registration and login on a RegisterViewModel that
 * AirVerificationCodeActivity also uses. Pressing next checks the number and asks once for
 * agreement to the user terms, then calls sendCode. A true codeResult opens the code page and
 * starts the resend timer. Two forever observers close this screen when a later step sets
 * finishAllRegisterActivity or register, and onDestroy removes them.
 */
package com.mellatia.servant.ui.splashModel

import android.app.Dialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.ActivityRegisterBinding
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.ui.otherModel.HelpAndFeedBackActivity
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.viewmodel.RegisterViewModel
import com.mellatia.servant.viewmodel.ShareModeProvider
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

class AirRegisterActivity : BaseBindingActivity<ActivityRegisterBinding>() {
    private val isNeedToolBar = false

    override fun isNeedToolBar(): Boolean = isNeedToolBar

    override fun showBack(): Boolean = false
    override fun title(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs CommonInfo.loadOut on the application scope, so the work is not tied to this
        // activity's lifecycle.
        DomiApplication.appScope.launch {
            CommonInfo.loadOut()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_help) {
            // The length test runs only when the value is neither null nor empty; a 10-character
            // entry shows the toast, while an 11-character one opens help with the phone passed as
            // an extra.
            if (registerViewModel.userPhone.value.isNullOrEmpty() || registerViewModel.userPhone.value?.length!! < 11) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            } else {
                startActivity<HelpAndFeedBackActivity>("help" to true, "name" to "帮助", "phone" to registerViewModel.userPhone.value)
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Obtained through the owner from ShareModeProvider.getInstance() rather than this activity,
     * so the model and its LiveData outlive this screen.
     */
    internal var registerViewModel = ViewModelProvider(
        ShareModeProvider.getInstance()
    )[RegisterViewModel::class.java]

    // Kept as observer instances so the same objects can be removed in onDestroy
    private val finishActivity = Observer<Boolean> {
        if (it) {
            finish()
        }
    }

    private val finishActivity2 = Observer<Int> {
        if (it == 1) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        registerViewModel.finishAllRegisterActivity.removeObserver(finishActivity)
        registerViewModel.register.removeObserver(finishActivity2)
    }

    override fun initData() {
        registerViewModel.showPhonePage.value = true

        binding.registerViewModel = registerViewModel
        // verificationCodePage
        var skipStale = registerViewModel.codeResult.value != null
        registerViewModel.codeResult.observe(this) {
            if (skipStale) {
                skipStale = false
                return@observe
            }
            if (it) {
                registerViewModel.userPhoneTxt.value = "短信验证码已发送到 ${registerViewModel.userPhone.value}"
                startActivity<AirVerificationCodeActivity>()
                registerViewModel.startTimer()
            }
        }
        // observeForever keeps these firing while this activity is stopped behind the code page,
        // which a lifecycle-bound observe would not do; they are removed in onDestroy.
        registerViewModel.finishAllRegisterActivity.observeForever(finishActivity)
        registerViewModel.register.observeForever(finishActivity2)
        binding.etPhoneNumber.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.help.setOnClickListener {
            startActivity<HelpAndFeedBackActivity>("help" to true, "name" to "帮助")
        }

        binding.nextBtn.setOnClickListener {
            if (registerViewModel.userPhone.value.isNullOrEmpty() || registerViewModel.userPhone.value?.length!! < 11) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            } else {
                // The agreement dialog appears only while the phone page is shown and
                // phonePageIsRead is exactly false; a null flag sends the code directly.
                if (registerViewModel.showPhonePage.value == true && registerViewModel.phonePageIsRead.value == false) {
                    PopUtil.createNormalStyleThreeDialog(
                        this,
                        "用户使用协议",
                        "注册登录前需要您阅读并同意《用户使用协议》及《隐私条款》",
                        "同意",
                        "暂不同意",
                        canceledOnTouchOutside = false
                    ) { id: Int, _: Dialog ->
                        if (id == R.id.btnPopSubmit) {
                            // Marked read before sending so later presses skip the dialog.
                            registerViewModel.phonePageIsRead.value = true
                            registerViewModel.sendCode(false)
                        }
                    }.show()
                } else {
                    registerViewModel.sendCode(false)
                }
            }
        }

    }
}
