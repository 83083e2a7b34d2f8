/*
 * Runs the voting and travel-challenge features end to end: questions are published and voted on,
 * votes are liked and commented on, and challenges are joined, completed and liked. Tests seed
 * data straight into the backend through question, uid and backend.read before any screen opens,
 * so lists show it on first load. openHome brings a signed-in user to the main screen, accepting
 * the agreement when it appears, and openTickets and openChallenge go on into a list through
 * openFromHome. Rows are located by their visible text, and taps are aimed inside that row; each
 * test checks both screen texts and stored records.
 */
package com.mellatia.servant

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.homeModel.JoinChangeActivity
import com.mellatia.servant.ui.homeModel.TicketMsgActivity
import com.mellatia.servant.ui.otherModel.CompleteChangeActivity
import com.mellatia.servant.ui.otherModel.TicketVoteActivity
import com.mellatia.servant.eventObserve.EventBus
import java.io.File
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.viewmodel.InjectorFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.backend.Done
import standin.backend.Question
import standin.backend.Vote

class TicketJobsTest : JobTestBase() {

    /** The main screen's home tab, [phone] signed in. */
    private fun openHome(phone: String) {
        signIn(phone)
        host.launch()
        host.run(800)
        // The agreement prompt is accepted only when it is on screen.
        if (host.find("同意") != null) host.click("同意", 1000)
        // Polls in 300 ms steps for up to 8 seconds of wall-clock time until the main screen is on
        // top, then gives the home tab 1500 ms to load.
        val end = System.currentTimeMillis() + 8000
        while (host.activity.javaClass != DomiChatMainActivity::class.java && System.currentTimeMillis() < end) host.run(300)
        host.run(1500)
    }

    /** The ticket list (HomeTickFragment), opened from the home tab. */
    private fun openTickets(phone: String) {
        openHome(phone)
        openFromHome("投票")
    }

    /**
     * Returns the backend id of the account signIn set up for this phone.
     */
    private fun uid(phone: String) = signIn(phone, 1).let { backend.account(phone)!!.id }

    /**
     * Added inside backend.read with an id from nextId and a fixed territory and time.
     */
    private fun question(owner: String, content: String) =
        backend.read { Question(nextId(), owner, content, "中国", "2026-12-01 10:00:00").also { questions += it } }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Always the send_txt field of the top activity, which the publish, vote and completion
     * screens all use.
     */
    private fun type(text: String) = (host.activity.findViewById<EditText>(R.id.send_txt)).setText(text)

    private fun tap(id: Int, inRow: String? = null, millis: Long = 2000) {
        // With inRow given, the id is looked up only within that row, so the same button in other
        // rows is never hit; otherwise the whole window is searched.
        val root = inRow?.let { row(it) } ?: host.activity.window.decorView
        host.tap(root.findViewById<View>(id)!!, millis)
    }

    /** The list row showing [text]. */
    private fun row(text: String): View {
        var v: View = host.find(text) ?: error("no \"$text\" on screen: ${host.texts()}")
        // Climbs parents from the text's view until the parent is the RecyclerView; the cast
        // throws if the text is not inside a RecyclerView.
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        return v
    }

    private fun texts() = host.texts().toString()

    @Test
    fun publishQuestionsRefreshTheList() {
        openTickets("13800015001")
        host.click("发起投票")
        host.click("发布")
        // Content is checked before the destination, so each missing field gets its own toast in
        // that order.
        assertEquals("发布内容不能为空", toast())
        type("五一去哪里？")
        host.click("发布")
        assertEquals("旅行目的地还没选择呢", toast())
        host.click("欧洲")
        host.click("发布", 2500)
        // After publishing, the list's container screen is back on top, showing the new question.
        assertEquals(DomiAtyContainer::class.java, host.activity.javaClass)
        assertTrue(texts(), host.texts().contains("五一去哪里？"))
        assertEquals("欧洲", backend.read { questions.last().territory })
        // the second publish reaches the list too, after the first publish screen cleared its key
        host.click("发起投票")
        type("国庆去哪里？")
        host.click("中国")
        host.click("发布", 2500)
        assertTrue(texts(), host.texts().contains("国庆去哪里？"))
    }

    @Test
    fun voteFromTheList() {
        val q = question(uid("13800015011"), "冬天去哈尔滨吗？")
        openTickets("13800015012")
        // The seeded question starts with no votes.
        assertTrue(texts(), host.texts().contains("0人参与了投票"))
        tap(R.id.go_ticket, "冬天去哈尔滨吗？")
        assertEquals(TicketVoteActivity::class.java, host.activity.javaClass)
        host.click("提交")
        assertEquals("投票理由不能为空", toast())
        // Choosing no is stored as vote 0 along with the reason.
        tap(R.id.no, millis = 300)
        type("太冷了")
        host.click("提交", 2500)
        val vote = backend.read { votes.single { it.questionId == q.id } }
        assertEquals(0 to "太冷了", vote.vote to vote.content)
        assertEquals(DomiAtyContainer::class.java, host.activity.javaClass)
        // The list row updates both the count and its voted state.
        assertTrue(texts(), host.texts().containsAll(listOf("1人参与了投票", "已参与投票")))
    }

