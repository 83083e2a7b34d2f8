package com.mellatia.servant

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.os.SystemClock
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.luck.picture.lib.utils.DoubleUtils
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.AppDatabase
import com.mellatia.servant.data.db.User
import com.mellatia.servant.utilities.IS_REGISTER_PROGRESS
import com.mellatia.servant.utilities.SP_NAME
import com.mellatia.servant.viewmodel.InjectorFactory
import com.mellatia.servant.viewmodel.ShareModeProvider
import com.permissionx.guolindev.request.PermissionBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.host.Host

/**
 * Jobs run as a user runs them: the backend stand-in on 127.0.0.1 (one per JVM, the app pointed
 * at it through the `servant.host` setting), the app started through its launcher by [Host].
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTestBase {

    companion object {
        val backend: BackendStandIn by lazy {
            BackendStandIn().start().also { System.setProperty("servant.host", it.baseUrl) }
        }

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend
        }
    }

    lateinit var host: Host

    @Before
    fun newHost() {
        host = Host()
    }

    @After
    fun closeApp() {
        host.close()
        host.switchOff()
        // The next test is a new process: the app-wide view models and PermissionX's mark of a
        // request under way (a dialog left unanswered) go with this one.
        ShareModeProvider.instance.viewModelStore.clear()
        PermissionBuilder::class.java.getDeclaredField("inRequestFlow").apply { isAccessible = true }.setBoolean(null, false)
    }

    /**
     * Answers the main screen's first dialogs, topmost first, as a new user does: the civility
     * notice, the update (closed, unless [closeUpdate] is false), the location reason (declined, or
     * answered with [location]).
     */
    fun answerStartDialogs(closeUpdate: Boolean = true, location: String = "取消") {
        fun onTop(text: String) = host.find(text)?.takeIf { it.rootView === host.windows().last() }
        repeat(3) {
            onTop("请文明交友，谨防诈骗，不要轻易向陌生人转账")?.let { host.click("确定") }
            onTop("与配又有新版啦，快点更新吧")?.takeIf { closeUpdate }?.let { host.tap(it.rootView.findViewById(R.id.ivPopClose)) }
            onTop("我们需要一些定位权限，才能让我们更加好的为您提供服务")?.let { host.click(location) }
        }
    }

    /** Opens [page] of the home tab's picker (its globe icon) in its own screen, from the main screen's first tab. */
    fun openFromHome(page: String) {
        (host.activity.findViewById<View>(R.id.globle_view) ?: error(host.activity.javaClass.name + host.texts())).performClick()
        host.run(500)
        fun wheel(v: View): NumberPicker? = v as? NumberPicker ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { wheel(g.getChildAt(it)) } }
        wheel(host.windows().last())!!.apply { value = displayedValues.indexOf(page) }
        host.click("确定", 3000)
        assertEquals(DomiAtyContainer::class.java, host.activity.javaClass)
    }

    /** The shown list with [id] (hidden tabs hold lists with the same id). */
    fun rv(id: Int): RecyclerView {
        fun walk(v: View): RecyclerView? = when {
            !v.isShown -> null
            v is RecyclerView && v.id == id -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        return walk(host.activity.window.decorView)!!
    }

    fun row(id: Int, child: Int, pos: Int = 0) = rv(id).findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(child)!!

    /**
     * [text] on screen stands out from what is painted behind it: the last solid background or
     * picture (its pixel there) drawn under its end padding, its own included (read from the views
     * the screen draws, so it holds in either graphics mode).
     */
    fun assertReads(text: String) {
        val label = host.find(text) as TextView
        val at = IntArray(2).also { label.getLocationOnScreen(it) }
        val x = at[0] + label.width - 2
        val y = at[1] + label.height / 2
        var behind = Color.WHITE
        fun walk(v: View): Boolean {
            if (!v.isShown) return false
            val o = IntArray(2).also { v.getLocationOnScreen(it) }
            if (x in o[0] until o[0] + v.width && y in o[1] until o[1] + v.height) {
                for (d in listOf(v.background, (v as? ImageView)?.drawable)) {
                    val c = (d as? ColorDrawable)?.color ?: (d as? GradientDrawable)?.color?.defaultColor ?: (d as? BitmapDrawable)?.takeIf { v is ImageView && d === v.drawable }?.let {
                        // The picture's pixel there, through the image's own scaling.
                        val p = floatArrayOf((x - o[0] - v.paddingLeft).toFloat(), (y - o[1] - v.paddingTop).toFloat())
                        Matrix().also { m -> (v as ImageView).imageMatrix.invert(m) }.mapPoints(p)
                        val bx = ((p[0] - it.bounds.left) * it.bitmap.width / it.bounds.width()).toInt()
                        val by = ((p[1] - it.bounds.top) * it.bitmap.height / it.bounds.height()).toInt()
                        if (bx in 0 until it.bitmap.width && by in 0 until it.bitmap.height) it.bitmap.getPixel(bx, by) else null
                    }
                    if (c != null && Color.alpha(c) == 255) behind = c
                }
            }
            return v === label || v is ViewGroup && (0 until v.childCount).any { walk(v.getChildAt(it)) }
        }
        walk(label.rootView)
        assertTrue("$text on #%06X".format(behind and 0xFFFFFF), ColorUtils.calculateContrast(label.currentTextColor or (0xFF shl 24), behind) >= 3)
    }

    /**
     * Puts a photo [name] in the phone's gallery as a camera app does: a pending entry in the media
     * store, the picture written through the resolver, then published. Returns its file's path.
     */
    fun galleryPhoto(name: String): String {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        })!!
        // A photo's worth of detail (PictureSelector leaves out files under 1 KB as broken).
        val pixels = IntArray(64 * 48) { it * -1640531535 or Color.BLACK }
        resolver.openOutputStream(uri)!!.use { Bitmap.createBitmap(pixels, 64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
        return resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
    }

    /** The system permission dialogs allowed in this test, by what they ask. */
    private val allowed = mutableListOf<String>()

    /** Taps "Allow" in each system permission dialog that shows, until [ready]; a group allowed isn't asked again. */
    fun allowUntil(ready: () -> Boolean) {
        repeat(20) {
            if (host.find("Allow") != null) {
                val asked = host.texts().single { it.startsWith("Allow ") && it.endsWith("?") }
                assertFalse(asked, asked in allowed)
                allowed += asked
                host.click("Allow", 800)
            } else if (!ready()) host.run(300)
        }
        assertTrue(host.activity.javaClass.name + host.texts(), ready())
    }

    /** The Compose screens' nodes (the media picker's), in the shown windows. */
    fun composeNodes(): List<SemanticsNode> = host.windows().flatMap { composeRoots(it) }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** The media picker's tiles' check marks, left to right: the small unlabelled clickables at their corners. */
    fun checks(): List<SemanticsNode> = composeNodes().filter {
        SemanticsActions.OnClick in it.config && SemanticsProperties.ContentDescription !in it.config && it.text() == null &&
            it.boundsInRoot.width in 1f..host.activity.resources.displayMetrics.density * 30
    }.sortedBy { it.boundsInRoot.left }

    /** Touches the middle of [node] on the top screen, as a finger would. */
    fun tap(node: SemanticsNode) {
        val view = composeRoots(host.activity.window.decorView).single().view
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = node.boundsInRoot.center.let { at[0] + it.x to at[1] + it.y }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        host.run(300)
    }

    /**
     * Puts a photo [name] in the gallery, opens PictureSelector with [open], allows what the system
     * asks, and picks the photo as a user does: its cell's check (the newest), then the complete button.
     */
    fun pickPhoto(name: String, open: () -> Unit) {
        galleryPhoto(name)
        // The picker's double-tap guard reads SystemClock, which Robolectric restarts for each test.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        open()
        fun cell() = host.activity.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)?.findViewHolderForAdapterPosition(0)?.itemView
        allowUntil { cell() != null }
        host.tap(cell()!!.findViewById(com.luck.picture.lib.R.id.btnCheck), 800)
        host.click("Completed", 1500)
    }

    /**
     * Signs [phone] in through the app's own login calls (SMS code the stand-in issued, login,
     * sex), stored as the login screen stores it, with registration marked done, so the next
     * launch resumes the session.
     */
    fun signIn(phone: String, sex: Int = 2): User = runBlocking {
        // The app's statics outlive one test in a JVM: log the earlier account out as the app does.
        CommonInfo.loadOut()
        val register = InjectorFactory.provideRegisterRepository()
        register.sendCodeRegister(phone)
        check(register.loginPhone(phone, backend.lastSmsCode(phone)!!).getSuccess())
        check(register.setSex(sex).getSuccess())
        for (sp in listOf(DomiApplication.sp, RuntimeEnvironment.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE))) {
            sp.edit().putBoolean(IS_REGISTER_PROGRESS, false).commit()
        }
        // The login stores the user in the database in the background, after a hop through the
        // main looper (this thread); the splash reads it there.
        val dao = AppDatabase.getInstance(DomiApplication.instance).userDao()
        for (i in 0 until 100) {
            if (withContext(Dispatchers.IO) { dao.getDefaultUser()?.phone } == phone) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        CommonInfo.userInfo!!
    }
}
