/*
 * Runs the app's home flows end to end through JobTestBase's `host` and `backend`: other accounts
 * and their invitations are written into the backend, the tested user signs in, the main screen is
 * launched, and views or Compose nodes are tapped before screens, toasts, `CommonInfo` and backend
 * records are checked. `openMain` is the usual entry. It signs in, stores the profile, waits for
 * the stored sex to reach the database, launches and answers the start dialogs, and only then can
 * `feed()` and `tap` find views on `host.activity`. Shared preferences and `CommonInfo` statics
 * carry over between tests, so tests set the keys they depend on first. The view walkers collect
 * visible texts, find a label's clickable ancestor, or search the topmost window for dialogs and
 * pickers.
 */
package com.mellatia.servant

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.util.SparseIntArray
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.viewmodel.InjectorFactory
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.HomeCircleFragment
import com.mellatia.servant.ui.adapter.InvitationMeetAdapter
import com.mellatia.servant.ui.compose.roadmap.MatchSettingActivity
import com.mellatia.servant.ui.homeModel.HomeFootmarkFragment
import com.mellatia.servant.ui.homeModel.HomeInvitationFragment
import com.mellatia.servant.ui.homeModel.VisitorHomeActivity
import com.mellatia.servant.ui.meModel.MeDetailHomeFragment
import com.mellatia.servant.ui.otherModel.PureVipActivity
import com.mellatia.servant.ui.otherModel.SendInvitationActivity
import com.mellatia.servant.ui.homeModel.InvitationDetailActivity
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.ui.view.custom.customseekbar.RangeSeekBarNew
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.backend.Invitation

class HomeJobsTest : JobTestBase() {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric currently
     * holds.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Another user, registered on the stand-in (the app's session stays the tested user's), with open invitations. */
    private fun seed(phone: String, sex: Int, nick: String, vararg content: Pair<String, String>) {
        // The block runs with the backend as receiver, which supplies `newAccount`, `nextId` and
        // `invitations`. With no pairs given, only the account is created.
        backend.read {
            val a = newAccount(phone)
            a.sex = sex
            a.nick = nick
            // Each (text, city) pair becomes one invitation owned by the new account.
            content.forEach { (text, city) ->
                invitations += Invitation(nextId(), a.id, text, emptyList(), city, "", 1, emptyList(), "2026-12-01 10:00:00")
            }
        }
    }

    private fun openMain(phone: String, sex: Int) {
        signIn(phone, sex)
        // The profile stored with its sex, as the registration's last step stores it, so the feed starts on the other sex.
        runBlocking { CommonInfo.updateUserInfo(InjectorFactory.provideUserRepository().getUserInfo().data) }
        // The profile written by `updateUserInfo` is read back through the app's Room DAO.
        val dao = com.mellatia.servant.data.db.AppDatabase.getInstance(app).userDao()
        // Polls off the main thread up to 100 times at 20 ms, about 2 s. It goes on even without a
        // match, so a wrong sex shows up later as a feed assertion failure.
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { repeat(100) { if (dao.getDefaultUser()?.sex != sex) Thread.sleep(20) } }
        launchMain()
        answerStartDialogs()
    }

    private fun launchMain() {
        // `commit()` writes synchronously, so the flag is stored before `host.launch()` starts the
        // app.
        app.getSharedPreferences("domichat_sp", 0).edit().putBoolean("SplashActivity-isShowUmTip", false).commit()
        host.launch()
        // Advances 3 s so the launch settles before callers read `host.activity`.
        host.run(3000)
    }

    /**
     * Looks the id up on the current top activity; `!!` fails at once when that screen lacks the
     * view.
     */
    private fun tap(id: Int, millis: Long = 1500) = host.tap(host.activity.findViewById<View>(id)!!, millis)

