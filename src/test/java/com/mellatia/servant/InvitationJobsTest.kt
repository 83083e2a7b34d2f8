/*
 * Drives the invitation features end to end under Robolectric. Each test signs a user in against
 * the test backend, works the screens with host taps and clicks, then checks both what the screen
 * shows or toasts and what the backend stored. The UI helpers run in order: openPublish starts the
 * publish screen and fills its text, then pickTimeAndPlace and pick fill the remaining fields.
 * published skips the UI and creates an invitation through the app's repositories, which
 * openDetail then shows. Each test uses its own phone numbers, so rows filtered by uid belong to
 * that test alone.
 */
package com.mellatia.servant

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.entity.InvitationListBean
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.goldModel.AirCandyActivity
import com.mellatia.servant.ui.homeModel.InvitationDetailActivity
import com.mellatia.servant.ui.imModel.ChatActivity
import com.mellatia.servant.ui.otherModel.InvitationTagActivity
import com.mellatia.servant.ui.otherModel.PureVipActivity
import com.mellatia.servant.ui.otherModel.SendInvitationActivity
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.ui.view.seeMedia.DomiViewerActivity
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.viewmodel.InjectorFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Invitation

class InvitationJobsTest : JobTestBase() {
    /**
     * A getter, so each use reads the application Robolectric set up for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Looks the id up in whatever activity is on top at call time, so it must follow the step that
     * brought the expected screen up; the !! turns an absent view into an immediate failure.
     */
    private fun view(id: Int): View = host.activity.findViewById<View>(id)!!

    /**
     * millis goes to host.tap as the wait after the tap. Callers raise it (2500) where an upload
     * follows and lower it (800) for menus.
     */
    private fun tap(id: Int, millis: Long = 1500) = host.tap(view(id), millis)

    /**
     * Only the most recent toast is visible, so checking that the same message appears twice needs
     * ShadowToast.reset() in between, as the failed-upload test does.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Fails with a NullPointerException if no account exists yet for that phone.
     */
    private fun uid(phone: String) = backend.account(phone)!!.id

    /**
     * Writes a blank 40×30 PNG into the cache directory and returns its path. Reusing a name
     * overwrites the earlier file.
     */
    private fun photo(name: String) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /** The publish screen as the feed's "send" button opens it. */
    private fun openPublish(text: String) {
        host.start(Intent(app, SendInvitationActivity::class.java))
        // The wait lets the screen inflate, so that send_txt exists when it is looked up.
        host.run(1500)
        (view(R.id.send_txt) as EditText).setText(text)
    }

    /** Taps the "ADD" slot; the gallery opens and hands back what the user picked. */
    private fun pick(path: String) {
        // With read access granted up front, the picker opens straight away instead of stopping on
        // a permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The picker's double-tap guard reads SystemClock, which Robolectric restarts for each test.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // Adapter position 0 is the add slot; the view holder exists only once the list has been
        // laid out, so an empty or unlaid list fails here.
        host.activity.findViewById<RecyclerView>(R.id.user_photo_album)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Polls up to ten times, 300 ms apart, until the top activity comes from the com.luck
        // package. After that the remaining rounds do nothing.
        repeat(10) { if (!host.activity.javaClass.name.startsWith("com.luck")) host.run(300) }
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", host.activity.javaClass.name)
        // Calls the result listener the app registered in the selector config, instead of tapping
        // through the gallery. The path is not checked, which lets the failed-upload test pass one
        // for a file that was never written.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { this.path = path }))
        // Closing the picker and running the looper brings the publish screen back on top with the
        // photo in its list.
        host.activity.finish()
        host.run(800)
    }

    /**
     * Accepts both pickers at the values they open on. The first test shows what that stores: city
     * 北京 and time 00:00.
     */
    private fun pickTimeAndPlace() {
        host.click("出发时间")
        host.click("确定")
        (view(R.id.loc_lov) as ViewGroup).getChildAt(1).performClick()
        host.run(800)
        host.click("确定")
    }