    @Test
    fun readVotesLikeCommentAndVote() {
        val other = uid("13800015021")
        val q = question(other, "去三亚还是厦门？")
        val v = backend.read { Vote(nextId(), q.id, other, 1, "三亚更暖和", 1764554400).also { votes += it } }
        openTickets("13800015022")
        // Set after signing in, so the account has an image when comments are posted.
        backend.account("13800015022")!!.image = "me.jpg"
        host.click("去三亚还是厦门？", 2500)
        assertEquals(TicketMsgActivity::class.java, host.activity.javaClass)
        assertTrue(texts(), host.texts().containsAll(listOf("1人参与了投票", "三亚更暖和", "参与投票")))

        // Liking adds only the signed-in user's id to the vote's likes.
        tap(R.id.zan_v, "三亚更暖和")
        assertEquals(setOf(backend.account("13800015022")!!.id), backend.read { v.likes.toSet() })

        tap(R.id.comm_v, "三亚更暖和")
        host.click("说点什么吧...")
        findHint("说点什么...").setText("同意")
        host.click("发送", 2000)
        assertEquals("同意", backend.read { comments.last { it.target == v.id }.content })
        // The phone turned with the input open: the sheet and its input come back without their
        // vote and sender, so they close rather than take a comment they can't send.
        tap(R.id.comm_v, "三亚更暖和")
        host.click("说点什么吧...")
        // Recreating the top activity is the rotation this step tests.
        host.stack.last().recreate()
        host.run(1500)
        assertFalse(texts(), host.texts().contains("发送") || host.texts().contains("说点什么吧..."))

        host.click("参与投票")
        type("想看海")
        host.click("提交", 2500)
        assertEquals(TicketMsgActivity::class.java, host.activity.javaClass)
        assertTrue(texts(), host.texts().containsAll(listOf("2人参与了投票", "已参与投票", "想看海")))
        // the list behind refreshes too
        tap(R.id.back, millis = 2500)
        assertTrue(texts(), host.texts().contains("2人参与了投票"))
    }

    private fun findHint(hint: String): EditText {
        fun find(v: View): EditText? = when {
            v is EditText && v.hint?.toString() == hint -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Windows are searched last to first, so a sheet or dialog on top wins over the screen
        // under it; hidden views are not skipped here.
        return host.windows().asReversed().firstNotNullOf { find(it) }
    }

    /** The challenge list opened from the home tab, then the challenge of row [index]. */
    private fun openChallenge(phone: String, index: Int) {
        openHome(phone)
        openFromHome("旅行挑战")
        // The row is clicked by its title as stored in the backend, so the index picks the
        // challenge.
        host.click(backend.read { challenges[index].title }, 2000)
        assertEquals(JoinChangeActivity::class.java, host.activity.javaClass)
    }

    @Test
    fun joinAndCompleteChallenge() {
        openChallenge("13800015031", 0)
        val ch = backend.read { challenges[0] }
        assertTrue(texts(), host.texts().containsAll(listOf(ch.title, "0人加入了挑战（已有0人完成挑战）", "加入挑战")))
        assertReads("加入挑战")
        tap(R.id.change_logo)
        // Joining records a join id under the user's account id; the completion checked later must
        // carry it.
        val joinId = backend.read { ch.joins[backend.account("13800015031")!!.id] }!!
        assertTrue(texts(), host.texts().containsAll(listOf("1人加入了挑战（已有0人完成挑战）", "完成挑战")))
        assertReads("完成挑战")

        tap(R.id.change_logo)
        assertEquals(CompleteChangeActivity::class.java, host.activity.javaClass)
        host.click("发布")
        assertEquals("发布内容不能为空", toast())
        type("三座城市打卡完成")
        host.click("发布")
        assertEquals("旅行目的地还没选择呢", toast())
        // what the destination picker (ComposeSelectCity) posts on 确定
        EventBus.instance.with<String>("select_global_city").value = "[\"大理\"]"
        host.click("发布")
        assertEquals("至少添加一张旅行照片吧", toast())
        // Tapping the album's first cell is what opens the photo picker.
        pickPhoto("trip.png") { host.activity.findViewById<RecyclerView>(R.id.user_photo_album).getChildAt(0).performClick() }
        host.click("发布", 3000)

        // Exactly one completion must exist for this join, holding the chosen destination and one
        // image.
        val done = backend.read { dones.single { it.joinId == joinId } }
        assertEquals(listOf("大理"), done.destination)
        assertEquals(1, done.images.size)
        assertEquals(JoinChangeActivity::class.java, host.activity.javaClass)
        assertTrue(texts(), host.texts().contains("已完成挑战"))
        // the list behind shows the row completed too
        tap(R.id.back, millis = 2500)
        assertTrue(texts(), host.texts().containsAll(listOf(ch.title, "已完成挑战")))
    }

    @Test
    fun likeACompletion() {
        val other = uid("13800015041")
        val d = backend.read {
            val ch = challenges[1]
            // getOrPut reuses the other user's join or makes one, so the seeded completion always
            // belongs to a join and counts as one joined, one completed.
            Done(nextId(), ch.id, ch.joins.getOrPut(other) { nextId() }, other, "日出真美", listOf("青岛"), emptyList(), "2026-12-01 10:00:00").also { dones += it }
        }
        openChallenge("13800015042", 1)
        assertTrue(texts(), host.texts().containsAll(listOf("日出真美", "1人加入了挑战（已有1人完成挑战）")))
        tap(R.id.zan_v, "日出真美")
        assertEquals(setOf(backend.account("13800015042")!!.id), backend.read { d.likes.toSet() })
    }
}
