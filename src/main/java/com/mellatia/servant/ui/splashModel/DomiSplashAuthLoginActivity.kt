/*
 * Shows a one-tap phone-number login screen. It builds the agreement text with clickable links,
 * hands the bound views to GYManager.eAccountLogin, and passes the token from a successful
 * response to registerViewModel.loginByGeTui. The shared RegisterViewModel reports the outcome
 * through geTuiSuccFl, geTuiSucc and finishAllRegisterActivity. This activity observes them to
 * dismiss the loading dialog and route to the main screen, sex selection, verification wait,
 * message registration or code login.
 */
package com.mellatia.servant.ui.splashModel

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.brisavo.servant.comm.lib.solution.utils.setTranTheme
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.DomiAtyWeb
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivitySplashAuthLoginsBinding
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.otherModel.WaitVerifyActivity
import com.mellatia.servant.ui.userAboutModel.SexSelectActivity
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.DOMI_MAIN_TYPE
import com.mellatia.servant.utilities.DOMI_MAIN_TYPE_NORMAL
import com.mellatia.servant.viewmodel.RegisterViewModel
import com.mellatia.servant.viewmodel.ShareModeProvider
import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONObject

class DomiSplashAuthLoginActivity :AppCompatActivity(){

    /**
     * The view model comes from ShareModeProvider's single instance, not from this activity, so
     * its LiveData state outlives this screen and is shared with any other caller of that
     * provider.
     */
    private val registerViewModel = ViewModelProvider(ShareModeProvider.getInstance())[RegisterViewModel::class.java]
    private lateinit var authLoginOs: ActivitySplashAuthLoginsBinding
    /**
     * Holds the dialog from the latest ticked login click; it stays null until then, which is why
     * every dismiss uses a safe call.
     */
    private var loadingDialog:Dialog?= null

    /**
     * Observer for finishAllRegisterActivity that closes this activity only when true is posted.
     */
    private val finishActivity = { flag:Boolean ->
        if (flag){
            finish()
        }
    }

