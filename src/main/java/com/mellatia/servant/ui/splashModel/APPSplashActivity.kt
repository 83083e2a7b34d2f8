/*
 * Shows a privacy-consent dialog on first launch, then sends the user on to the main chat screen,
 * a one-tap login screen or a register screen. Consent is stored in the domichat_sp preferences
 * under isShowUmTip: agreeing writes false and calls doJumpLogic, and later launches skip the
 * dialog and call it directly. doJumpLogic stops emulator runs, starts the SDKs, then loads the
 * default user from the database off the main thread. With no user, or while the register-progress
 * flag is true, goToRegister uses GYManager's pre-login to pick DomiSplashAuthLoginActivity, or
 * falls back to AirRegisterActivity.
 */
package com.mellatia.servant.ui.splashModel

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.brisavo.servant.comm.lib.solution.utils.setTranTheme
import com.mellatia.servant.BuildConfig
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.DomiAtyWeb
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.AppDatabase
import com.mellatia.servant.databinding.ActivitySplashWithLogicBinding
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.DOMI_MAIN_TYPE
import com.mellatia.servant.utilities.DOMI_MAIN_TYPE_NORMAL
import com.mellatia.servant.viewmodel.ShareModeProvider
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.g.gysdk.GyConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

class APPSplashActivity : AppCompatActivity() {
    /**
     * Counts startRegister calls. Only a call that finds it at 0 does anything, so the SDK
     * init-failure and pre-login-failure callbacks open AirRegisterActivity at most once between
     * them.
     */
    private var backCount = 0

    private lateinit var binding: ActivitySplashWithLogicBinding

    /**
     * Created on first use in onCreate; it also holds domi_is_register_progress, which doJumpLogic
     * reads.
     */
    private val sp : SharedPreferences by lazy { getSharedPreferences("domichat_sp", Context.MODE_PRIVATE) }

