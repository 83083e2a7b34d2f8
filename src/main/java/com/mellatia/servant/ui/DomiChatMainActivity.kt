/*
 * Hosts the app's main tabbed screen. It loads five root fragments and switches between them when
 * MainViewModel.tabIndex changes. Event-bus channels (push jumps, logout, profile refresh) are
 * wired to view-model calls. initData runs startup in a fixed order: view setup, push observers,
 * forwarding the launch intent, then the socket connect and view-model requests, whose LiveData
 * results (update info, tips) appear as dialogs. The MainViewModel lives in ShareModeProvider's
 * store, not this activity's, so logout and onDestroy clear that store themselves.
 */
package com.mellatia.servant.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.ISupportFragment
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.netmodel.socket.ISocketClient
import com.mellatia.servant.data.netmodel.socket.OkhttpWebSocketClient
import com.mellatia.servant.databinding.ActivityMainBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.eventObserve.LiveDataBus
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.ui.homeModel.HomeNewFragment
import com.mellatia.servant.ui.homeModel.HomeUserCircleFragment
import com.mellatia.servant.ui.meModel.MeDetailHomeFragment
import com.mellatia.servant.ui.otherModel.MessageFragment
import com.mellatia.servant.ui.splashModel.APPSplashActivity
import com.mellatia.servant.ui.userAboutModel.UserFaceAuthActivity
import com.mellatia.servant.utilities.GpsTools
import com.mellatia.servant.utilities.LocationLiveData
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.viewmodel.IMUserListViewModel
import com.mellatia.servant.viewmodel.IMUserListViewModelFactory
import com.mellatia.servant.viewmodel.MainViewModel
import com.mellatia.servant.viewmodel.MainViewModelFactory
import com.mellatia.servant.viewmodel.NewNotificationLiveData
import com.mellatia.servant.viewmodel.NotificationViewModel
import com.mellatia.servant.viewmodel.NotificationViewModelFactory
import com.mellatia.servant.viewmodel.ShareModeProvider
import com.yalantis.ucrop.UCrop
import java.util.Calendar
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates showApkWithPermissionCheck and the two-argument
 * onRequestPermissionsResult used below from the annotated storage-permission methods.
 */
@RuntimePermissions
class DomiChatMainActivity : BaseBindingActivity<ActivityMainBinding>() {
    /**
     * The backing field is private and never reassigned here, so no toolbar is requested.
     */
    override fun isNeedToolBar(): Boolean = isNeedToolBar

    override fun title(): String = ""

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initData() {
        initView()
        regJPushRec()
        // Sends the launch intent through the same extras-forwarding path used for later intents.
        onNewIntent(intent)
        val logoutLiveData = EventBus.getInstance().withCleanPre<Boolean>("domi_logout")
        //登出
        logoutLiveData.observeForever {
            logout.invoke(it)
        }

        binding.mainViewModel = mainViewModel
        binding.newNotificationLiveData = NewNotificationLiveData

        mainViewModel.tipss.observe(this) {
            it ?: return@observe
            // Shows only the first tip, and only if none was acknowledged today. Pressing the
            // button stores the current time, which makes tipsWr return true for the rest of that
            // calendar day.
            if (it.isNotEmpty() && !tipsWr() )
                PopUtil.createTextDialog2(this, btnContent = "确定", content = it[0]) { _, _ ->
                    DomiApplication.sp.edit().putLong("tips_wmsg", System.currentTimeMillis()).apply()
                }.show()
        }

        socketClient.connect()
        mainViewModel.appUpdate()
        mainViewModel.dayLogin()
        chatUserListViewModel.queryChatUserList()
        mainViewModel.getPopTips()
    }

    override fun onResume() {
        super.onResume()
        if (!SupportUtil.isHuaweiChannel()
                && (CommonInfo.lastCity.isBlank() || CommonInfo.canSendReqLocation())) {
            if (CommonInfo.userIsCancelLoc()) {
                LocationLiveData.reqLocationSuccess.postValue(false)
            } else {
                GpsTools.requestLocGo(requireActivity(), true)
            }
        }
        notificationViewModel.getNewNotification()
    }

