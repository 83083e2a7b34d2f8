/*
 * Exercises the moments tab and the screens reached from it: tests put moments, invitations and
 * comments straight into the backend's lists inside backend.read, sign a viewer in, and start the
 * main activity directly instead of through the splash. Views are found by their shown text and
 * climbed to their RecyclerView row, so each action hits the intended list item, while findView
 * searches the windows from the top down so dialogs and popups are reached. Checks compare the
 * backend's stored likes, comments and moments with toasts and on-screen texts.
 */
package com.mellatia.servant

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.otherModel.InvitationTagActivity
import com.mellatia.servant.ui.otherModel.ReportActivity
import com.mellatia.servant.ui.otherModel.SendCircleMainActivity
import com.mellatia.servant.utilities.linepaws.DmGestureUnlockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.backend.Invitation
import standin.backend.Media
import standin.backend.Moment

class CircleJobsTest : JobTestBase() {

    /** A moment by a fresh user [phone], stored in the stand-in as a published one. */
    private fun moment(phone: String, content: String, label: Int? = null): Moment {
        // The author signs in first so the backend has an account whose id the moment carries.
        signIn(phone, 1)
        val uid = backend.account(phone)!!.id
        // Returns the stored instance, so a test can later read its likes.
        return backend.read { Moment(nextId(), uid, content, "杭州", emptyList(), listOfNotNull(label), "2026-12-01 10:00:00").also { moments += it } }
    }

    /** An open invitation by the account of [phone]. */
    private fun invitation(phone: String, content: String, label: Int) = backend.read {
        invitations += Invitation(nextId(), backend.account(phone)!!.id, content, emptyList(), "杭州", "2026-12-20", 1, listOf(label), "2026-12-01 10:00:00")
    }

