/*
 * Exercises the "me" tab and profile features end to end: avatar and album uploads, VIP and candy
 * payments, follows, fans, visitors, nickname and WeChat-id edits, and other users' profiles. Each
 * test signs in through JobTestBase.signIn, then either goes through the launcher (launchMain) or
 * starts one screen directly (open). Paid features are checked twice: first with the app's own
 * order left unpaid, then after the test marks that order paid on the backend and, where a screen
 * holds the user, posts the user-refresh event. Fixtures such as extra accounts, visits, follows
 * and album entries are written inside backend.read.
 */
package com.mellatia.servant

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mellatia.servant.ui.goldModel.AirCandyActivity
import com.mellatia.servant.ui.otherModel.PureVipActivity
import com.mellatia.servant.ui.userAboutModel.MeAlbumActivity
import com.mellatia.servant.ui.meModel.MeFollowAndFansHomeActivity
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.viewmodel.InjectorFactory
import kotlinx.coroutines.runBlocking
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.ui.userAboutModel.UserEditActivity
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.splashModel.APPRegisterInputWXActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.Invitation
import org.robolectric.shadows.ShadowToast

class MeJobsTest : JobTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts a screen through its manifest entry. */
    private fun open(type: Class<out Activity>): Activity {
        // host.activity is read after the wait, so if the screen hands off to another one at
        // start, that other activity is what gets returned.
        host.start(Intent(app, type))
        host.run(2000)
        return host.activity
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The main screen through the launcher, past the daily tips. */
    private fun openMain(phone: String, sex: Int = 2) {
        signIn(phone, sex)
        launchMain()
    }

    private fun launchMain() {
        // Written with commit, which is synchronous, so the flag is on disk before the launcher
        // starts the splash that reads it.
        app.getSharedPreferences("domichat_sp", 0).edit().putBoolean("SplashActivity-isShowUmTip", false).commit()
        host.launch()
        host.run(3000)
        // After the launcher and splash, the start dialogs are answered so the tabs can be
        // clicked.
        answerStartDialogs()
    }

    /** A man with a WeChat id and one open invitation, for the feed of the women. */
    private fun publisher(phone: String) = backend.read {
        // A backend-only account that never signs in. Its invitation has no images, an empty time
        // and type 1, and the function returns the account id.
        val a = newAccount(phone)
        a.sex = 1
        a.nick = "阿杰"
        a.weixin = "jie_travel"
        invitations += Invitation(nextId(), a.id, "周末爬山", emptyList(), "杭州市", "", 1, emptyList(), "2026-12-01 10:00:00")
        a.id
    }


    @Test
    fun myProfileShowsMeAndTheCroppedAvatarIsUploaded() {
        val phone = "13900000112"
        signIn(phone)
        backend.read { byPhone(phone)!!.nick = "小满" }
        launchMain()
        host.click("我的", 2000)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("小满", "上传头像")))
        pickPhoto("head.png") {
            host.activity.findViewById<View>(R.id.user_head)!!.performClick()
            host.run(800)
            // Confirms the dialog the head tap raises, which then opens the picker.
            host.click("确定")
        }
        assertEquals(com.yalantis.ucrop.UCropActivity::class.java, host.activity.javaClass)
        host.click("确定", 3000)
        val image = backend.account(phone)!!.image
        assertTrue(image, backend.upload(image)!!.isNotEmpty())
        assertFalse(host.texts().contains("上传头像"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the album screen's picker (Compose) places what it loads later as its window is drawn
    fun myAlbumTakesAPhotoOnTheMeTabAndItsRowFollowsTheAlbumScreensUploadsAndDeletes() {
        val phone = "13900000104"
        openMain(phone)
        host.click("我的", 2000)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("编辑资料", "粉丝", "关注", "访客", "相册", "我的邀约")))
        pickPhoto("lake.png") {
            row(R.id.user_album, R.id.ivContent).performClick()
            host.run(800)
            host.click("确定")
        }
        host.run(1000)
        assertEquals("上传成功，等待审核", toast())
        assertEquals(2, rv(R.id.user_album).adapter!!.itemCount)

        // The album tab already shown opens the whole album, which takes two more photos.
        host.click("相册", 2500)
        assertEquals(MeAlbumActivity::class.java, host.activity.javaClass)
        assertTrue(host.texts().containsAll(listOf("我的相册")))
        listOf("hill.png", "sea.png").forEachIndexed { i, name ->
            galleryPhoto(name)
            host.click("立即上传", 800)
            host.click("上传照片", 1500)
            // Its picker also asks to write storage, with the app's reason; granted with reading, unasked.
            if (i == 0) host.click("确定", 1500)
            // Takes the check of the leftmost tile, then the done button, whose label carries the
            // count of one pick.
            tap(checks().first())
            tap(composeNodes().single { it.text() == "完成(1)" })
            host.run(2000)
        }
        val stored = backend.account(phone)!!.album
        assertEquals(3, stored.size)
        assertTrue(stored.all { backend.upload(it.path)!!.isNotEmpty() })
        // Back on the me tab, its row shows them; a delete there shows too.
        host.activity.onBackPressed()
        host.run(1500)
        assertEquals(4, rv(R.id.user_album).adapter!!.itemCount)
        host.click("相册", 2500)
        // The long press reveals the delete button on row 0, which the next click uses.
        row(R.id.mk_rvAlbum, R.id.ivContent).performLongClick()
        host.run(300)
        row(R.id.mk_rvAlbum, R.id.ivDelete).performClick()
        host.run(1500)
        assertEquals(2, backend.account(phone)!!.album.size)
        assertEquals(2, rv(R.id.mk_rvAlbum).adapter!!.itemCount)
        host.activity.onBackPressed()
        host.run(1500)
        assertEquals(3, rv(R.id.user_album).adapter!!.itemCount)
        // Deleting the last two there leaves the row with its add tile alone.
        host.click("相册", 2500)
        repeat(2) {
            row(R.id.mk_rvAlbum, R.id.ivContent).performLongClick()
            host.run(300)
            row(R.id.mk_rvAlbum, R.id.ivDelete).performClick()
            host.run(1500)
        }
        assertEquals(0, backend.account(phone)!!.album.size)
        host.activity.onBackPressed()
        host.run(1500)
        assertEquals(1, rv(R.id.user_album).adapter!!.itemCount)
    }

    @Test
    fun meTabEntriesOpenFaceAuthAndCandy() {
        openMain("13900000116")
        host.click("我的", 2000)
        host.click("真人认证")
        assertEquals(com.mellatia.servant.ui.userAboutModel.UserFaceAuthActivity::class.java, host.activity.javaClass)
        host.activity.finish()
        host.run(1000)
        host.click("旅币")
        assertEquals(AirCandyActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun vipPageOrderStaysUnpaidAndTheVisitorsOpenOnlyOnceItIsPaid() {
        val phone = "13900000105"
        signIn(phone)
        backend.read {
            val visitor = newAccount("13900000106").apply { sex = 1; nick = "阿杰" }
            visits += standin.backend.Visit(nextId(), visitor.id, byPhone(phone)!!.id, 1, "2026-12-01 10:00:00", false)
        }
        launchMain()
        host.click("我的", 2000)
        host.click("会员", 2000)
        assertEquals(PureVipActivity::class.java, host.activity.javaClass)
        host.click("立即升级")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("选择支付方式", "￥30")))
        host.click("立即支付", 3000)
        val order = backend.orders(phone).single()
        assertEquals("user", order.kind)
        assertFalse(order.paid)
        assertEquals(PureVipActivity::class.java, host.activity.javaClass)
        host.activity.finish()
        host.run(1000)

        // Unpaid: a visitor's profile stays behind the VIP page.
        host.click("访客", 2500)
        row(R.id.meet_rv, R.id.user_name).performClick()
        host.run(1500)
        assertEquals(PureVipActivity::class.java, host.activity.javaClass)
        // Two finishes close the VIP page and then the visitor list, returning to the me tab.
        repeat(2) { host.activity.finish(); host.run(1000) }

        // The test pays the page's order; the user refresh the page posts on success reads is_user_order.
        assertTrue(backend.markOrderPaid(order.id))
        // Posting this event makes the app reload the user, which picks up the paid order. Without
        // it, the cached user would still count as unpaid.
        EventBus.getInstance().with<Boolean>("domi_update_user_info").postValue(true)
        host.run(1500)
        host.click("访客", 2500)
        row(R.id.meet_rv, R.id.user_name).performClick()
        host.run(2500)
        assertEquals(UserCenterNewActivity::class.java, host.activity.javaClass)
        assertTrue(host.texts().contains("阿杰"))
    }

    @Test
    fun rechargeCandyStaysUnpaidUntilTheOrderIsMarkedPaid() {
        val phone = "13900000102"
        signIn(phone, 1)
        open(AirCandyActivity::class.java)
        assertTrue(host.texts().containsAll(listOf("我的旅币", "60", "¥6", "300", "1000", "立即充值")))
        host.click("立即充值")
        assertTrue(host.texts().containsAll(listOf("选择支付方式", "￥6", "支付宝支付")))
        host.click("立即支付", 3000)
        val order = backend.orders(phone).single()
        assertEquals("recharge" to 0, order.kind to order.key)
        assertFalse(order.paid)
        assertEquals(0, backend.account(phone)!!.candy)
        assertEquals("0", host.activity.findViewById<android.widget.TextView>(R.id.species_num).text.toString())

        // Only the test's own call pays: the 60-candy pack is then credited.
        assertTrue(backend.markOrderPaid(order.id))
        assertEquals(60, backend.account(phone)!!.candy)
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun candyPricesShowOnAPhoneThatWritesDecimalCommas() {
        signIn("13900000181", 1)
        open(AirCandyActivity::class.java)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("60", "¥6", "立即充值")))
    }

    @Test
    fun vipPaymentRefusedWithoutAgreementAndInYouthMode() {
        signIn("13900000103", 1)
        open(PureVipActivity::class.java)
        assertTrue(host.texts().containsAll(listOf("会员中心", "无限制目的地咨询", "立即升级", "我已阅读并同意")))
        host.activity.findViewById<android.view.View>(R.id.select_p).performClick()
        host.click("立即升级")
        assertEquals("请选阅读并同意会员服务协议后继续", toast())
        host.activity.findViewById<android.view.View>(R.id.select_p).performClick()
        DomiApplication.sp.edit().putInt("youth_show", 1).commit()
        // The wait gives the screen time to see the new youth_show value before the next tap.
        host.run(1100)
        host.click("立即升级")
        assertEquals("青少年模式已开启,功能受限。请到APP设置页面关闭青少年模式", toast())
        assertFalse(host.texts().contains("选择支付方式"))
        assertTrue(backend.orders("13900000103").isEmpty())
    }

    @Test
    fun followThenUnfollowFromAProfileAfterConfirming() {
        val phone = "13900000107"
        val other = publisher("13900000108")
        openMain(phone)
        row(R.id.home_rv, R.id.user_head).performClick()
        host.run(2500)
        fun following() = backend.read { follows.any { it.from == byPhone(phone)!!.id && it.to == other } }
        host.click("关注", 2000)
        assertTrue(following())
        host.click("已关注")
        assertTrue(host.texts().toString(), host.texts().contains("你确定取消关注他吗?"))
        host.click("确定", 2000)
        assertFalse(following())
        assertTrue(host.texts().contains("关注"))
        // Followed again, he reads 已关注 in 我的 → 关注, and tapping that unfollows him.
        host.click("关注", 2000)
        // Closes the profile, returning to the main screen to reach the me tab.
        host.activity.finish()
        host.run(800)
        host.click("我的", 2000)
        host.click("关注", 2500)
        assertEquals(MeFollowAndFansHomeActivity::class.java, host.activity.javaClass)
        fun label() = (row(R.id.meet_rv, R.id.follow_b) as android.widget.TextView).text.toString()
        assertEquals("已关注", label())
        row(R.id.meet_rv, R.id.follow_b).performClick()
        host.run(1500)
        assertFalse(following())
        assertEquals("关注", label())
    }

    @Test
    fun fansStayBehindTheVipPageUntilTheEntranceFeeIsPaid() {
        val phone = "13900000109"
        signIn(phone, 1)
        backend.read {
            val fan = newAccount("13900000110").apply { sex = 2; nick = "小鹿" }
            follows += standin.backend.Follow(nextId(), fan.id, byPhone(phone)!!.id, "2026-12-01 10:00:00")
        }
        launchMain()
        host.click("我的", 2000)
        host.click("粉丝", 2500)
        assertEquals(MeFollowAndFansHomeActivity::class.java, host.activity.javaClass)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("小鹿", "粉丝用户仅限钻石会员查看")))
        row(R.id.meet_rv, R.id.user_name).performClick()
        host.run(1500)
        assertEquals(PureVipActivity::class.java, host.activity.javaClass)
        repeat(2) { host.activity.finish(); host.run(1000) }

        // The entrance fee (the app's own order, paid by the test) makes him a diamond member.
        val order = runBlocking { InjectorFactory.provideMoneyRepository().enterWxPay() }.data!!.prepayId
        assertTrue(backend.markOrderPaid(order))
        EventBus.instance.with<Boolean>("domi_update_user_info").postValue(true)
        host.run(1500)
        host.click("粉丝", 2500)
        assertFalse(host.texts().contains("粉丝用户仅限钻石会员查看"))
        row(R.id.meet_rv, R.id.user_name).performClick()
        host.run(2500)
        assertEquals(UserCenterNewActivity::class.java, host.activity.javaClass)
        assertTrue(host.texts().contains("小鹿"))
    }

    @Test
    fun editMyNickRefusesABlankOneThenSaves() {
        val phone = "13900000111"
        openMain(phone)
        host.click("我的", 2000)
        host.click("编辑资料", 2500)
        assertEquals(UserEditActivity::class.java, host.activity.javaClass)
        val nick = (host.find("昵称")!!.parent as android.view.ViewGroup).getChildAt(1) as android.widget.EditText
        assertReads("保存")
        nick.setText("   ")
        host.click("保存")
        assertEquals("用户昵称不能为空", toast())
        nick.setText("晴川")
        host.click("保存", 2500)
        assertEquals("编辑成功", toast())
        assertEquals("晴川", backend.account(phone)!!.nick)
        // The WeChat id from profile edit: saved, then back on the one main screen.
        host.click("编辑资料", 2500)
        host.click("微信", 1500)
        assertEquals(APPRegisterInputWXActivity::class.java, host.activity.javaClass)
        host.activity.findViewById<android.widget.EditText>(R.id.mk_input_wx)!!.setText("wx_qingchuan")
        host.click("提交", 2500)
        assertEquals("wx_qingchuan", backend.account(phone)!!.weixin)
        assertEquals(listOf(DomiChatMainActivity::class.java), host.stack.map { it.get().javaClass })
    }

    @Test
    fun anotherUsersProfileShowsTheAlbumAndRefusesTheSameSex() {
        val other = publisher("13900000113")
        val woman = backend.read { newAccount("13900000114").apply { sex = 2; nick = "小雪" }.id }
        // One Media entry, giving the banner exactly one real page.
        backend.read { byRef(other)!!.album += standin.backend.Media(nextId(), "a1.jpg", 1) }
        openMain("13900000115")
        row(R.id.home_rv, R.id.user_head).performClick()
        host.run(2500)
        assertTrue(host.texts().toString(), host.texts().contains("阿杰"))
        val banner = host.activity.findViewById<com.youth.banner.Banner<*, *>>(R.id.user_small_photo)!!
        assertEquals(1, banner.realCount)
        host.activity.finish()
        host.run(800)

        host.start(Intent(app, UserCenterNewActivity::class.java).putExtra("userId", woman))
        host.run(2500)
        assertTrue(host.texts().toString(), host.texts().contains("暂不支持查看对方主页"))
        val profile = host.activity
        host.click("知道了")
        assertTrue(profile.isFinishing)
    }
}