    private fun shown(): List<Fragment> {
        // Keeps only visible fragments and descends only into those, so children of a hidden tab
        // are never listed. A visible `HomeCircleFragment` holding a visible
        // `HomeFootmarkFragment` yields both.
        fun all(list: List<Fragment>): List<Fragment> = list.filter { it.isVisible }.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((host.activity as FragmentActivity).supportFragmentManager.fragments)
    }

    /** The texts of the top activity (and its dialogs when [dialogs]). */
    private fun screen(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // `isShown` is false when the view or any ancestor is hidden, so returning here skips
            // the whole hidden subtree.
            if (!v.isShown) return
            // Texts are trimmed and blanks dropped; the list follows depth-first view order.
            if (v is android.widget.TextView) v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { out += it }
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(host.activity.window.decorView)
        return out
    }

    /**
     * Taps the first visible `TextView` whose trimmed text equals `text`, pressing its nearest
     * clickable ancestor.
     */
    private fun tapText(text: String, millis: Long = 2000) {
        var v: View? = null
        fun walk(x: View) {
            // Once a match is set, every later call returns, so the first match in depth-first
            // order wins.
            if (v != null || !x.isShown) return
            if (x is android.widget.TextView && x.text?.toString()?.trim() == text) v = x
            if (x is ViewGroup) (0 until x.childCount).forEach { walk(x.getChildAt(it)) }
        }
        walk(host.activity.window.decorView)
        // On no match, the error lists every visible text to show what the screen held instead.
        var c = v ?: error("no \"$text\" on ${screen()}")
        // Labels usually sit inside a clickable row, so the walk climbs parents until one takes
        // clicks.
        while (!c.isClickable) c = c.parent as View
        host.tap(c, millis)
    }

    private fun feed() = host.activity.findViewById<RecyclerView>(R.id.home_rv)!!.adapter as InvitationMeetAdapter

    private fun <T : View> inTop(type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            if (type.isInstance(v)) out += type.cast(v)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        // Searches only the topmost window, so dialogs and pickers shown over the activity are
        // found. Unlike `screen()`, hidden views are included.
        walk(host.windows().last())
        return out
    }

    /** Picks row [index] of the one-column picker on top and confirms it. */
    private fun pick(index: Int) {
        // For example, `pick(1)` in the sex filter makes the label read 性别筛选:男>, and `pick(0)`
        // returns it to row 0.
        inTop(NumberPicker::class.java).first().value = index
        host.click("确定")
    }

    /**
     * Pays on the VIP page on top: the stand-in keeps the page's order unpaid, so the gate holds; then
     * the test marks it paid and the user refresh the page posts on success makes [phone] a diamond member.
     */
    private fun payOnVipPage(phone: String) {
        assertEquals(PureVipActivity::class.java, host.activity.javaClass)
        host.click("立即升级")
        host.click("立即支付", 3000)
        // `single()` also asserts the page created exactly one order for this phone.
        val order = backend.orders(phone).single()
        assertFalse(order.paid)
        host.activity.finish()
        host.run(1000)
        // Closing the page with the order unpaid leaves the user below diamond.
        assertFalse(CommonInfo.isDiamondVip())
        assertTrue(backend.markOrderPaid(order.id))
        // Once the order is marked paid, this event makes the app refetch the profile, which turns
        // `isDiamondVip()` true.
        EventBus.getInstance().with<Boolean>("domi_update_user_info").postValue(true)
        host.run(1500)
        assertTrue(backend.account(phone)!!.entrancePaid && CommonInfo.isDiamondVip())
    }