    /** The main screen the stored session resumes to (the splash's Umeng setup fails verification here). */
    private fun openMain(phone: String) {
        signIn(phone)
        // Clears the shared ViewModelStore so view models kept from an earlier test aren't reused
        // by this main screen.
        com.mellatia.servant.viewmodel.ShareModeProvider.instance.viewModelStore.clear()
        // Starts the main activity with "domi_main_type" 0.
        host.start(android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), DomiChatMainActivity::class.java).putExtra("domi_main_type", 0))
        host.run(2500)
        answerStartDialogs()
    }

    /** Tab 1; the youth-mode prompt is asked for only when [youth] (its answer is kept in statics). */
    private fun openCircleTab(phone: String, youth: Boolean = false) {
        // The flag is stored as the inverse of youth before the main screen opens.
        com.blankj.utilcode.util.SPUtils.getInstance().put("open_show_young_people", !youth)
        openMain(phone)
        host.click("动态", 2500)
    }

    /**
     * Depth-first, parent before children; a hidden view's whole subtree is skipped, and the first
     * match in child order wins.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        !view.isShown -> null
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /**
     * Windows are searched top first; firstNotNullOf throws when no shown view matches.
     */
    private fun findView(test: (View) -> Boolean) = host.windows().asReversed().firstNotNullOf { find(it, test) }

    /** The row of the list showing [text]. */
    private fun row(text: String): View {
        // The text must sit inside a RecyclerView item: the loop climbs parents until the next one
        // is the list itself.
        var v: View = host.find(text) ?: error("no \"$text\" on screen: ${host.texts()}")
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        return v
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun browseMomentsAndDeclineYouthMode() {
        moment("13800014101", "西湖边散步")
        openCircleTab("13800014102", true)
        assertTrue(host.texts().contains("青少年模式"))
        host.click("暂不需要")
        // Declining stores 2 under "youth_show".
        assertEquals(2, DomiApplication.sp.getInt("youth_show", 0))
        assertTrue(host.texts().toString(), host.texts().contains("西湖边散步"))
    }

    @Test
    fun youthModeEnteredOpensGestureSetup() {
        openCircleTab("13800014103", true)
        host.click("进入青少年模式")
        assertEquals(DmGestureUnlockActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun likeThenUnlikeMoment() {
        val m = moment("13800014111", "今天看日出")
        openCircleTab("13800014112")
        // The like button of this moment's own row, not of any other row.
        val zan = row("今天看日出").findViewById<ImageView>(R.id.zan_v)!!
        zan.performClick()
        host.run(1500)
        // The backend's like list grows and the row shows the count 1.
        assertEquals(1, backend.read { m.likes.size })
        assertTrue(host.texts().contains("1"))
        // A second click on the same moment's button removes the like.
        row("今天看日出").findViewById<ImageView>(R.id.zan_v)!!.performClick()
        host.run(1500)
        assertEquals(0, backend.read { m.likes.size })
    }

    @Test
    fun aMomentsSecondPictureOpensTheViewerAtIt() {
        signIn("13800014191", 1)
        val uid = backend.account("13800014191")!!.id
        backend.read { moments += Moment(nextId(), uid, "两张照片", "杭州", listOf(Media(nextId(), "p1.jpg", 1), Media(nextId(), "p2.jpg", 1)), emptyList(), "2026-12-01 10:00:00") }
        openCircleTab("13800014192")
        val photos = row("两张照片").findViewById<RecyclerView>(R.id.more_photo)
        // Taps the picture at adapter position 1, the second of two.
        host.tap(photos.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.imgs_current))
        // The viewer's counter reads "2/2", so it opened at the second picture.
        assertTrue(host.texts().toString(), host.texts().contains("2/2"))
    }

    /**
     * The comment input isn't in the activity layout, so it is found by hint across all windows.
     */
    private fun typeHint(hint: String, text: String) =
        (findView { it is EditText && it.hint?.toString() == hint } as EditText).setText(text)

    @Test
    fun readAndPostCommentNeedsAvatar() {
        val m = moment("13800014121", "山顶的云海")
        // One approved comment seeded beforehand, which the comment list must show.
        backend.read { comments += standin.backend.Comment(nextId(), "footprint", m.id, m.uid, "好美", 1, "2026-12-01 11:00:00") }
        openCircleTab("13800014122")
        row("山顶的云海").findViewById<View>(R.id.comm_v)!!.performClick()
        host.run(2000)
        assertTrue(host.texts().toString(), host.texts().contains("好美"))

        host.click("说点什么吧...")
        typeHint("说点什么...", "我也想去")
        host.click("发送", 2000)
        // Without an avatar two toasts appear; the latest is the second, and the comment count
        // stays 1.
        assertTrue(ShadowToast.showedToast("请先上传头像，再评论噢～"))
        assertEquals("请按提示操作", toast())
        assertEquals(1, backend.read { comments.count { it.target == m.id } })

        // Giving the viewer's account an image is what lets the second attempt through.
        backend.account("13800014122")!!.image = "me.jpg"
        host.click("说点什么吧...")
        typeHint("说点什么...", "我也想去")
        host.click("发送", 2000)
        assertEquals("评论发布成功，加速审核中", toast())
        assertEquals("我也想去", backend.read { comments.last { it.target == m.id }.content })
        // The row's counter becomes 2: the seeded comment plus the new one.
        assertEquals("2", (row("山顶的云海").findViewById<android.widget.TextView>(R.id.comm_v)!!).text.toString())
    }

    @Test
    fun reportAMomentFromTheMoreMenu() {
        moment("13800014125", "路边的野花")
        openCircleTab("13800014126")
        row("路边的野花").findViewById<View>(R.id.more_icon)!!.performClick()
        host.run(800)
        host.click("举报", 1500)
        assertEquals(ReportActivity::class.java, host.activity.javaClass)
    }


    @Test
    fun publishAMomentWithPhotoCityAndTag() {
        openCircleTab("13800014171")
        // The publish button is searched over all windows.
        findView { it.id == R.id.send_go }.performClick()
        host.run(1500)
        assertEquals(SendCircleMainActivity::class.java, host.activity.javaClass)
        typeHint("分享新鲜事…", "湖边的晚霞")
        // pickPhoto runs the block that selects the first album item and confirms it.
        pickPhoto("lake.png") {
            host.activity.findViewById<RecyclerView>(R.id.user_photo_album)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            host.run(800)
            host.click("确定")
        }
        (host.activity.findViewById<ViewGroup>(R.id.loc_lov)!!.getChildAt(1)).performClick()
        host.run(800)
        host.click("确定")
        host.click("选择标签")
        assertEquals(InvitationTagActivity::class.java, host.activity.javaClass)
        // The tag 摄影 is stored as label 3.
        host.click("摄影")
        host.click("保存")
        host.click("发布", 3000)
        assertEquals("发布成功，等待审核", toast())
        // After publishing, the publish screen is gone from the activity stack.
        assertTrue(host.stack.none { it.get() is SendCircleMainActivity })
        val m = backend.read { moments.single { it.uid == backend.account("13800014171")!!.id } }
        assertEquals(listOf("湖边的晚霞", "北京", listOf(3)), listOf(m.content, m.city, m.labels))
        // The moment's single image names an uploaded file that isn't empty.
        assertTrue(backend.upload(m.images.single().path)!!.isNotEmpty())
    }


    @Test
    fun circleClassShowsItsMomentsAndInvitations() {
        // The first moment and invitation carry label 2, the second moment label 4, so the
        // category shows one author's posts only.
        moment("13800014131", "夜市小吃", 2)
        invitation("13800014131", "周末一起吃火锅", 2)
        moment("13800014132", "登山日记", 4)
        openMain("13800014133")
        host.click("推荐", 2000)
        host.click("美食", 2500)
        assertEquals(com.mellatia.servant.ui.otherModel.CircleClassHomeActivity::class.java, host.activity.javaClass)
        val texts = host.texts()
        assertTrue(texts.toString(), texts.contains("夜市小吃") && !texts.contains("登山日记"))
        assertReads("动态")
        host.click("邀约", 2500)
        assertTrue(host.texts().toString(), host.texts().contains("周末一起吃火锅"))
        assertReads("邀约")
        host.click("周末一起吃火锅", 2500)
        assertEquals(com.mellatia.servant.ui.homeModel.InvitationDetailActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun landscapePicturesOfACategoryFromTheTickets() {
        openMain("13800014141")
        openFromHome("投票")
        // The third ticket item opens the "旅游|山川" category, whose grid must hold pictures.
        host.activity.findViewById<RecyclerView>(R.id.target_rv)!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        host.run(1500)
        assertTrue(host.texts().contains("旅游|山川"))
        val grid = host.activity.findViewById<RecyclerView>(R.id.beauty_rv)!!
        assertTrue(grid.childCount > 0)
    }

    @Test
    fun myMomentsListOnlyMine() {
        moment("13800014151", "别人的动态")
        moment("13800014152", "我的第一条动态")
        openMain("13800014152")
        host.click("我的", 2000)
        host.click("我的动态", 2500)
        assertEquals(com.mellatia.servant.ui.otherModel.MeCircleHomeActivity::class.java, host.activity.javaClass)
        // The list shows the viewer's moment and not the one by another account.
        assertTrue(host.texts().toString(), host.texts().contains("我的第一条动态"))
        assertFalse(host.texts().contains("别人的动态"))
    }

    @Test
    fun anotherUsersMomentsAndInvitations() {
        moment("13800014161", "海边的日落")
        invitation("13800014161", "一起去看海吗", 1)
        openCircleTab("13800014162")
        row("海边的日落").findViewById<View>(R.id.user_head)!!.performClick()
        host.run(2500)
        assertEquals(com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity::class.java, host.activity.javaClass)
        assertTrue(host.texts().contains("海边的日落"))
        host.click("邀约", 2500)
        // The invitation text sits in the profile activity's own window, not in a dialog over it.
        assertTrue(host.find("一起去看海吗")!!.rootView === host.activity.window.decorView)
    }
}