    private fun initView() {
        // Array order fixes the tab indices: 0 HomeNew, 1 HomeUserCircle, 2 HomeCircle, 3 Message,
        // 4 MeDetailHome. The push jumps in regJPushRec post 3 and 1 against this order.
        val fragments = arrayOf<ISupportFragment>(
            HomeNewFragment.newInstance(),
            HomeUserCircleFragment.newInstance(),
            HomeCircleFragment.newInstance(),
            MessageFragment.newInstance(),
            MeDetailHomeFragment.newInstance()
        )
        loadMultipleRootFragment(
                R.id.fgt_container_home,
                mainViewModel.lastTabPos,
                *fragments
        )

        // Example: with lastTabPos 0, posting 3 shows the Message fragment and stores 3, and
        // posting 3 again does nothing. Any open dialog flagged by showDialog is closed before the
        // switch.
        mainViewModel.tabIndex.observe(this) {
            val lastIndex = mainViewModel.lastTabPos
            var shouldChange: Boolean = true
            if (it != null) {
                shouldChange = lastIndex != it
            }
            if (shouldChange) {
                if (mainViewModel.showDialog.value == true) {
                    mainViewModel.showDialog.value = false
                }
                showHideFragment(fragments[it])
                mainViewModel.lastTabPos = it
            }
        }

        mainViewModel.updateInfo.observe(this) { bean ->
            bean ?: return@observe
            // Removing the observers after the first non-null value means the update dialog is
            // shown at most once for this activity, even if the LiveData emits again.
            mainViewModel.updateInfo.removeObservers(this) //阻断残留流
            val popDialog = PopUtil.createTextDialog(this, btnContent = "立即更新",content = "与配又有新版啦，快点更新吧",clickListener = { _, dialog ->
                val path = bean.path
                if (path == null) {
                    goToMarket(packageName)
                } else {
                    mainViewModel.downloadUrl = path
                    showApkWithPermissionCheck()
                }

                if (bean.updateType != 1) {
                    dialog.dismiss()
                }
            })
            if (bean.updateType == 1) {
                popDialog.findViewById<View>(R.id.ivPopClose)!!.visibility = View.GONE
                popDialog.setCancelable(false)
            }
            popDialog.show()
        }

        mainViewModel.userDone.observe(this) {
            if (it) {
                // A finished user update is relayed to whoever listens on refer_home_list.
                EventBus.getInstance().with<Boolean>("refer_home_list").postValue(true)
            }
        }

        EventBus.getInstance().with<Boolean>("domi_update_user_info").observe(this) {
            if (it) {
                mainViewModel.getInfo()
            }
        }

        // Profile info is fetched once at startup and again on each true value posted to
        // domi_update_user_info.
        mainViewModel.getInfo()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // Extras are forwarded only when the "android" string is non-blank. They are
                // copied onto a new action-less Intent and sent as a local broadcast, so only
                // in-process receivers can get them.
                val msg = extras.getString("android", "")
                if (msg.isBlank()) return
                val intent = Intent()
                intent.putExtras(extras)
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
        }
    }


    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showApk() {
        if (mainViewModel.downloadUrl.isNotEmpty()) {
            Toast.makeText(this, "开始下载", Toast.LENGTH_SHORT).show()
            mainViewModel.downloadApk(mainViewModel.downloadUrl)
        }
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showApkRationale(request: PermissionRequest) {
        // The rationale dialog cannot be dismissed by tapping outside it. The choice goes back to
        // the dispatcher through proceed() or cancel().
        alert {
            title = "获取存储权限"
            message = "请允许获取存储权限以便进行app升级"
            this.isCancelable = false
            negativeButton(android.R.string.cancel) { request.cancel() }
            positiveButton(android.R.string.ok) { request.proceed() }
        }.show()
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showApkDenied() {
        Toast.makeText(this, "没有存储权限将无法进行更新", Toast.LENGTH_SHORT).show()
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showApkNeverAskAgain() {
        Toast.makeText(this, "没有存储权限将无法进行更新", Toast.LENGTH_SHORT).show()
    }



    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated dispatcher. Without this call, showApk or the denied
        // and never-ask callbacks never run after the system prompt.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK
                && requestCode == UCrop.REQUEST_CROP
                && data != null
        ) {
            // On a successful crop, the output file path is published on upload_head. A null path
            // is sent as an empty string.
            val uri: Uri = UCrop.getOutput(data)!!
            EventBus.getInstance().with<String>("upload_head")
                    .setValue(uri.path ?: "")
        }
    }

    fun regJPushRec() {
        // Push-jump channels map to tabs: the user-list and notification jumps both open index 3,
        // and find-task opens index 1. The face jump opens UserFaceAuthActivity instead.
        EventBus.getInstance().with<Boolean>("jpush_jump_to_user_list").observe(this){
            if(it)
                mainViewModel.tabIndex.postValue(3)
        }
        EventBus.getInstance().with<Boolean>("jpush_jump_to_notification").observe(this){
            if (it) {
                mainViewModel.tabIndex.postValue(3)
            }
        }
        EventBus.getInstance().with<Boolean>("jpush_jump_to_face").observe(this){
            if (it)
                startActivity<UserFaceAuthActivity>()
        }
        EventBus.getInstance().with<Boolean>("jpush_jump_to_find_task").observe(this){
            if (it) {
                mainViewModel.tabIndex.postValue(1)
            }
        }
    }

    fun unRegJPushRec() {

    }

    fun goToMarket(packageName: String) {
        try {
            // Opens the package's page in any app that handles market: links. If none is
            // installed, ActivityNotFoundException is caught and a toast is shown.
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // preBackTime starts at 0, so the first press always shows the toast. Example: a press
            // at t=1000 stores 1000; a press at 1400 (400 ms later) finishes; a press at 1700 (700
            // ms later) only toasts and resets.
            if (System.currentTimeMillis() - preBackTime < 600) { //在600毫秒内再次按下返回键，则退出app。
                finish()
            } else {
                Toast.makeText(this, "快速点击退出应用", Toast.LENGTH_SHORT).show()
                preBackTime = System.currentTimeMillis()
            }
            // Returning false for back skips the default handling, so only finish() above closes
            // the screen.
            return false
        }

        return super.onKeyDown(keyCode, event)
    }

    private var preBackTime: Long = 0
    private var isNeedToolBar: Boolean = false
    /**
     * Built in a property initializer, at construction, from ShareModeProvider's store. This lets
     * other screens using that store get the same instance.
     */
    val mainViewModel: MainViewModel =
        ViewModelProvider(ShareModeProvider.getInstance(), MainViewModelFactory()).get(MainViewModel::class.java)
    private val notificationViewModel: NotificationViewModel by viewModels { NotificationViewModelFactory() }
    private val chatUserListViewModel: IMUserListViewModel by viewModels { IMUserListViewModelFactory() }
    /**
     * The WebSocket client comes from OkhttpWebSocketClient.getInstance() on first use. That first
     * use is the connect() call in initData.
     */
    val socketClient: ISocketClient by lazy {
        OkhttpWebSocketClient.getInstance()
    }

    /**
     * The Boolean argument is ignored, so any value posted to domi_logout logs out. The event bus
     * and the shared view-model store are wiped, the socket is logged out, the splash screen is
     * started, and this activity finishes.
     */
    val logout: (Boolean) -> Unit = {
        EventBus.getInstance().clearAll()
        ShareModeProvider.getInstance().viewModelStore.clear()
        socketClient.logout()
        startActivity(Intent(this, APPSplashActivity::class.java).apply { addFlags(0) })
        finish()
    }

    /**
     * 判断是否弹过了
     */
    private fun tipsWr(): Boolean {
        // A stored value of 0 or less means no tip was ever acknowledged.
        val lastTime  = DomiApplication.sp.getLong("tips_wmsg", 0L)
        if(lastTime <= 0L) return false
        val lastCalendar: Calendar = Calendar.getInstance().apply {
            this.timeInMillis = lastTime
        }
        val year1: Int = lastCalendar[Calendar.YEAR]
        val month1: Int = lastCalendar[Calendar.MONTH]
        val day1: Int = lastCalendar[Calendar.DAY_OF_MONTH]

        val nowCalendar: Calendar = Calendar.getInstance()
        val year2: Int = nowCalendar[Calendar.YEAR]
        val month2: Int = nowCalendar[Calendar.MONTH]
        val day2: Int = nowCalendar[Calendar.DAY_OF_MONTH]

        // Compares calendar dates, not elapsed time. Example: a tip acknowledged at 23:50 is shown
        // again at 00:10 the next day, since the day of month differs.
        return (year1 == year2 && month1 == month2 && day1 == day2)
    }


    override fun onDestroy() {
        // Tears down the same shared state as logout, plus location and LiveDataBus, before the
        // framework's own onDestroy runs.
        EventBus.getInstance().clearAll()
        ShareModeProvider.getInstance().viewModelStore.clear()
        OkhttpWebSocketClient.getInstance().logout()
        LocationLiveData.doDestroy()
        LiveDataBus.destroy()
        super.onDestroy()
    }





}