    /** Signed in, with the profile the main screen loads (MainViewModel.getInfo) stored. */
    private fun signedIn(phone: String, sex: Int = 2) = runBlocking {
        signIn(phone, sex)
        // Stores the profile the main screen would normally load. No main screen runs here, and
        // published needs userId from it.
        CommonInfo.updateUserInfo(InjectorFactory.provideUserRepository().getUserInfo().data)
        CommonInfo.userInfo!!
    }

    /** [phone] publishes through the app's own repositories (upload, then add_invite). */
    private fun published(phone: String, content: String, sex: Int = 2): InvitationListBean = runBlocking {
        val me = signedIn(phone, sex)
        // For sex 1 the account's order is created through the app's payment repository, then
        // marked paid on the backend before anything is published.
        if (sex == 1) {
            InjectorFactory.provideMoneyRepository().enterAliPay()
            backend.markOrderPaid(backend.orders(phone).last().id)
        }
        // Uploads a PNG named after the phone and publishes the path the server returned, not the
        // local one.
        val file = InjectorFactory.provideCommonRepository().uploadImageFile(photo("$phone.png")).data!!.path
        val images = "[{\"path\":\"$file\",\"type\":1}]"
        // check throws IllegalStateException if the backend refuses, so a failed publish stops the
        // test here rather than at a later lookup.
        check(InjectorFactory.provideInvitationRepository().publishInvitation(content, "09:00", "上海", images, 1, "1", 1).getSuccess())
        // Picks the row by content, so callers can tell several invitations of one user apart;
        // first throws if none matches.
        InjectorFactory.provideInvitationRepository().invitationList(0, 1, me.userId).data!!.first { it.content == content }
    }

    private fun openDetail(bean: InvitationListBean) {
        // The detail screen reads the invitation from a JSON "bean" extra, so any
        // InvitationListBean can be shown without the feed.
        host.start(Intent(app, InvitationDetailActivity::class.java).putExtra("bean", GsonUtils.toJson(bean)))
        host.run(1500)
    }

    @Test
    fun publishAnInvitationWithTagTimePlaceAndPhoto() {
        signIn("13800000101")
        openPublish("周末去爬山")
        pickTimeAndPlace()
        host.click("选择标签")
        assertEquals(InvitationTagActivity::class.java, host.activity.javaClass)
        host.click("摄影")
        host.click("保存")
        assertTrue(host.texts().contains("摄影"))
        pick(photo("hill.png"))
        host.click("发布", 3000)
        // A successful publish closes the publish screen, so none may remain on the stack.
        assertTrue(host.stack.none { it.get() is SendInvitationActivity })
        val inv = backend.read { invitations.single { it.uid == uid("13800000101") } }
        assertEquals(listOf("周末去爬山", "北京", "00:00", listOf(3), 1), listOf(inv.content, inv.city, inv.inviteTime, inv.labels, inv.type))
        // The stored image path must resolve to bytes the backend actually received.
        assertTrue(backend.upload(inv.images.single().path)!!.isNotEmpty())
    }

    @Test
    fun publishRefusesMissingTextPhotoTimeOrPlace() {
        signIn("13800000102")
        openPublish("  ")
        tap(R.id.send_circle)
        assertEquals("发布内容不能为空", toast())
        (view(R.id.send_txt) as EditText).setText("看电影")
        tap(R.id.send_circle)
        assertEquals("内容图片不能为空", toast())
        pick(photo("film.png"))
        tap(R.id.send_circle)
        assertEquals("出发时间不能为空", toast())
        host.click("出发时间")
        host.click("确定")
        tap(R.id.send_circle)
        assertEquals("请选择邀约地点", toast())
        assertEquals(0, backend.read { invitations.count { it.uid == uid("13800000102") } })
    }

    @Test
    fun tagPickerRefusesNoneAndMoreThanThree() {
        signIn("13800000103")
        openPublish("吃饭")
        host.click("选择标签")
        host.click("保存")
        assertEquals("你还没有选择标签呢", toast())
        listOf("旅行", "美食", "摄影", "户外").forEach { host.click(it, 300) }
        assertEquals("最多可选择3个标签", toast())
    }