    private val isShowUmTip = "SplashActivity-isShowUmTip"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranTheme()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_with_logic)
        binding.lifecycleOwner = this

        // The default true means a fresh install shows the dialog. Only okListener writes false,
        // so leaving through the cancel button shows the dialog again on the next launch.
        if (sp.getBoolean(isShowUmTip,true)){
            val msg = SpannableStringBuilder("欢迎使用旅配\n" +
                    "1、为了你能安全地使用旅配，我们将会申请手机设备信息权限以收集移动网络信息，用于识别设备进行安全风控。\n" +
                    "2、在你同意App隐私政策后，我们将进行集成SDK的初始化工作，会收集你的IP、IMSI、 IMEI、 安装列表、设备序列号、MAC地址、AndroidID、传感器，以保障App正常数据统计和安全风控。\n" +
                    "3. 为方便你实时收到消息，我们会使用PUSH，通过安卓系统发送广播以唤醒APP自启动或关联启动，若您在APP内关闭PUSH即可取消使用该功能。\n" +
                    "4、未经你的同意，我们不会从第三方获取、共享或对外提供你的信息\n" +
                    "5、你可以访问、更正、删除你的个人信息，我们也将提供注销、投诉方式。\n" +
                    "你可以阅读完整版本")
            val priProtocol = SpannableString("《服务协议》")
            // The span covers the whole bracketed title, so a tap anywhere on it opens the
            // agreement page.
            priProtocol.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    DomiAtyWeb.start("服务协议", "http://agreements.example/web/agreement_user.html")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#46F9E9")
                    ds.isUnderlineText = false
                }
            }, 0, priProtocol.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            msg.append(priProtocol)
            msg.append("和")
            val serProtocol = SpannableString("《隐私政策》")
            serProtocol.setSpan(object: ClickableSpan(){
                override fun onClick(widget: View) {
                    DomiAtyWeb.start("隐私政策", "http://agreements.example/web/agreement_privacy.html")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#46F9E9")
                    ds.isUnderlineText = false
                }
            },0, serProtocol.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            msg.append(serProtocol)
            msg.append("来了解详细信息。")

            // canceledOnTouchOutside=false keeps the user from dismissing without choosing. SDK
            // initialisation in doJumpLogic happens only after the agree callback.
            val dialog = PopUtil.createScrollTxtDialog(
                    this,
                    "服务协议和隐私政策指引",
                    msg,
                    canceledOnTouchOutside = false,
                    okListener = {
                        sp.edit().putBoolean(isShowUmTip,false).apply()
                        doJumpLogic()
                    }
            )

            // These relabel the dialog's own buttons. The !! means the layout from PopUtil must
            // contain btnCancel and btnPopSubmit, or this throws.
            dialog.findViewById<TextView>(R.id.btnCancel)!!.apply {
                text = "不同意并退出"
                setOnClickListener {
                    finish()
                }
            }

            dialog.findViewById<TextView>(R.id.btnPopSubmit)!!.text = "同意"

            dialog.show()
        }else{
            doJumpLogic()
        }
    }

    private fun doJumpLogic(){
        val simulator = (SupportUtil.isAdopt(this))

        // Devices that SupportUtil.isAdopt flags are blocked unless BuildConfig.RUN_ON_X86 is set.
        // The activity finishes whenever the dialog is dismissed, not only from its button.
        if(simulator && !BuildConfig.RUN_ON_X86){
            PopUtil.createTextDialog(
                    this,
                    "确定",
                    "暂不支持模拟器运行，请使用真机",
                    onDismissListener = {
                        finish()
                    }
            ) { _, dialog ->
                dialog.dismiss()
            }.show()


        }else{

            // Runs before the coroutine, so GYManager init and its early pre-login have started by
            // the time goToRegister checks isPreLoginResultValid.
            initOtherSdk()
            lifecycleScope.launch (Dispatchers.Main) {
                try {
                    // The default true means that, until something writes false, even an existing
                    // user is sent to goToRegister after the delay.
                    val isRegisterProgress =
                        sp.getBoolean("domi_is_register_progress", true)

                    // The database query runs on the Default dispatcher, and await resumes on Main
                    // before any UI or activity work.
                    val user = async(Dispatchers.Default) {
                        AppDatabase.getInstance(DomiApplication.instance).userDao().getDefaultUser()
                    }.await()

                    if (user == null) {
                        goToRegister()
                        return@launch
                    }

                    // The user is stored in CommonInfo before any screen starts, including the
                    // register path.
                    CommonInfo.setUserInfo(user)
                    // 延迟进入主页面

                    delay(500)

                    // Clears the ViewModelStore held by ShareModeProvider so that shared
                    // ViewModels from an earlier session are not reused.
                    ShareModeProvider.instance.viewModelStore.clear()

                    if (!isRegisterProgress) {
                        startActivity<DomiChatMainActivity>(DOMI_MAIN_TYPE to DOMI_MAIN_TYPE_NORMAL)
                        finish()
                    } else {
                        goToRegister()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    private fun goToRegister() {
        // The progress view stays visible until a login screen is chosen or pre-login fails.
        binding.proSp.visibility = View.VISIBLE
        // 先判断是否可以调用一键登录(没有的话就走手机号登录)
        if (GYManager.getInstance().isPreLoginResultValid) {
            gotoAuthLogins()
            binding.proSp.visibility = View.GONE
        } else {
            // 获取手机号
            GYManager.getInstance().ePreLogin(
                6000,
                object : GyCallBack {
                    override fun onSuccess(response: GYResponse) {
                        gotoAuthLogins()
                        binding.proSp.visibility = View.GONE
                    }

                    override fun onFailed(response: GYResponse) {
                        Log.e("TAG","初始化时 提前预登录失败 prelogin:$response")
                        // runCatching swallows any exception from startRegister so that the
                        // progress view is still hidden.
                        kotlin.runCatching {
                            startRegister()
                        }
                        binding.proSp.visibility = View.GONE
                    }
                }
            )
        }
    }

    private fun gotoAuthLogins() {
        val intent = Intent(this@APPSplashActivity, DomiSplashAuthLoginActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is added even though the start comes from an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Finishing after a 200 ms delay on the application scope, not lifecycleScope, leaves the
        // new screen time to appear before the splash closes.
        DomiApplication.appScope.launch {
            delay(200)
            this@APPSplashActivity.finish()
        }

    }

    /**
     * errMsg defaults to empty, which skips the toast; every call in this class passes none.
     */
    private fun startRegister(errMsg : String = "") {
        if (backCount == 0) {
            backCount++
            if(errMsg.isNotEmpty()){
                val toast = Toast.makeText(this,errMsg,Toast.LENGTH_SHORT)
                toast.show()
            }
            // Starts registration with an empty uuid extra.
            startActivity<AirRegisterActivity>("uuid" to "")
            // The delayed finish is scheduled only if the activity is not already finishing.
            if(!isFinishing){
                DomiApplication.appScope.launch {
                    delay(200)
                    this@APPSplashActivity.finish()
                }
            }

        }
    }

    /**
     * UM setup comes before initAuthLogin. Both use the application context, so the SDKs do not
     * hold this activity.
     */
    private fun initOtherSdk(){
        SupportUtil.initUM(this.applicationContext)
        initAuthLogin()
    }

    /**
     * Init runs once per doJumpLogic call. If init fails, its onFailed callback hides the progress
     * view and falls back to startRegister without waiting for goToRegister.
     */
    private fun initAuthLogin(){
        // 预初始化
        GYManager.getInstance().preInit(this.applicationContext)
        // 正常初始化
        GYManager.getInstance().init(
            GyConfig.with(this.applicationContext)
                .preLoginUseCache(true) // 预登录是否使用缓存
                .debug(false)
                .channel("lvpei")
                .callBack(object : GyCallBack {
                    override fun onSuccess(response: GYResponse) {
                        Log.d("TAG-1s", "init onSuccess response:$response")
                    }

                    override fun onFailed(response: GYResponse) {
                        Log.d("TAG-2s", "init failed response:$response")
                        binding.proSp.visibility = View.GONE
                        kotlin.runCatching {
                            startRegister()
                        }
                    }
                })
                .build()
        )
        // 提前预登录
        GYManager.getInstance().ePreLogin(8000, object : GyCallBack {
            override fun onSuccess(response: GYResponse?) {
            }

            override fun onFailed(response: GYResponse?) {
            }
        })
    }


}