    /**
     * One ClickableSpan covers the whole of name, so tapping any character opens the web page with
     * name as its title and url as its address.
     */
    private fun generateSpan(name: String, url: String): SpannableString {
        val spannableString = SpannableString(name)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                DomiAtyWeb.start(name, url)
            }
            // Replaces the default link styling with a fixed colour and no underline; any failure
            // is only printed.
            override fun updateDrawState(ds: TextPaint) {
                try {
                    ds.color = Color.parseColor("#2DEB91")
                    ds.isUnderlineText = false
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any authLoginOs view below is touched.
        authLoginOs = DataBindingUtil.setContentView(this,R.layout.activity_splash_auth_logins)
        setTranTheme(this)
        // Reads the result of a pre-login done earlier; its privacy name and URL feed the first
        // agreement link.
        val preLoginResult = GYManager.getInstance().preLoginResult
        // Clears the text, then appends in order: a prefix, the pre-login's privacy link, two
        // fixed agreement links and a closing notice.
        authLoginOs.privacyTextview.text = ""
        authLoginOs.privacyTextview.append("已阅读并同意 ")
        authLoginOs.privacyTextview.append(generateSpan("《${preLoginResult.getPrivacyName()}》", preLoginResult.getPrivacyUrl()))
        authLoginOs.privacyTextview.append("、")
        authLoginOs.privacyTextview.append(generateSpan("《用户使用协议》","http://www.agreement-site.example/web/agreement_user.html"))
        authLoginOs.privacyTextview.append("和")
        authLoginOs.privacyTextview.append(generateSpan("《隐私条款》","http://www.agreement-site.example/web/agreement_privacy.html"))
        authLoginOs.privacyTextview.append("并授权旅配获取本机号码，未满18岁禁止使用本app")
        // The SDK receives the bound views and drives the number, slogan, button and checkbox
        // itself; the click listener only adds a loading dialog or a reminder toast.
        val eLoginParam = EloginActivityParam()
            .setActivity(this)
            .setNumberTextview(authLoginOs.numberTextview)
            .setSloganTextview(authLoginOs.sloganTextview)
            .setLoginButton(authLoginOs.loginButton)
            .setPrivacyCheckbox(authLoginOs.privacyCheckbox)
            .setPrivacyTextview(authLoginOs.privacyTextview)
            .setUiErrorListener { s->
                Log.e("TAG", "UIErrorListener.onError:$s")
                loadingDialog?.dismiss()
            }
            .setLoginOnClickListener {
                // The dialog appears only when the checkbox is ticked; otherwise a toast asks the
                // user to read and tick it.
                if (authLoginOs.privacyCheckbox.isChecked){
                    loadingDialog = PopUtil.createLoadingDialog(this,"登录中..")
                    loadingDialog?.show()
                }else {
                    Toast.makeText(this,"请先仔细阅读协议并勾选，然后再点击登录",Toast.LENGTH_SHORT).show()
                }
            }

        GYManager.getInstance().eAccountLogin(eLoginParam,6000,object : GyCallBack {
            override fun onSuccess(er: GYResponse?) {
                Log.e("TAG-LOG", "Login success:${er?.toString()}")
                // A null response carries no token, so the flow falls back to code login.
                if (null == er){
                    loadingDialog?.dismiss()
                    goCodeLogin()
                }else {
                    // Expects er.msg to be JSON such as {"data":{"token":"abc"}}, and sends "abc"
                    // with er.gyuid to loginByGeTui. A parse error or a missing data or token key
                    // lands in the catch and falls back to code login. On success the dialog stays
                    // up until a view-model observer fires.
                    try {
                        val resStr = er.msg
                        val json = JSONObject(resStr)
                        val jsonData = json.getJSONObject("data")
                        val tokenNew = jsonData.getString("token")
                        Log.e("TAG", "gyuid: ${er.gyuid}")
                        registerViewModel.loginByGeTui(tokenNew?:"",er.gyuid)
                    } catch (e: Throwable) {
                        loadingDialog?.dismiss()
                        goCodeLogin()
                    }
                }
            }

            override fun onFailed(er: GYResponse?) {
                 // On failure the user stays on this screen with only the dialog dismissed.
                 loadingDialog?.dismiss()
            }
        })
        authLoginOs.otherLoginTexview.setOnClickListener {
            goCodeLogin()
        }



        // When geTuiSuccFl posts true the user goes to code login; false only dismisses the
        // dialog.
        registerViewModel.geTuiSuccFl.observe(this,{
            loadingDialog?.dismiss()
            if (it){
                goCodeLogin()
            }
        })

        registerViewModel.finishAllRegisterActivity.observe(this, finishActivity)
        // A loginType of 1 goes to main. A loginType of 2 picks by position: 0 goes to main, 1 to
        // sex selection, 2 to the verify wait and 3 to message registration with register set to
        // 1. Any other type, position or null value only dismisses the dialog. Example: loginType
        // 2 with position 3 opens RegisterMessageActivity.
        registerViewModel.geTuiSucc.observe(this,{

            loadingDialog?.dismiss()

            it.let {
                if (it?.loginType == 1) {
                    gotoMain()
                    return@let
                }
                if (it?.loginType == 2) {
                    when (it?.position) {
                        0 -> gotoMain()
                        1 -> AnkoInternals.internalStartActivity(this, SexSelectActivity::class.java, arrayOf())
                        2 -> AnkoInternals.internalStartActivity(this, WaitVerifyActivity::class.java, arrayOf())
                        3 -> {
                            AnkoInternals.internalStartActivity(this, RegisterMessageActivity::class.java, arrayOf())
                            registerViewModel.register.value = 1
                        }
                    }
                }
            }
        })


    }

    /**
     * Opens AirRegisterActivity with an empty uuid extra, then finishes this activity 200 ms later
     * on the application scope, so the next screen starts first. The isFinishing check skips that
     * step when the activity is already closing.
     */
    private fun goCodeLogin(){
        AnkoInternals.internalStartActivity(this, AirRegisterActivity::class.java, arrayOf("uuid" to ""))
        if (! isFinishing) {
            DomiApplication.appScope.launch {
                delay(200)
                finish()
            }
        }
    }

    /**
     * Clears the register-in-progress flag synchronously with commit before starting the main
     * screen. It then posts true to finishAllRegisterActivity, which the finishActivity observer
     * here turns into finish().
     */
    private fun gotoMain(){
        DomiApplication.sp.edit().putBoolean("domi_is_register_progress",false).commit()
        AnkoInternals.internalStartActivity(this, DomiChatMainActivity::class.java, arrayOf(DOMI_MAIN_TYPE to DOMI_MAIN_TYPE_NORMAL))
        registerViewModel.finishAllRegisterActivity.value = true
    }


}
