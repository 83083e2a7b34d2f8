/*
 * Runs account flows end to end under Robolectric. Each test drives the app's screens through host
 * from JobTestBase, the way a finger would, and then checks what reached backend, the stored user
 * row and the shared preferences. The helpers find shown views by walking window trees, type into
 * fields, tap text spans and Compose nodes, and chain launch, phone login and sex choice, so later
 * tests start further along. fresh runs before every test and logs out, so no test inherits
 * another's login. CameraFrameEncoder is a Robolectric shadow that only one test turns on.
 */
package com.mellatia.servant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.AppDatabase
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.TransparentCode
import com.mellatia.servant.ui.otherModel.AirAccountErrorActivity
import com.mellatia.servant.ui.otherModel.APPLogOffUserActivity
import com.mellatia.servant.ui.otherModel.APPSettingActivity
import com.mellatia.servant.ui.otherModel.RealUserAuthActivity
import com.mellatia.servant.ui.otherModel.WaitVerifyActivity
import com.mellatia.servant.ui.splashModel.AirRegisterActivity
import com.mellatia.servant.ui.splashModel.AirVerificationCodeActivity
import com.mellatia.servant.ui.splashModel.APPRegisterInputWXActivity
import com.mellatia.servant.ui.splashModel.APPSplashActivity
import com.mellatia.servant.ui.splashModel.DomiSplashAuthLoginActivity
import com.mellatia.servant.ui.splashModel.RegisterMessageActivity
import com.mellatia.servant.ui.userAboutModel.SexSelectActivity
import com.mellatia.servant.ui.userAboutModel.UserFaceAuthActivity
import com.mellatia.servant.viewmodel.RegisterViewModel
import com.mellatia.servant.viewmodel.ShareModeProvider
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.OutputStream
import java.time.Duration

/** The device's JPEG encoder for camera frames (YuvImage), which Robolectric lacks: a plain picture of the frame's size. */
@Implements(YuvImage::class)
class CameraFrameEncoder {
    /**
     * Writes a blank RGB_565 bitmap the size of the requested rectangle, so the output decodes to
     * an image with the right dimensions but no frame content; quality is passed through
     * unchanged.
     */
    @Implementation
    fun compressToJpeg(rect: Rect, quality: Int, stream: OutputStream) =
        Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, quality, stream)
}

/**
 * host, backend, signIn and pickPhoto all come from JobTestBase.
 */
class AccountJobsTest : JobTestBase() {

    /**
     * Both values are getters, so each use reads the current application and its preferences, not
     * values captured when the test instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * domichat_sp is the file that holds the consent flag and the registration-in-progress flag
     * that the tests below write and check.
     */
    private val sp get() = app.getSharedPreferences("domichat_sp", Context.MODE_PRIVATE)

    @Before
    fun fresh() {
        // The one-click test sets gysdk.number and then reaches the one-click screen; clearing it
        // here keeps every other test on the phone-login path.
        System.clearProperty("gysdk.number")
        // runBlocking lets loadOut run to completion before the test body starts.
        runBlocking { CommonInfo.loadOut() }
    }

    // ---- helpers

    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Compares the exact class, not a subclass, and fails with the windows' visible texts as the
     * message, so a wrong screen shows what was on it.
     */
    private fun at(type: Class<out Activity>) = assertEquals(host.texts().toString(), type, host.activity.javaClass)

    /**
     * Walks depth first, each parent before its children. A view that is not shown is skipped
     * together with its subtree, because isShown is false for it and for all its descendants.
     * Dialogs are included because the default roots are every host window.
     */
    private fun views(roots: List<View> = host.windows(), test: (View) -> Boolean): List<View> {
        fun walk(v: View): List<View> = if (!v.isShown) emptyList() else
            listOf(v).filter(test) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        return roots.flatMap { walk(it) }
    }

    /** Types into the top screen's first (or [index]th) text field. */
    private fun type(text: String, index: Int = 0) {
        (views(listOf(host.activity.window.decorView)) { it is EditText }[index] as EditText).setText(text)
        // Only the top activity's decor view is searched, not dialog windows, so index counts the
        // text fields on that screen; host.run(300) then gives the screen time to react.
        host.run(300)
    }

