package com.mellatia.servant

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mellatia.servant.databinding.FragmentChatListBinding
import com.mellatia.servant.databinding.ItemNewContactBinding
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.imModel.ContactActivity
import com.mellatia.servant.ui.otherModel.MessageFragment
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import standin.backend.Contact

/** The page states the base screens set on their StatusView, and a list row bound from its layout. */
class ViewsTest : JobTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reachable() {
        backend.unreachable = false
    }

    /** [me] has unlocked a chat with a fresh user [other] named 小林, from 杭州, a man (a profile of one's own sex isn't shown). */
    private fun contact(other: String, me: String) {
        signIn(other, 1)
        backend.read {
            byPhone(other)!!.apply { nick = "小林"; location = "杭州" }
            contacts += Contact(nextId(), byPhone(me)?.id ?: "", byPhone(other)!!.id, "2026-12-01 10:00:00")
        }
    }

    private fun shown(v: View): Boolean = v.isShown

    private fun loading() = host.activity.findViewById<ViewGroup>(R.id.svStatus)!!.let { sv ->
        (0 until sv.childCount).map { sv.getChildAt(it) }.any { it is ViewGroup && it.getChildAt(0) is ProgressBar && shown(it) }
    }

    private fun contactsList() = host.activity.findViewById<RecyclerView>(R.id.mk_rv)

    @Test
    fun contactsPageShowsLoadingThenErrorThenContentOnRetry() {
        signIn("13800016001")
        backend.unreachable = true
        // The stand-in holds its answers while its state is read, so the page is caught loading.
        backend.read {
            host.start(Intent(app, ContactActivity::class.java))
            assertTrue(loading())
        }
        host.run(2000)
        assertFalse(loading())
        assertTrue(host.texts().toString(), host.texts().contains("加载失败，点击重试"))
        assertEquals(null, contactsList())

        backend.unreachable = false
        host.click("加载失败，点击重试", 2000)
        assertFalse(host.texts().contains("加载失败，点击重试"))
        assertTrue(shown(contactsList()!!))
    }

    @Test
    fun contactRowFromTheChatTabShowsTheUserAndOpensTheProfile() {
        signIn("13800016011")
        contact("13800016012", "13800016011")
        signIn("13800016011")
        host.start(Intent(app, DomiChatMainActivity::class.java).putExtra("domi_main_type", 0))
        host.run(2500)
        answerStartDialogs()
        host.click("消息", 2000)
        val chats = (host.activity as FragmentActivity).supportFragmentManager.fragments.first { it is MessageFragment }
        DataBindingUtil.getBinding<FragmentChatListBinding>(chats.requireView())!!.userFriends.performClick()
        host.run(2500)
        assertEquals(ContactActivity::class.java, host.activity.javaClass)
        val row = contactsList()!!.findViewHolderForAdapterPosition(0)!!.itemView
        val item = DataBindingUtil.getBinding<ItemNewContactBinding>(row)!!
        assertEquals("小林", item.tvName.text.toString())
        assertTrue(item.userMsg.text.toString(), item.userMsg.text.endsWith("常驻杭州"))
        item.clContent.performClick()
        host.run(2500)
        assertEquals(UserCenterNewActivity::class.java, host.activity.javaClass)
        assertTrue(host.texts().contains("小林"))
    }
}