    @Test
    fun failedUploadHidesProgressAndFreesTheSendButton() {
        signIn("13800000104")
        openPublish("去海边")
        pickTimeAndPlace()
        pick(File(app.cacheDir, "gone.png").path)
        tap(R.id.send_circle, 2500)
        assertEquals("图片上传失败", toast())
        assertEquals(View.GONE, view(R.id.pro_bar).visibility)
        assertEquals(SendInvitationActivity::class.java, host.activity.javaClass)
        // Reset so that the second identical toast proves the send button worked again, rather
        // than showing the first toast's leftover text.
        ShadowToast.reset()
        tap(R.id.send_circle, 2500)
        assertEquals("图片上传失败", toast())
    }

    @Test
    fun secondInvitationOfTheDayAsksForCandyAndRefusesAnEmptyBalance() {
        published("13800000105", "第一条")
        openPublish("第二条")
        pickTimeAndPlace()
        pick(photo("second.png"))
        host.click("发布", 3000)
        assertTrue(host.texts().contains("免费次数已用完，是否使用余额？"))
        host.click("确定", 3000)
        assertEquals("余额不足", toast())
        assertEquals(AirCandyActivity::class.java, host.activity.javaClass)
        assertEquals(listOf("第一条"), backend.read { invitations.filter { it.uid == uid("13800000105") }.map { it.content } })
    }

    @Test
    fun joinAnInvitationNeedsVipThenShowsTheJoiner() {
        val bean = published("13800000106", "一起去露营")
        signIn("13800000107")
        openDetail(bean)
        assertTrue(host.texts().containsAll(listOf("一起去露营", "上海", "09:00", "感兴趣")))
        tap(R.id.more_menus, 800)
        assertTrue(host.texts().contains("举报") && !host.texts().contains("删除"))
        // Reopened so the join tap starts from a fresh detail screen rather than one with the menu
        // open.
        openDetail(bean)
        tap(R.id.chat_btn)
        assertTrue(host.texts().contains("开通会员即可报名旅行活动"))
        host.click("升级VIP")
        assertEquals(PureVipActivity::class.java, host.activity.javaClass)
        host.click("立即升级")
        host.click("立即支付", 3000)
        // single fails unless the pay tap created exactly one order for this phone.
        val order = backend.orders("13800000107").single()
        host.activity.finish()
        host.run(1000)
        // Unpaid, the page's order leaves the join refused.
        openDetail(bean)
        tap(R.id.chat_btn)
        assertTrue(host.texts().contains("开通会员即可报名旅行活动"))
        assertTrue(backend.read { joins.none { it.inviteId == bean.id } })

        assertTrue(backend.markOrderPaid(order.id))
        openDetail(bean)
        tap(R.id.chat_btn)
        assertEquals(UserCenterNewActivity::class.java, host.activity.javaClass)
        assertTrue(backend.read { joins.any { it.inviteId == bean.id && it.uid == uid("13800000107") } })
        // Back on the detail that was tapped, its button now reads 聊天.
        host.activity.finish()
        host.run(1000)
        // The screen's texts go into the failure message, so a missing label shows what was there
        // instead.
        assertTrue(host.texts().toString(), host.texts().contains("聊天"))
    }

    @Test
    fun deleteMyInvitation() {
        val bean = published("13800000108", "删掉这条")
        openDetail(bean)
        tap(R.id.more_menus, 800)
        host.click("删除", 3000)
        assertEquals("删除成功", toast())
        assertTrue(host.stack.none { it.get() is InvitationDetailActivity })
        assertTrue(backend.read { invitations.none { it.id == bean.id } })
    }