    @Test
    fun mainScreenTabsTipsDailyLoginProfileUpdateAndBackExit() {
        // With this config the update dialog appears. The next test's 2.1.7 / 217 config shows
        // none.
        backend.read { config.version = "2.1.8"; config.versionCode = 218; config.downloadPath = "apk/servant.apk" }
        signIn("13900000101", 2)
        backend.read { byPhone("13900000101")!!.nick = "晴天" }
        // Not yet confirmed today (the app's statics keep an earlier test's answer).
        DomiApplication.sp.edit().remove("tips_wmsg").commit()
        launchMain()
        assertEquals(DomiChatMainActivity::class.java, host.activity.javaClass)
        val texts = host.texts()
        assertTrue(texts.toString(), texts.contains("请文明交友，谨防诈骗，不要轻易向陌生人转账"))
        assertTrue(texts.toString(), texts.contains("与配又有新版啦，快点更新吧"))
        assertTrue(backend.account("13900000101")!!.lastDailyLogin.isNotEmpty())
        assertEquals("晴天", CommonInfo.userInfo!!.nick)
        // The two dialogs stack in the order their answers arrived: the top one is answered first.
        // The update asks for storage: refused in the system's dialog, which comes over both.
        val buttons = listOf("确定", "立即更新")
        (if (host.find("立即更新")!!.rootView === host.windows().last()) buttons.reversed() else buttons).forEach {
            host.click(it)
            // The update's storage request is refused at the system dialog, which lies over both
            // dialogs.
            if (it == "立即更新") host.click("Deny")
        }
        // Confirming the tips stores a positive timestamp under `tips_wmsg`.
        assertTrue(DomiApplication.sp.getLong("tips_wmsg", 0) > 0)
        answerStartDialogs()
        host.click("推荐", 2000)
        assertTrue(shown().any { it is HomeCircleFragment })
        host.click("我的", 2000)
        assertTrue(shown().any { it is MeDetailHomeFragment })
        val main = host.activity
        // A `null` event is passed straight to `onKeyDown`. The first back only toasts; the
        // second, with no time advanced, finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertEquals("快速点击退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertTrue(main.isFinishing)
    }

    @Test
    fun tipsConfirmedTodayAndCurrentVersionShowNoDialog() {
        backend.read { config.version = "2.1.7"; config.versionCode = 217 }
        signIn("13900000102", 1)
        // A timestamp from now counts as confirmed today, so the tips dialog stays hidden.
        DomiApplication.sp.edit().putLong("tips_wmsg", System.currentTimeMillis()).commit()
        launchMain()
        val texts = host.texts()
        assertFalse(texts.toString(), texts.contains("请文明交友，谨防诈骗，不要轻易向陌生人转账"))
        assertFalse(texts.contains("与配又有新版啦，快点更新吧"))
    }

