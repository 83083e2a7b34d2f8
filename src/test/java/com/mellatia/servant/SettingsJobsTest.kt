/*
 * Runs the settings, feedback, report, appeal, dialog-queue, font, crash and update features end
 * to end under Robolectric. Each test signs in its own phone number through the shared base and
 * then works the screens through host. openMain and openSettings bring a signed-in user to the
 * main or settings screen, and open starts any screen straight from an intent. find and typeHint
 * walk the shown views of every window to reach inputs by hint, and draw turns dot numbers into
 * touches on the gesture lock. Results are checked on screen (texts, toasts, the top activity) and
 * in the records read through backend.read.
 */
package com.mellatia.servant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.otherModel.APPSettingActivity
import com.mellatia.servant.ui.otherModel.HelpAndFeedBackActivity
import com.mellatia.servant.ui.otherModel.LimitOtherActivity
import com.mellatia.servant.ui.otherModel.ReportActivity
import com.mellatia.servant.utilities.linepaws.DmGestureUnlockActivity
import android.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.brisavo.servant.comm.lib.solution.crash.CustomActivityOnCrash
import com.brisavo.servant.comm.lib.solution.dialogqueue.DMDialogQueue
import com.brisavo.servant.comm.lib.solution.dialogqueue.MKDialogInterceptorImpl
import com.brisavo.servant.comm.lib.view.font.SpecialFont
import com.brisavo.servant.comm.lib.view.font.SpecialFontEditText
import com.mellatia.servant.ui.otherModel.MessageFragment
import com.mellatia.servant.ui.imModel.NotificationFragment
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowProcess
import standin.backend.Upload
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SettingsJobsTest : JobTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * closeUpdate is passed on to answerStartDialogs; the update test passes false so it can tap
     * the update dialog itself.
     */
    private fun openMain(phone: String, closeUpdate: Boolean = true) {
        signIn(phone)
        // The main screen's manifest entry: the splash's Umeng init (UMConfigure) fails the JVM's verifier here.
        host.start(Intent(app, DomiChatMainActivity::class.java))
        // Polls in 300 ms steps for up to 8 seconds of wall-clock time, because the main screen
        // need not be on top right after start; if it never arrives, the assert below fails
        // showing the class that is.
        val end = System.currentTimeMillis() + 8000
        while (host.activity !is DomiChatMainActivity && System.currentTimeMillis() < end) host.run(300)
        assertEquals(DomiChatMainActivity::class.java, host.activity.javaClass)
        answerStartDialogs(closeUpdate)
    }

    /** Starts a screen through its manifest entry, as nothing in the app opens it from here. */
    private fun open(type: Class<out Activity>, vararg extras: Pair<String, String>): Activity {
        // Extras are string pairs only, put under their keys as given.
        val intent = Intent(app, type)
        extras.forEach { intent.putExtra(it.first, it.second) }
        host.start(intent)
        // The 800 ms run lets the new screen start before the caller reads host.activity.
        host.run(800)
        return host.activity
    }

    /**
     * The !! throws when the id is not in the top activity's layout, so a wrong screen fails the
     * test at the typing step.
     */
    private fun type(id: Int, text: String) = host.activity.findViewById<EditText>(id)!!.setText(text)

    private fun typeHint(hint: String, text: String) {
        // Every window is searched, so an input inside a dialog is found too; firstNotNullOf
        // throws NoSuchElementException when no shown EditText has exactly this hint.
        val edit = host.windows().firstNotNullOf { find(it) { v -> v is EditText && v.hint?.toString() == hint } }
        (edit as EditText).setText(text)
    }

    /**
     * Depth-first, children in index order, and the first match wins; a view that is not shown
     * prunes its whole subtree, so only what the user could see can match.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        !view.isShown -> null
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /**
     * Only the latest toast is read, so each check sees the message from the step just before it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Draws a gesture through the given dots (1..9) on the 3x3 lock view. */
    private fun draw(vararg dots: Int) {
        // The lock is taken as the second child of the content root's first child; a change to
        // that layout breaks every gesture test.
        val lock = (host.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(1)
        val cell = minOf(lock.width, lock.height) / 3f
        // Cells are squares a third of the shorter side, the grid is centred, and dots run row by
        // row: dot d sits in column (d-1)%3 and row (d-1)/3. Example: a 300x450 view gives cell
        // 100, and dot 6 lands at x = 0 + 200 + 50 = 250, y = 75 + 100 + 50 = 225.
        fun at(d: Int) = Pair((lock.width - cell * 3) / 2 + cell * ((d - 1) % 3) + cell / 2, (lock.height - cell * 3) / 2 + cell * ((d - 1) / 3) + cell / 2)
        // All events share one down time, so the view reads them as one gesture.
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, d: Int) = at(d).let { lock.dispatchTouchEvent(MotionEvent.obtain(t, t, action, it.first, it.second, 0)) }
        send(MotionEvent.ACTION_DOWN, dots.first())
        dots.drop(1).forEach { send(MotionEvent.ACTION_MOVE, it) }
        // The up is sent at the last dot, ending the gesture where it was drawn; with a single
        // dot, down and up fall on the same point.
        send(MotionEvent.ACTION_UP, dots.last())
        host.run(300)
    }

    /** The youth mode row is covered by one tap target (the switch under it takes no taps). */
    private fun tapYouthRow() {
        host.activity.findViewById<View>(R.id.young_ckck)!!.performClick()
        host.run()
    }


    private fun openSettings(phone: String) {
        openMain(phone)
        host.click("我的")
        // The gear has no text for host.click, so it is found as a clickable ImageView whose
        // drawable the shadow reports as loaded from the platform's preferences icon.
        val gear = host.windows().firstNotNullOf { w ->
            find(w) { it is ImageView && it.hasOnClickListeners() && shadowOf(it.drawable)?.createdFromResId == android.R.drawable.ic_menu_preferences }
        }
        gear.performClick()
        host.run(1500)
        assertEquals(APPSettingActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun settingsShowPhoneVersionAndAgreements() {
        openSettings("13800018001")
        val texts = host.texts()
        // Each failure message prints all visible texts, so a layout change shows in the test
        // output.
        assertTrue(texts.toString(), texts.contains("138****8001"))
        // The number shows with its middle four digits starred.
        assertTrue(texts.toString(), texts.any { it.startsWith("当前版本 2.1.7") })
        host.click("用户协议")
        assertEquals(DomiAtyWeb::class.java, host.activity.javaClass)
        assertTrue(host.texts().contains("用户协议"))
    }

    @Test
    fun youthModeGestureCreatedThenVerifiedToTurnOff() {
        openSettings("13800018002")
        tapYouthRow()
        assertEquals(DmGestureUnlockActivity::class.java, host.activity.javaClass)
        // Two dots are under the four-point minimum, so the drawing is rejected.
        draw(1, 2)
        assertTrue(host.texts().contains("至少连接4个点，请重新绘制"))
        // 1-2-3-6 is taken as the first entry, and the screen asks for it again.
        draw(1, 2, 3, 6)
        assertTrue(host.texts().contains("请再次绘制手势密码"))
        // The extra dot 9 makes the second entry differ; the creation starts over, so 1-2-3-6 must
        // then be drawn twice to finish.
        draw(1, 2, 3, 6, 9)
        assertTrue(host.texts().contains("两次绘制不一致，请重新绘制"))
        draw(1, 2, 3, 6)
        draw(1, 2, 3, 6)
        assertEquals(APPSettingActivity::class.java, host.activity.javaClass)
        // The password is stored as the dot numbers in drawing order.
        assertEquals("1236", CommonInfo.takeFingerPaw())
        // youth_show reads 1 once the mode is on and 2 once it is turned off below.
        assertEquals(1, DomiApplication.sp.getInt("youth_show", 0))
        assertEquals("青少年模式已开启,该模式核心功能受限", toast())

        // With a password stored, the same row now asks for the original gesture instead of
        // creating one.
        tapYouthRow()
        assertEquals(DmGestureUnlockActivity::class.java, host.activity.javaClass)
        assertTrue(host.texts().contains("请绘制原手势密码"))
        // A wrong gesture keeps the lock screen open with an error and changes nothing.
        draw(7, 8, 9, 6)
        assertTrue(host.texts().contains("手势密码错误，请重新绘制"))
        draw(1, 2, 3, 6)
        assertEquals(APPSettingActivity::class.java, host.activity.javaClass)
        assertEquals(2, DomiApplication.sp.getInt("youth_show", 0))
    }

    @Test
    fun helpAndFeedbackSendsTextAndContact() {
        openSettings("13800018003")
        host.click("帮助与反馈")
        assertEquals(HelpAndFeedBackActivity::class.java, host.activity.javaClass)
        // Submitting with nothing filled in is refused with a toast.
        host.click("提交")
        assertEquals("一些必要的填写请仔细检查下哦", toast())
        typeHint("请描述您遇到的问题", "聊天页面偶尔卡顿")
        pickPhoto("shot.png") {
            host.activity.findViewById<View>(R.id.iv1)!!.performClick()
            host.run(800)
            host.click("确定")
        }
        // The 2500 ms wait covers the image upload and the feedback post.
        host.click("提交", 2500)
        val fb = backend.read { feedbacks.last() }
        assertEquals("聊天页面偶尔卡顿", fb.content)
        // The contact comes out as the signed-in phone number without being typed.
        assertEquals("13800018003", fb.contact)
        assertEquals(1, fb.images.size)
        // The stored image path must lead to a non-empty upload.
        assertTrue(backend.upload(fb.images[0].path)!!.isNotEmpty())
        assertEquals("感谢您的反馈", toast())
        // After success the feedback screen is no longer on top.
        assertTrue(host.activity !is HelpAndFeedBackActivity)
    }

    @Test
    fun reportUserWithReasonAndText() {
        // The target is signed in first so its account exists; the second signIn makes the other
        // number the reporter.
        val target = signIn("13800018005")
        signIn("13800018004")
        // The screen gets the target's appKey, yet the stored report names the target by account
        // id, as checked below.
        open(ReportActivity::class.java, "userId" to target.appKey)
        host.click("提交")
        assertEquals("请输入举报内容", toast())
        host.click("诈骗广告", 300)
        type(R.id.mk_etReason, "发广告骗钱")
        host.click("提交", 2500)
        val r = backend.read { reports.last() }
        assertEquals(3, r.type)
        assertEquals("发广告骗钱", r.content)
        assertEquals(backend.account("13800018005")!!.id, r.target)
        // Entries of host.stack are read with get(); none still holding the report screen shows it
        // finished, not merely covered.
        assertTrue(host.stack.none { it.get() is ReportActivity })
    }

    @Test
    fun limitedAccountSendsAppeal() {
        signIn("13800018006")
        open(LimitOtherActivity::class.java)
        host.click("提交申诉")
        // Both the reason and the contact are required before anything is sent.
        assertEquals("反馈内容和联系方式不能为空", toast())
        typeHint("请填写申诉理由", "误封了")
        typeHint("联系电话", "13800018006")
        host.click("提交申诉", 2500)
        val fb = backend.read { feedbacks.last() }
        assertEquals("误封了", fb.content)
        assertEquals("13800018006", fb.contact)
        assertTrue(host.stack.none { it.get() is LimitOtherActivity })
    }

    @Test
    fun fragmentStackShowsTabsAndAFragmentInItsOwnScreen() {
        openMain("13800018007")
        host.click("消息")
        val fm = (host.activity as FragmentActivity).supportFragmentManager
        // The main screen keeps five tab fragments in the home container and switches tabs by
        // hiding, so exactly one is visible.
        val roots = fm.fragments.filter { it.id == R.id.fgt_container_home }
        assertEquals(5, roots.size)
        assertEquals(listOf(MessageFragment::class.java), roots.filter { !it.isHidden }.map { it.javaClass })
        host.click("系统通知")
        // System notifications open in their own container screen rather than as a sixth tab.
        assertEquals(DomiAtyContainer::class.java, host.activity.javaClass)
        val shown = (host.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fgt_container)
        assertTrue(shown is NotificationFragment)
        host.activity.onBackPressed()
        host.run(500)
        assertEquals(DomiChatMainActivity::class.java, host.activity.javaClass)
        host.click("我的")
        // The same fragment objects are checked after coming back, now with the profile tab the
        // visible one.
        assertEquals(listOf("MeDetailHomeFragment"), roots.filter { !it.isHidden }.map { it.javaClass.simpleName })
    }

    @Test
    fun queuedDialogsShowByPriorityOneAfterAnother() {
        signIn("13800018008")
        val aty = open(LimitOtherActivity::class.java) as FragmentActivity
        val shown = mutableListOf<String>()
        // Each interceptor records its name when shown and calls dealNextDialog when its dialog is
        // dismissed, which lets the queue move on.
        fun dialog(name: String, level: Int) = object : MKDialogInterceptorImpl() {
            override val priority = level
            override fun tryToShow() {
                shown += name
                AlertDialog.Builder(aty()).setMessage(name).setOnDismissListener { dealNextDialog() }.show()
            }
        }
        // Added as low, high, middle; the queue shows by priority, highest first, one at a time.
        DMDialogQueue.create().attach(aty).addInterceptor(dialog("低", 1)).addInterceptor(dialog("高", 9))
            .addInterceptor(dialog("中", 5)).build().process()
        host.run(600)
        assertEquals(listOf("高"), shown)
        // Two dismissals bring up the remaining two, middle then low.
        repeat(2) {
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
            host.run(600)
        }
        assertEquals(listOf("高", "中", "低"), shown)
    }

    @Test
    fun specialFontEditTextUsesHintFontWhileEmpty() {
        // Bold is set for entered text and thin for the hint.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.specialFont, "bold").addAttribute(R.attr.specialFontHint, "thin").build()
        val edit = SpecialFontEditText(app, attrs)
        // A SpecialFont without attributes is built only to get the typefaces to compare against.
        val fonts = SpecialFont(app, null)
        // While the text is empty the hint's typeface is used, and it comes back when the text is
        // cleared.
        assertEquals(fonts.typeface_THIN, edit.typeface)
        edit.setText("旅配")
        assertEquals(fonts.typeface_BOLD, edit.typeface)
        edit.setText("")
        assertEquals(fonts.typeface_THIN, edit.typeface)
    }

    @Test
    fun crashRestartsTheLauncherWithTheStackTrace() {
        // join makes sure the uncaught exception has been handled before the checks run.
        Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        val restart = shadowOf(app).nextStartedActivity
        // The restart goes to the package's launcher component, carries the stack trace and kills
        // the process.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, restart.component)
        assertTrue(restart.getStringExtra(CustomActivityOnCrash.EXTRA_STACK_TRACE)!!.contains("boom"))
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    @Test
    fun updateDownloadsTheNewApkAndInstallsIt() {
        // The package bytes are the name followed by 2048 counted bytes.
        val apk = "servant-2.2.0".toByteArray() + ByteArray(2048) { it.toByte() }
        backend.read {
            // The package is served as an upload, and the config is raised to 2.2.0 so startup
            // offers an update.
            uploads["servant-2.2.0.apk"] = Upload("servant-2.2.0.apk", "application/vnd.android.package-archive", apk)
            config.version = "2.2.0"; config.versionCode = 220; config.downloadPath = "files/servant-2.2.0.apk"
        }
        try {
            // The storage permission is granted up front so the download isn't held back by a
            // permission prompt.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            openMain("13800018009", closeUpdate = false)
            host.click("立即更新", 3000)
            assertEquals("开始下载", toast())
            // The download is saved as new.apk in filesDir, byte for byte.
            assertTrue(File(app.filesDir, "new.apk").readBytes().contentEquals(apk))
            // Handed to the package installer through utilcode's file provider; the app goes on.
            val install = host.outside.single { it.action == Intent.ACTION_VIEW }
            assertEquals("application/vnd.android.package-archive", install.type)
            assertEquals(FileProvider.getUriForFile(app, "${app.packageName}.utilcode.fileprovider", File(app.filesDir, "new.apk")), install.data)
            assertEquals(DomiChatMainActivity::class.java, host.activity.javaClass)
        } finally {
            // The backend config is shared with other tests, so it is put back even when an assert
            // fails.
            backend.read { config.version = "2.1.7"; config.versionCode = 217; config.downloadPath = "" }
        }
    }
}