    @Test
    fun viewTheInvitationPhotoFullScreen() {
        val bean = published("13800000109", "看看风景")
        openDetail(bean)
        val banner = view(R.id.user_small_photo) as ViewGroup
        // Depth-first search for the first clickable view that is not a group. If there is none,
        // the banner itself is tapped.
        fun first(v: View): View? = if (v.isClickable && v !is ViewGroup) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it)) } }
        host.tap(first(banner) ?: banner)
        assertEquals(DomiViewerActivity::class.java, host.activity.javaClass)
        // One image gives the counter 1/1.
        assertTrue(host.texts().contains("1/1"))
        host.activity.finish()
        host.run(800)
        tap(R.id.back_menu, 800)
        assertTrue(host.stack.none { it.get() is InvitationDetailActivity })
    }

    @Test
    fun pullingTheFeedDownReloadsIt() {
        val first = published("13800000114", "一起去看日出", sex = 1)
        signIn("13800000115")
        host.start(Intent(app, DomiChatMainActivity::class.java).putExtra("domi_main_type", 0))
        host.run(3000)
        answerStartDialogs()
        assertTrue(host.texts().contains("一起去看日出"))
        // Another one is published after the feed loaded; only a reload shows it.
        backend.read { invitations.single { it.id == first.id }.run { invitations += Invitation(nextId(), uid, "一起去看星星", images, city, inviteTime, type, labels, time) } }
        val list = view(R.id.home_rv)
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        // All events share one down time. The event time and y grow with dy, starting 10 px below
        // the list's top at its horizontal centre.
        fun finger(action: Int, dy: Int) = list.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + dy, action, at[0] + list.width / 2f, at[1] + 10f + dy, 0))
        finger(MotionEvent.ACTION_DOWN, 0)
        // Ten moves of 30 px, then the up at 300, make a 300 px downward drag, the pull that
        // triggers the reload.
        for (dy in 30..300 step 30) finger(MotionEvent.ACTION_MOVE, dy)
        finger(MotionEvent.ACTION_UP, 300)
        host.run(3000)
        assertTrue(host.texts().toString(), host.texts().contains("一起去看星星"))
    }

    @Test
    fun contactAPublisherFromTheFeedWithinTheFreeQuota() {
        published("13800000110", "找人聊天", sex = 1)
        val publisher = backend.account("13800000110")!!
        signIn("13800000111")
        host.start(Intent(app, DomiChatMainActivity::class.java).putExtra("domi_main_type", 0))
        host.run(3000)
        answerStartDialogs()
        fun chatButton() = (view(R.id.home_rv) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.goto_char)
        chatButton().performClick()
        host.run(2000)
        assertEquals(ChatActivity::class.java, host.activity.javaClass)
        assertEquals(publisher.id, host.activity.intent.getStringExtra("uid"))
        assertTrue(backend.read { contacts.any { it.to == publisher.id } })
    }

    @Test
    fun weChatIdOfAPublisherCostsCandyAndAnEmptyBalanceOpensTheRecharge() {
        published("13800000112", "找人看海", sex = 1)
        val publisher = backend.account("13800000112")!!
        signIn("13800000113")
        backend.read { publisher.weixin = "sea_lover"; byPhone("13800000113")!!.weixin = "me_at_sea" }
        host.start(Intent(app, DomiChatMainActivity::class.java).putExtra("domi_main_type", 0))
        host.run(3000)
        answerStartDialogs()
        fun weChat() {
            (view(R.id.home_rv) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.goto_char).performClick()
            host.run(2000)
            assertTrue(host.texts().toString(), host.texts().contains("免费次数已用完，是否使用余额？"))
            host.click("确定", 2000)
        }
        weChat()
        assertEquals("余额不足", toast())
        assertEquals(AirCandyActivity::class.java, host.activity.javaClass)
        assertFalse(publisher.id in backend.account("13800000113")!!.unlockedWx)

        // The 60-candy pack, paid by the test's own call, pays for the WeChat id (20).
        host.click("立即充值")
        host.click("立即支付", 3000)
        assertTrue(backend.markOrderPaid(backend.orders("13800000113").single().id))
        host.activity.finish()
        host.run(1000)
        weChat()
        assertTrue(host.texts().toString(), host.texts().contains("已复制，请到微信中粘贴"))
        // 60 credited by the pack minus 20 for the unlock gives 40.
        assertEquals(40, backend.account("13800000113")!!.candy)
        host.click("好的")
        val clip = app.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertEquals("sea_lover", clip.getItemAt(0).text.toString())
    }
}
