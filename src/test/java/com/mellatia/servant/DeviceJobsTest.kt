package com.mellatia.servant

import com.mellatia.servant.ui.imModel.ChatActivity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.domiMediaSee.A_MediaItem
import com.mellatia.servant.domiMediaSee.A_MediaType
import com.mellatia.servant.domiMediaSee.DomiMediaPicker
import com.mellatia.servant.face.baiduFace.CollectionSuccessActivity
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.otherModel.LimitOtherActivity
import com.mellatia.servant.ui.userAboutModel.UserFaceAuthActivity
import com.mellatia.servant.utilities.LocationLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

class DeviceJobsTest : JobTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun mediaPickerHandsTheCallerAsManyImagesAsItAllows() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val first = galleryPhoto("first.png")
        val second = galleryPhoto("second.png")
        signIn("13800019001")
        host.start(Intent(app, LimitOtherActivity::class.java))
        host.run(800)
        val caller = host.activity
        var picked: List<A_MediaItem>? = null
        // The picker's one opener; its public forms all pass maxSelect on through it.
        DomiMediaPicker.Companion::class.java.declaredMethods.single { it.name == "pickMedia" }.apply { isAccessible = true }
            .invoke(DomiMediaPicker, caller, A_MediaType.IMAGE, "上传照片", false, false, false, 2, 1, 600, { it: List<A_MediaItem> -> picked = it.toList() })
        host.run(1500)
        assertEquals(DomiMediaPicker::class.java, host.activity.javaClass)
        val checks = checks()
        assertEquals(2, checks.size)
        tap(checks[0])
        tap(checks[1])
        tap(composeNodes().single { it.text() == "完成(2)" })
        // Newest first, as the store lists them.
        assertEquals(listOf(second, first), picked!!.map { it.realFilePath })
        assertEquals(caller, host.activity)
    }

    /**
     * Each test as a new user in a new process: no city or refusal stored (SPUtils keeps an earlier
     * test's prefs), the once-a-process location request and its reason still to come, and the
     * location client, if an earlier test's main screen made one, on this process's application.
     */
    @Before
    fun locationNotAskedYet() {
        SPUtils.getInstance().run { remove("last_meet_location_city"); remove("user_cancel_ben_loc") }
        for ((field, value) in listOf("isInReq" to false, "reqTimeInOnceLifecycle" to 0, "beforeRequest" to true)) {
            LocationLiveData::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, value)
        }
        val client = LocationLiveData::class.java.getDeclaredField("client\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (client.isInitialized()) client.value!!.let { c -> c.javaClass.getDeclaredField("context").apply { isAccessible = true }.set(c, app) }
    }

    @Test
    fun aClosedScreensLocationDialogGoesWithIt() {
        signIn("13800019013")
        host.start(Intent(app, DomiChatMainActivity::class.java))
        host.run(2000)
        val reason = "我们需要一些定位权限，才能让我们更加好的为您提供服务"
        assertTrue(host.texts().toString(), host.texts().contains(reason))
        // Signed in elsewhere: the next request (the profile's refresh) closes the main screen for the account error screen.
        backend.read { byPhone("13800019013")!!.apply { replacedSecrets += secret; secret = newKey() } }
        EventBus.getInstance().with<Boolean>("domi_update_user_info").postValue(true)
        host.run(3000)
        assertTrue(host.texts().toString(), host.texts().contains("你的账号在其他设备登陆"))
        assertFalse(host.texts().toString(), host.texts().contains(reason))
        assertEquals(null, host.find("取消"))
    }

    @Test
    fun locationDeniedOnceAtTheMainScreenIsTheUsersRefusalWithNoSettingsDialog() {
        signIn("13800019014")
        host.start(Intent(app, DomiChatMainActivity::class.java))
        host.run(2000)
        // The app's reason agreed to, then denied once at the system's dialog: the app's second
        // explanation takes it as the user's refusal, and doesn't send the user to the settings.
        answerStartDialogs(location = "确定")
        host.click("Deny")
        assertTrue(CommonInfo.userIsCancelLoc())
        assertFalse(LocationLiveData.isInReq)
        assertFalse(host.texts().toString(), host.texts().contains("您需要在应用设置中，手动打开定位权限"))
        // The request is over: the real-person check's camera is asked for in the system's dialog.
        startFaceCheckFromTheMeTab()
        assertTrue(host.texts().toString(), host.texts().contains("Allow Servant to take pictures and record video?"))
    }

    /** 我的 → 真人认证 → 开始认证 → the app's reason 确定: the camera is asked for next. */
    private fun startFaceCheckFromTheMeTab() {
        host.click("我的")
        // The row's label reads 真人认证; its icon beside it takes the tap.
        val row = host.find("真人认证")!!.parent as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.first { it.hasOnClickListeners() }.performClick()
        host.run(800)
        host.click("开始认证", 800)
        host.click("确定")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose places what it loads later as its window is drawn
    fun pictureFromTheChatsPickerIsUploadedThenSentOnceStorageIsAllowedAfterARefusal() {
        galleryPhoto("chat.png")
        val partner = backend.read { newAccount("13800019011").apply { nick = "小雨"; sex = 2 } }
        signIn("13800019012")
        // Location denied at the start, in the reason dialog of the main screen's request.
        host.start(Intent(app, DomiChatMainActivity::class.java))
        host.run(2000)
        assertTrue(host.texts().toString(), host.texts().contains("我们需要一些定位权限，才能让我们更加好的为您提供服务"))
        answerStartDialogs()
        host.start(Intent(app, ChatActivity::class.java).putExtra("chat_name", "小雨").putExtra("chat_key", partner.id).putExtra("user_type", 0))
        host.run(2000)
        // Refused at the system's dialog: the chat stays, with the app's hint.
        host.tap(host.activity.findViewById(R.id.more_btn), 800)
        host.click("确定")
        assertTrue(host.texts().toString(), host.texts().contains("Allow Servant to access files on your device?"))
        host.click("Deny")
        assertEquals("存储权限授权失败,请到系统设置APP页面手动开启", ShadowToast.getTextOfLatestToast())
        assertEquals(ChatActivity::class.java, host.activity.javaClass)
        // Asked again and allowed; the gallery asks for writing too, and opens.
        host.tap(host.activity.findViewById(R.id.more_btn), 800)
        host.click("确定")
        allowUntil { host.find("授予存储权限，以便进行操作") != null }
        host.click("确定")
        allowUntil { host.activity is DomiMediaPicker && checks().isNotEmpty() }
        tap(checks().first())
        tap(composeNodes().single { it.text() == "完成(1)" })
        host.run(3000)
        assertEquals(ChatActivity::class.java, host.activity.javaClass)
        val sent = backend.messages("13800019012", "13800019011").single()
        assertEquals(2, sent.chatType)
        // The app sends the picture it uploaded (compressed first).
        assertTrue(sent.data, backend.upload(sent.data)!!.isNotEmpty())
    }

    @Test
    fun faceCollectionEndsOnItsSuccessScreenThatOnlyItsButtonCloses() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        signIn("13800019002")
        host.start(Intent(app, DomiChatMainActivity::class.java))
        host.run(2000)
        answerStartDialogs()
        // The camera is asked for (the app's reason, then the system's dialog) before it starts.
        startFaceCheckFromTheMeTab()
        host.click("Allow")
        val screen = shadowOf(host.stack.first { it.get() is UserFaceAuthActivity }.get())
        val camera = screen.nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        screen.receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)))
        host.run(3000)
        assertEquals(CollectionSuccessActivity::class.java, host.activity.javaClass)
        assertTrue(host.texts().contains("人脸采集成功"))
        assertEquals(1, backend.account("13800019002")!!.checkFace)
        host.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        host.run(300)
        assertEquals(CollectionSuccessActivity::class.java, host.activity.javaClass)
        host.click("返回首页")
        assertEquals(DomiChatMainActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun locatingWithLocationOffAsksToOpenTheSystemSetting() {
        val lm = app.getSystemService(LocationManager::class.java)
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { shadowOf(lm).setProviderEnabled(it, false) }
        signIn("13800019003")
        host.start(Intent(app, DomiChatMainActivity::class.java))
        host.run(2000)
        val ask = host.find("我们需要定位权限,以便更好的为你匹配用户")!!
        ask.rootView.findViewById<View>(R.id.btnPopSubmit)!!.performClick()
        host.run(300)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(host.activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun aLocationFixFromTheMainScreensRequestUploadsTheCity() {
        signIn("13800019004")
        host.position(30.66, 104.06, "四川省", "成都市")
        host.start(Intent(app, DomiChatMainActivity::class.java))
        host.run(2000)
        // The app's reason, then the system's dialog; the location SDK then locates the phone.
        answerStartDialogs(location = "确定")
        allowUntil { !LocationLiveData.isInReq }
        host.run(1500)
        assertEquals("成都", CommonInfo.city)
        val me = backend.account("13800019004")!!
        assertEquals("成都" to (30.66 to 104.06), me.location to (me.lat to me.lng))
    }

    @Test
    fun locatingAPhoneWithNoFixFailsAndUploadsNothing() {
        signIn("13800019005")
        host.start(Intent(app, DomiChatMainActivity::class.java))
        host.run(2000)
        answerStartDialogs(location = "确定")
        allowUntil { !LocationLiveData.isInReq }
        host.run(1500)
        assertEquals(false, LocationLiveData.reqLocationSuccess.value)
        val me = backend.account("13800019005")!!
        assertEquals("" to 0.0, me.location to me.lat)
    }
}