    /** Taps the linked words [text] inside a longer text, as a finger on the link would. */
    private fun clickLink(text: String) {
        // Takes the last match across all windows, so text in a later window wins over an earlier
        // one.
        val tv = views { it is TextView && it.text.contains(text) }.last() as TextView
        val s = tv.text as Spanned
        // Picks the clickable span whose covered text equals text exactly and calls its onClick
        // directly, without dispatching a touch; first throws if no span matches.
        s.getSpans(0, s.length, ClickableSpan::class.java).first { s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString() == text }.onClick(tv)
        host.run(1000)
    }

    private fun composeClick(text: String) {
        // Compose content lives inside a view that implements RootForTest, and the first shown one
        // is used, so the wanted Compose root must come first.
        val root = views { it is RootForTest }.first() as RootForTest
        // getAllSemanticsNodes(true) merges child semantics, so a button's label and its click
        // action appear on the same node, which must carry both the exact text and OnClick.
        val node = root.semanticsOwner.getAllSemanticsNodes(true).first {
            SemanticsActions.OnClick in it.config && it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == text }
        }
        // action is nullable in the semantics API, so !! fails the test if the node has no click
        // action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        host.run(1500)
    }

    private fun back() {
        // Finishing the activity directly sends no key event, so onBackPressed overrides do not
        // run.
        host.activity.finish()
        host.run(1500)
    }

    /** The launcher with consent given: the first screen after the splash. */
    private fun launch() {
        host.launch()
        host.run(800)
        // The consent dialog appears only while consent is not yet stored, so 同意 is tapped only
        // when it is found.
        if (host.find("同意") != null) host.click("同意", 3000)
    }

    /** Phone login as a user runs it, up to the screen the login routes to. */
    private fun phoneLogin(phone: String) {
        launch()
        at(AirRegisterActivity::class.java)
        type(phone)
        host.click("获取验证码", 800)
        // The terms dialog appears only while the terms are not yet accepted.
        if (host.find("同意") != null) host.click("同意", 2000)
        at(AirVerificationCodeActivity::class.java)
        // backend.lastSmsCode gives the code sent to that number, and typing it is enough to
        // submit, since no button is tapped afterwards.
        type(backend.lastSmsCode(phone)!!)
        host.run(2500)
    }

    private fun chooseSex(sex: String) {
        at(SexSelectActivity::class.java)
        composeClick(sex)
        // 下一步 opens a confirmation saying the sex cannot be changed later, which the next line
        // checks before 确定 is tapped.
        composeClick("下一步")
        assertTrue(host.texts().contains("性别选择后不可修改，请确认！"))
        host.click("确定", 3000)
    }

    private fun openMain(phone: String, sex: Int = 2) {
        // signIn stores a logged-in user with sex code 2 by default, the code backend records for
        // 我是女生, so the splash resumes straight to the main screen.
        signIn(phone, sex)
        launch()
        host.run(2000)
    }

    private fun openSettings(phone: String) {
        openMain(phone)
        // Settings is opened by intent on top of the main screen, not through its tabs.
        host.start(Intent(app, APPSettingActivity::class.java))
        host.run(1500)
    }

    /** The stored user, read the way the splash reads it (off the main thread). */
    private fun storedUser() = runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).userDao().getDefaultUser() }

    // ---- A1–A3 start

    @Test
    fun firstLaunchConsentLinksThenAgreeGoesToPhoneLogin() {
        host.launch()
        host.run(800)
        // The application instance the app tracks must be Robolectric's application, and its last
        // activity the splash.
        assertTrue(DomiApplication.instance === app)
        assertTrue(DomiApplication.instance.lastAty is APPSplashActivity)
        // Each agreement link opens the web screen with that agreement's title, and back returns
        // to the consent dialog, which is still open.
        clickLink("《服务协议》")
        at(DomiAtyWeb::class.java)
        assertTrue(host.texts().contains("服务协议"))
        back()
        clickLink("《隐私政策》")
        assertTrue(host.texts().contains("隐私政策"))
        back()
        host.click("同意", 3000)
        // Reading with default true makes the assertion fail if the consent key was never written
        // at all.
        assertFalse(sp.getBoolean("SplashActivity-isShowUmTip", true))
        at(AirRegisterActivity::class.java)
    }

    @Test
    fun consentRefusedFinishesWithoutStoring() {
        host.launch()
        host.run(800)
        host.click("不同意并退出", 800)
        // stack holds references to activities, and none of them being the splash means the splash
        // has finished.
        assertTrue(host.stack.none { it.get() is APPSplashActivity })
        // contains checks that the key was never written, not just that it is false.
        assertFalse(sp.contains("SplashActivity-isShowUmTip"))
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels, which the screenshot check at the
     * end needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun storedUserResumesToMainScreen() {
        val user = signIn("13800011001")
        launch()
        host.run(2000)
        at(DomiChatMainActivity::class.java)
        // The stored row must still belong to the account signIn made after the splash resumes it.
        assertEquals(user.appKey, storedUser()!!.appKey)
        // The screen as the start's picture shows it: the whole main screen, its green tab labels
        // along the bottom, under the dialog it opens with.
        assertTrue(host.windows().size > 1)
        val png = File(app.cacheDir, "start.png").also { host.screenshot(it) }
        val shot = BitmapFactory.decodeFile(png.path)
        val screen = host.activity.window.decorView
        // The decoded screenshot must match the decor view's size exactly.
        assertEquals(screen.width to screen.height, shot.width to shot.height)
        // Collects every pixel of the bottom 40 rows, where the tabs sit. A pixel counts as green
        // when green beats red by more than 40 and blue by more than 20: (60, 160, 100) passes,
        // (200, 200, 200) does not.
        val tabs = (shot.height - 40 until shot.height).flatMap { y -> (0 until shot.width).map { x -> shot.getPixel(x, y) } }
        assertTrue(tabs.any { Color.green(it) > Color.red(it) + 40 && Color.green(it) > Color.blue(it) + 20 })
    }

    @Test
    fun storedUserStillRegisteringGoesBackToLogin() {
        signIn("13800011002")
        // commit writes synchronously, so the flag is on disk before launch reads it; a stored
        // user still in registration goes back to phone login, not to main.
        sp.edit().putBoolean("domi_is_register_progress", true).commit()
        launch()
        at(AirRegisterActivity::class.java)
    }

    // ---- A4 one-click login

    @Test
    fun oneClickLoginWithTheCarrierNumber() {
        // The property gives the one-click screen a carrier number, shown masked as its first
        // three and last four digits: 13800011003 becomes 138****1003.
        System.setProperty("gysdk.number", "13800011003")
        launch()
        at(DomiSplashAuthLoginActivity::class.java)
        assertTrue(host.texts().contains("138****1003"))
        host.click("本机号码一键登录", 800)
        // With the agreement box unticked, login is refused with a toast and backend has no
        // account yet.
        assertEquals("请先仔细阅读协议并勾选，然后再点击登录", toast())
        assertNull(backend.account("13800011003"))
        (views { it is CheckBox }.first() as CheckBox).isChecked = true
        host.click("本机号码一键登录", 3000)
        val account = backend.account("13800011003")!!
        // The one-click session is both in memory (CommonInfo.userInfo) and in the stored database
        // row.
        assertEquals(account.appKey, CommonInfo.userInfo!!.appKey)
        assertEquals(account.secret, storedUser()!!.appSercet)
        at(SexSelectActivity::class.java)
    }

    @Test
    fun otherNumberLeavesOneClickForPhoneLogin() {
        System.setProperty("gysdk.number", "13800011004")
        launch()
        // The other-number button leaves one-click for the phone-login screen.
        host.click("其他手机号登录", 1000)
        at(AirRegisterActivity::class.java)
    }

    // ---- A5, A6 SMS code and phone login

    @Test
    fun smsCodeRefusedForBadNumbersThenSent() {
        launch()
        at(AirRegisterActivity::class.java)
        // Seven digits is refused before the terms dialog appears.
        type("1380001")
        host.click("获取验证码", 800)
        assertEquals("请输入正确的手机号码", toast())
        // Eleven digits passes the first check and reaches the terms dialog, but a leading 2 is
        // refused after agreeing, and no code is recorded.
        type("23800011005")
        host.click("获取验证码", 800)
        assertTrue(host.texts().contains("注册登录前需要您阅读并同意《用户使用协议》及《隐私条款》"))
        host.click("同意", 2000)
        assertEquals("请输入正确的手机号码", toast())
        assertNull(backend.lastSmsCode("23800011005"))
        at(AirRegisterActivity::class.java)
        type("13800011005")
        host.click("获取验证码")
        // A valid number gets a toast and a recorded code, and the code screen shows the number.
        assertEquals("验证码已发送", toast())
        assertNotNull(backend.lastSmsCode("13800011005"))
        at(AirVerificationCodeActivity::class.java)
        assertTrue(host.texts().toString(), host.texts().any { it.contains("13800011005") })
    }

    @Test
    fun aPhoneScreenOpenedAgainWaitsForItsOwnCode() {
        // Goes through three numbers across relaunches; the third must still open the code screen,
        // whatever the first two left behind.
        launch()
        type("13800011021")
        host.click("获取验证码", 800)
        host.click("同意", 2000)
        at(AirVerificationCodeActivity::class.java)
        back()
        back()
        launch()
        at(AirRegisterActivity::class.java)
        phoneLogin("13800011022")
        at(SexSelectActivity::class.java)
        back()
        // Two backs from the sex screen leave the phone screen on top, where the third number is
        // typed.
        back()
        type("13800011023")
        host.click("获取验证码", 2000)
        at(AirVerificationCodeActivity::class.java)
    }

    @Test
    fun wrongCodeRefusedResendAfterCountdownThenLogin() {
        launch()
        type("13800011006")
        host.click("获取验证码", 800)
        host.click("同意", 2000)
        at(AirVerificationCodeActivity::class.java)
        val first = backend.lastSmsCode("13800011006")!!
        // Uses a code sure to be wrong: 0000, or 1111 when the real code is 0000.
        type(if (first == "0000") "1111" else "0000")
        host.run(2000)
        assertEquals("验证码错误", toast())
        at(AirVerificationCodeActivity::class.java)
        // Keeps the SMS record object itself, so identity (===) shows whether a new code was sent,
        // not just whether the value changed.
        val before = backend.read { sms["13800011006"] }
        // Before the countdown ends, resend may be missing, hence the safe call, or may do
        // nothing; either way the record must stay the same.
        host.find("重新发送")?.performClick()
        host.run(1000)
        assertTrue(before === backend.read { sms["13800011006"] })
        // idleFor moves the main looper's clock 61 seconds ahead, past the countdown, after which
        // resend makes a new record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        host.click("重新发送", 2000)
        assertFalse(before === backend.read { sms["13800011006"] })
        type(backend.lastSmsCode("13800011006")!!)
        host.run(2500)
        at(SexSelectActivity::class.java)
        assertEquals(backend.account("13800011006")!!.appKey, storedUser()!!.appKey)
    }

    @Test
    fun completeAccountLogsInToMainScreen() {
        // Registration is marked in progress, but nick and birthday are filled on backend, so
        // after phone login the app finds a complete profile and goes to main.
        signIn("13800011007")
        sp.edit().putBoolean("domi_is_register_progress", true).commit()
        backend.read { byPhone("13800011007")!!.apply { nick = "小鹿"; birthday = "1995-05-05" } }
        phoneLogin("13800011007")
        at(DomiChatMainActivity::class.java)
        // Default true makes this fail unless the flag is present and set to false.
        assertFalse(DomiApplication.sp.getBoolean("domi_is_register_progress", true))
    }

    // ---- A7–A9 registration

    @Test
    fun womanChoosesSexThenProfile() {
        phoneLogin("13800011009")
        chooseSex("我是女生")
        // Sex code 2 is what backend stores for 我是女生.
        assertEquals(2, backend.account("13800011009")!!.sex)
        at(RegisterMessageActivity::class.java)
    }

    @Test
    fun manStopsAtEntranceFeeUntilHisOrderIsPaid() {
        phoneLogin("13800011010")
        chooseSex("我是男生")
        // Sex code 1 is what backend stores for 我是男生.
        assertEquals(1, backend.account("13800011010")!!.sex)
        at(WaitVerifyActivity::class.java)
        host.click("支付入场费", 800)
        host.click("立即支付", 2500)
        // single fails unless paying created exactly one order.
        val order = backend.orders("13800011010").single()
        assertFalse(order.paid)
        // Going to support and back while the order is unpaid leaves the wait screen on top; once
        // markOrderPaid succeeds, the same round trip moves on to the profile screen.
        host.click("联系客服", 800)
        back()
        at(WaitVerifyActivity::class.java)
        assertTrue(backend.markOrderPaid(order.id))
        host.click("联系客服", 800)
        back()
        at(RegisterMessageActivity::class.java)
    }

    /**
     * NATIVE graphics mode is on for the photo pick and crop steps in this flow.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profileAtRegistrationIsCheckedThenSaved() {
        phoneLogin("13800011011")
        chooseSex("我是女生")
        at(RegisterMessageActivity::class.java)
        host.click("保存", 800)
        // Height is the first field checked, so an empty form gets this toast.
        assertEquals("身高不能为空", toast())
        // The test sets fields that lack simple widgets straight on this view model's LiveData, so
        // it relies on ShareModeProvider giving the same instance the screen reads.
        val vm = ViewModelProvider(ShareModeProvider.instance)[RegisterViewModel::class.java]
        type("旅行的小鹿")
        vm.height.value = "165"
        vm.birth.value = "1996-03-08"
        vm.weightText.value = "匀称"
        vm.jobText.value = "设计师"
        host.click("保存", 800)
        assertEquals("头像还没上传哦", toast())
        // Inside pickPhoto, tapping the avatar and confirming opens the picker, which chooses
        // avatar.png and then leads to the crop screen.
        pickPhoto("avatar.png") {
            host.tap(host.activity.findViewById(R.id.ivUserIcon), 800)
            host.click("确定")
        }
        at(com.yalantis.ucrop.UCropActivity::class.java)
        host.click("确定", 3000)
        host.click("保存", 4000)
        val a = backend.account("13800011011")!!
        assertEquals("旅行的小鹿", a.nick)
        assertEquals("1996-03-08", a.birthday)
        assertEquals(165, a.height)
        // The uploaded avatar must exist on backend under the account's image.
        assertNotNull(backend.upload(a.image))
        at(DomiChatMainActivity::class.java)
    }

    // ---- A10, A11 WeChat id and face auth

    @Test
    fun weChatIdCheckedThenSaved() {
        signIn("13800011012")
        // isRegister false opens the screen in its edit-profile role.
        host.start(Intent(app, APPRegisterInputWXActivity::class.java).putExtra("isRegister", false))
        host.run(800)
        type("ab")
        host.click("提交", 800)
        // A two-character id is refused, with a toast that quotes the input.
        assertEquals("ab无效，请输入有效微信号", toast())
        type("wx_travel01")
        host.click("提交", 2000)
        // The id is saved on backend only once it passes the check.
        assertEquals("wx_travel01", backend.account("13800011012")!!.weixin)
    }

    @Test
    fun faceAuthUploadsTheCameraPhoto() {
        signIn("13800011013")
        host.start(Intent(app, UserFaceAuthActivity::class.java))
        host.run(800)
        // The shadow records the activities this screen starts for a result.
        val screen = shadowOf(host.stack.first { it.get() is UserFaceAuthActivity }.get())
        // The camera refused in the system's dialog: the app explains again, then, declined, says so; no camera starts.
        host.click("开始认证", 800)
        host.click("确定")
        host.click("Deny")
        assertTrue(host.texts().toString(), host.texts().contains("授予相机权限，以便进行操作"))
        host.click("取消")
        assertTrue(host.texts().contains("请允许使用相机以便进行操作！"))
        host.click("OK")
        // No result activity was started, so no camera opened.
        assertNull(screen.nextStartedActivityForResult)
        // Asked again and allowed.
        host.click("开始认证", 800)
        host.click("确定")
        host.click("Allow")
        val camera = screen.nextStartedActivityForResult
        // The action is the platform's image-capture action.
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.action)
        // Returns a 60×60 bitmap under the data extra, the small thumbnail form a capture result
        // carries.
        screen.receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)))
        host.run(3000)
        val a = backend.account("13800011013")!!
        // A checkFace of 1 and an uploaded faceUrl mean the photo was accepted.
        assertEquals(1, a.checkFace)
        assertNotNull(backend.upload(a.faceUrl))
    }

    // ---- A12, A13 what the server demands

    @Test
    @Config(shadows = [CameraFrameEncoder::class])
    fun realPersonDemandOpensTheCameraCheckAndUploadsItsPhoto() {
        // @Config puts CameraFrameEncoder in place for this test only.
        signIn("13800011014")
        // The flag makes backend ask for the real-person check, and launch then lands on its
        // prompt.
        backend.read { byPhone("13800011014")!!.needRealPerson = true }
        launch()
        host.run(2000)
        at(TransparentCode::class.java)
        assertTrue(host.texts().contains("请先完成真人认证"))
        // The server asked on more than one request: a screen for each answer, stacked.
        val asking = host.stack.count { it.get() is TransparentCode }
        assertTrue("$asking", asking >= 2)
        host.click("去认证", 1500)
        at(RealUserAuthActivity::class.java)
        // The camera opens once allowed, and its frames go through the face detection to the overlay (a plain frame shows no face).
        val overlay = host.activity.findViewById<View>(R.id.faceBoundsOverlay)!!
        // Cleared before the permission is answered, so any later invalidation comes from frames
        // after Allow.
        shadowOf(overlay).clearWasInvalidated()
        assertTrue(host.texts().contains("Allow Servant to take pictures and record video?"))
        host.run(500)
        // Before the permission is granted, no frame reaches the overlay.
        assertFalse(shadowOf(overlay).wasInvalidated())
        host.click("Allow")
        assertFalse(ShadowToast.showedToast("开启相机错误"))
        assertTrue(shadowOf(overlay).wasInvalidated())
        // the photo the check hands back once the head was shaken
        val photo = File(app.cacheDir, "real.jpg").apply { outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // The check screen finishes with result code 10 and the photo path under filePath, and the
        // asking screen then uploads that photo.
        host.activity.apply { setResult(10, Intent().putExtra("filePath", photo.path)) }.finish()
        host.run(3000)
        val a = backend.account("13800011014")!!
        assertEquals(1, a.checkFace)
        assertTrue(backend.upload(a.faceUrl)!!.isNotEmpty())
        // Only the screen that asked got the photo and closed; the one below still shows its dialog.
        assertEquals(asking - 1, host.stack.count { it.get() is TransparentCode })
        assertTrue(host.texts().contains("请先完成真人认证"))
    }

    @Test
    fun realPersonCheckAsksForTheCameraAgainAfterOneDenyAndNotAfterTwo() {
        host.start(Intent(app, RealUserAuthActivity::class.java))
        host.run(800)
        // The check starts the camera each time it shows, which asks for it while it is refused.
        host.click("Deny")
        host.click("Deny")
        host.run(1000)
        // After the second deny no prompt with Deny remains, yet the check screen stays open.
        assertNull(host.texts().toString(), host.find("Deny"))
        at(RealUserAuthActivity::class.java)
    }

    @Test
    fun loginElsewhereForcesLogout() {
        signIn("13800011015")
        // Moves the current secret into replacedSecrets and issues a new one, so the secret the
        // app holds now marks a login on another device.
        backend.read { byPhone("13800011015")!!.apply { replacedSecrets += secret; secret = newKey() } }
        launch()
        host.run(2000)
        at(AirAccountErrorActivity::class.java)
        assertTrue(host.texts().toString(), host.texts().contains("你的账号在其他设备登陆"))
        // The last shown submit button belongs to the account-error dialog.
        views { it.id == R.id.btnPopSubmit }.last().performClick()
        host.run(3000)
        // Confirming clears the stored user and returns to phone login.
        assertNull(storedUser())
        at(AirRegisterActivity::class.java)
    }

    // ---- A14, A15 settings

    @Test
    fun logoutFromSettings() {
        openSettings("13800011016")
        host.click("退出登录", 800)
        // Logging out asks for confirmation first.
        assertTrue(host.texts().contains("是否退出登录?"))
        host.click("确定", 3000)
        assertNull(storedUser())
        at(AirRegisterActivity::class.java)
    }

    @Test
    fun deleteAccountAfterConfirming() {
        openSettings("13800011017")
        host.click("注销账号", 1000)
        at(APPLogOffUserActivity::class.java)
        host.click("确认注销", 800)
        host.click("我再想想", 500)
        // Backing out with 我再想想 leaves the account at status 1.
        assertEquals(1, backend.account("13800011017")!!.status)
        host.click("确认注销", 800)
        host.click("确定注销", 3000)
        // Confirming twice sets the account to status 4.
        assertEquals(4, backend.account("13800011017")!!.status)
        assertEquals("注销成功", toast())
        assertNull(storedUser())
        at(AirRegisterActivity::class.java)
    }

    // ---- backend stand-in as the app meets it

    @Test
    fun requestWithAWrongSignatureIsRefused() {
        signIn("13800011018")
        // Sends the real secret key with request time 1 and Authorization 00, so the signature
        // cannot match.
        val body = FormBody.Builder().add("nick", "x").build()
        val reply = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "v100/edit_user_data").post(body)
            .header("X-KP-SecretKey", CommonInfo.userInfo!!.appSercet!!).header("X-KP-RequestTime", "1").header("Authorization", "00").build())
            .execute().body!!.string()
        // backend must reply 签名错误.
        assertTrue(reply, reply.contains("签名错误"))
        // The nick stays empty, so the refused edit changed nothing.
        assertEquals("", backend.account("13800011018")!!.nick)
    }
}