    @Test
    fun homeFeedLoadsRefreshesAndLoadsMore() {
        // Seeds 25 invitations, 邀约0 to 邀约24. The first page holds 20 with the newest, 邀约24, on
        // top. Scrolling to the last row loads the remaining five, which include 邀约0.
        seed("13900000111", 2, "小雨", *Array(25) { "邀约$it" to "杭州市" })
        openMain("13900000112", 1)
        assertEquals(20, feed().data.size)
        assertEquals("邀约24", feed().data[0].content)
        assertTrue(screen().contains("邀约24"))
        val rv = host.activity.findViewById<RecyclerView>(R.id.home_rv)!!
        rv.scrollToPosition(feed().itemCount - 1)
        host.run(2500)
        assertTrue(feed().data.size > 20 && feed().data.any { it.content == "邀约0" })
        backend.read { invitations += Invitation(nextId(), byPhone("13900000111")!!.id, "新邀约", emptyList(), "杭州市", "", 1, emptyList(), "2026-12-02 10:00:00") }
        val refresh = host.activity.findViewById<SwipeRefreshLayout>(R.id.home_refresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        host.run(2000)
        assertEquals(20, feed().data.size)
        assertEquals("新邀约", feed().data[0].content)
    }


    @Test
    fun feedFiltersByCityAndSexBehindTheDiamondGate() {
        seed("13900000121", 2, "小北", "故宫一日游" to "北京市", "西湖夜游" to "杭州市")
        seed("13900000122", 1, "阿海", "海边骑行" to "北京市")
        openMain("13900000123", 1)
        // Waits up to 10 × 300 ms for the first page.
        repeat(10) { if (feed().data.isEmpty()) host.run(300) }
        // The user is male (sex 1), so the feed starts on women's invitations and the male user's
        // 海边骑行 must be absent.
        assertTrue(feed().data.map { it.content }.toString(), feed().data.isNotEmpty() && "海边骑行" !in feed().data.map { it.content })
        // Without diamond membership this tap opens the VIP page, which `payOnVipPage` asserts.
        tap(R.id.sex_search)
        payOnVipPage("13900000123")
        tap(R.id.sex_search)
        pick(1)
        assertTrue(screen().contains("性别筛选:男>"))
        assertTrue(feed().data.map { it.content }.let { "海边骑行" in it && "故宫一日游" !in it })
        tap(R.id.woman_search)
        // Confirming the city picker's default selects 北京, as the label assertion shows.
        host.click("确定", 2500)
        assertEquals("目的地城市:北京>", host.activity.findViewById<android.widget.TextView>(R.id.woman_city)!!.text.toString())
        tap(R.id.sex_search)
        pick(0)
        // With the sex filter back on row 0 and the city still 北京, both Beijing invitations show
        // and 西湖夜游 does not.
        assertEquals(setOf("故宫一日游", "海边骑行"), feed().data.map { it.content }.filter { it in setOf("故宫一日游", "海边骑行", "西湖夜游") }.toSet())
    }

    @Test
    fun matchFilterRefusesANarrowRangeThenSavesAndReloads() {
        seed("13900000131", 2, "小南")
        openMain("13900000132", 1)
        host.click("推荐", 2000)
        tap(R.id.search, 2000)
        assertEquals(MatchSettingActivity::class.java, host.activity.javaClass)
        val bar = host.activity.findViewById<RangeSeekBarNew>(R.id.mk_rsbAgeRange)!!
        // The 20–23 span is only 3 years and is refused with a toast. The 20–30 span below is
        // accepted and stored as the strings "20" and "30".
        bar.setProgress(20f, 23f)
        tap(R.id.save_setting)
        assertEquals("年龄范围至少大于5岁", ShadowToast.getTextOfLatestToast())
        bar.setProgress(20f, 30f)
        tap(R.id.save_setting, 2500)
        // The latest toast is the failure message, to show why the screen did not close.
        assertEquals(ShadowToast.getTextOfLatestToast(), DomiChatMainActivity::class.java, host.activity.javaClass)
        val setting = backend.account("13900000132")!!.setting
        assertEquals("20" to "30", setting["age_min"] to setting["age_max"])
    }

    @Test
    fun recommendedUserOpensTheProfile() {
        seed("13900000141", 2, "小西")
        openMain("13900000142", 1)
        host.click("推荐", 2000)
        assertTrue(host.texts().toString(), host.texts().contains("小西"))
        val rv = shown().first { it is HomeCircleFragment }.requireView().findViewById<RecyclerView>(R.id.home_rv)!!
        // The head view in the first row, not the row itself, opens the profile.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.girl_user_head)!!.performClick()
        host.run(2500)
        assertEquals(UserCenterNewActivity::class.java, host.activity.javaClass)
        assertTrue(screen().toString(), screen().contains("小西"))
    }

    @Test
    fun visitorsListOpensProfilesOnlyForDiamondMembers() {
        seed("13900000152", 1, "阿来")
        signIn("13900000151", 2)
        backend.read {
            // Records a visit from 阿来 to the tested user, so it appears in the visitors list.
            visits += standin.backend.Visit(nextId(), byPhone("13900000152")!!.id, byPhone("13900000151")!!.id, 1, "2026-12-01 10:00:00", false)
        }
        launchMain()
        answerStartDialogs()
        host.click("我的", 2000)
        host.click("访客", 2500)
        assertEquals(VisitorHomeActivity::class.java, host.activity.javaClass)
        assertTrue(screen().toString(), screen().contains("阿来"))
        // The user is not a diamond member, so tapping the visitor leads to the VIP page instead
        // of a profile.
        tapText("阿来")
        assertEquals(PureVipActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun nearbyInvitationsAndFootprintsOpenFromTheHomeTab() {
        seed("13900000161", 2, "小中", "山里露营" to "成都市")
        openMain("13900000162", 1)
        openFromHome("附近邀约")
        assertTrue(shown().any { it is HomeInvitationFragment })
        assertTrue(host.texts().toString(), host.texts().contains("附近邀约仅限钻石会员查看"))
        host.activity.finish()
        host.run(1000)
        // A diamond member (the paid entrance order) opens the invitation tapped there.
        backend.read { byPhone("13900000162")!!.entrancePaid = true }
        // Refreshes `CommonInfo`'s profile from the repository, so the paid entrance applies
        // without relaunching.
        runBlocking { CommonInfo.updateUserInfo(InjectorFactory.provideUserRepository().getUserInfo().data) }
        openFromHome("附近邀约")
        host.click("山里露营", 2500)
        assertEquals(InvitationDetailActivity::class.java, host.activity.javaClass)
        // Two finishes close the detail screen, then the nearby-invitation screen, to get back to
        // the main screen.
        host.activity.finish()
        host.run(1000)
        host.activity.finish()
        host.run(1000)
        openFromHome("足迹")
        assertTrue(shown().any { it is HomeFootmarkFragment })
        assertTrue(shown().any { it is HomeCircleFragment })
        assertTrue(screen().toString(), screen().contains("聊天"))
    }

    @Test
    fun cityPickerHandsTwoCitiesToThePublishScreen() {
        openMain("13900000171", 2)
        tap(R.id.send_go, 2000)
        assertEquals(SendInvitationActivity::class.java, host.activity.javaClass)
        tapText("旅行搭子")
        (host.find("目的地")!!.parent as ViewGroup).getChildAt(1).performClick()
        host.run(2500)
        // The city picker runs inside `DomiAtyContainer`, so `composeClick` is used to reach its
        // nodes.
        assertEquals(DomiAtyContainer::class.java, host.activity.javaClass)
        composeClick("确定")
        // Confirming with no city chosen only toasts and stays on the picker.
        assertEquals("请选择目的地", ShadowToast.getTextOfLatestToast())
        composeClick("北京")
        composeClick("广州")
        composeClick("确定")
        assertEquals(SendInvitationActivity::class.java, host.activity.javaClass)
        assertTrue(screen().toString(), screen().contains("北京,广州"))
    }

    private fun composeClick(text: String) {
        // The first view in the topmost window that implements `RootForTest` is the Compose root.
        val root = inTop(View::class.java).first { it is RootForTest } as RootForTest
        // Searches the merged semantics tree for the first node with a click action whose text
        // list holds exactly `text`.
        val node = root.semanticsOwner.getAllSemanticsNodes(true).first {
            SemanticsActions.OnClick in it.config &&
                it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == text }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        host.run(1500)
    }

    @Test
    fun everyMappedLayoutInflatesToItsBindingImpl() {
        // The keys of the generated mapper's lookup are layout resource ids, one per data-binding
        // layout.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        // Adding or removing a data-binding layout changes this count of 63.
        assertEquals(63, lookup.size())
        // Themed with `AppTheme` so theme attributes in the layouts resolve during inflation.
        val inflater = LayoutInflater.from(android.view.ContextThemeWrapper(app, R.style.AppTheme))
        // Every layout is tried. Each failure becomes "entry name: exception", so all broken
        // layouts are reported together.
        val failed = (0 until lookup.size()).mapNotNull { i ->
            val layout = lookup.keyAt(i)
            runCatching {
                val b = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, layout, null, false)
                // A binding class whose name lacks the `BindingImpl` suffix also counts as a
                // failure.
                check(b.javaClass.simpleName.endsWith("BindingImpl")) { b.javaClass.name }
                b.executePendingBindings()
            }.exceptionOrNull()?.let { app.resources.getResourceEntryName(layout) + ": " + it }
        }
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }
}
