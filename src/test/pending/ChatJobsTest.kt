package com.mellatia.servant

import android.widget.EditText
import com.mellatia.servant.bean.MsgType
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.AppDatabase
import com.mellatia.servant.data.db.User
import com.mellatia.servant.ui.goldModel.AirCandyActivity
import com.mellatia.servant.ui.imModel.ChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import com.mellatia.servant.data.netmodel.socket.OkhttpWebSocketClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class ChatJobsTest : JobTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getInstance(app)

    private fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }

    private fun hmac(key: String, data: String) =
        hex(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }.doFinal(data.toByteArray()))

    /** The second account acts over HTTP, signed as SignHttpInterceptor signs (§5.2). */
    private fun post(secret: String, path: String, vararg fields: Pair<String, String>): String {
        val time = System.currentTimeMillis().toString()
        val sign = fields.sortedBy { it.first }.joinToString("&") { "${it.first}=${it.second}" }
        val key = hex(MessageDigest.getInstance("SHA-256").digest(secret.toByteArray()))
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(backend.baseUrl + path).post(body).header("X-KP-SecretKey", secret)
            .header("X-KP-RequestTime", time).header("Authorization", hmac(key, "POST://$time/$sign")).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    private fun say(from: User, to: User, text: String) =
        assertTrue(post(from.appSercet, "v100/send_chat", "to_user" to to.appKey, "data" to text, "chat_type" to "1").contains("\"code\":1000"))

    /** Two women: [sender] named 小雨 signs in and out, then [me] signs in (the app's session). */
    private fun pair(sender: String, me: String): Pair<User, User> {
        val b = signIn(sender)
        backend.read { byPhone(sender)!!.nick = "小雨" }
        return b to runBlocking(Dispatchers.IO) { CommonInfo.loadOut(); signIn(me) }
    }

    /** The stored session goes straight to the main screen (consent given on an earlier launch). */
    private fun open() {
        app.getSharedPreferences("domichat_sp", 0).edit().putBoolean("SplashActivity-isShowUmTip", false).commit()
        host.launch()
        host.run(3000)
        if (host.find("确定") != null) host.click("确定")
    }

    /** Runs the main looper until [done] holds (socket frames and Room writes land on other threads). */
    private fun until(done: () -> Boolean) {
        repeat(40) { if (!done()) host.run(250) }
    }

    @After
    fun signOut() = OkhttpWebSocketClient.getInstance().logout()

    private fun row(appKey: String) = runBlocking { db.chatUserInfoDao().select(appKey) }
    private fun chats(appKey: String) = runBlocking { db.chatDao().queryList(appKey) }

    private fun type(text: String) {
        host.activity.findViewById<EditText>(R.id.etSend)!!.setText(text)
        host.click("发送")
    }

    @Test
    fun messageOverTheSocketIsStoredCountedListedAndShownInTheOpenChat() {
        val (b, a) = pair("13900001611", "13900001612")
        open()
        until { backend.isOnline("13900001612") }
        assertTrue(backend.isOnline("13900001612"))
        say(b, a, "你好呀")
        host.run(1500)
        assertEquals(listOf("你好呀"), chats(b.appKey).map { it.data })
        assertEquals(1, row(b.appKey)!!.newCount)
        host.click("消息")
        assertTrue(host.texts().containsAll(listOf("小雨", "你好呀")))
        host.click("小雨")
        assertEquals(ChatActivity::class.java, host.activity.javaClass)
        assertEquals(0, row(b.appKey)!!.newCount)
        say(b, a, "还在吗")
        host.run(1500)
        assertTrue(host.texts().containsAll(listOf("你好呀", "还在吗")))
        assertEquals(0, row(b.appKey)!!.newCount)
        assertEquals(listOf(true), backend.messages("13900001611", "13900001612").map { it.delivered }.distinct())
    }

    @Test
    fun textSentFromTheChatReachesThePartnerAndTheAckUpdatesTheFreeCount() {
        val (b, a) = pair("13900001621", "13900001622")
        say(b, a, "在吗")
        open()
        host.click("消息")
        host.click("小雨")
        assertTrue(host.texts().contains("在吗"))
        type("在的，你好")
        host.run(1500)
        assertEquals(listOf("在吗", "在的，你好"), backend.messages("13900001621", "13900001622").map { it.data })
        assertEquals(MsgType.SELF_TEXT.value, chats(b.appKey).last().msgType)
        assertTrue(host.texts().contains("在的，你好"))
        assertEquals(9, app.getSharedPreferences("domichat_sp", 0).getInt(b.appKey, -1))
        type("加我QQ聊吧")
        host.run(1500)
        assertTrue(host.texts().any { it.startsWith("温馨提示：请勿引导对方添加QQ") })
        assertEquals(MsgType.ILLEGAL_TIP.value, chats(b.appKey).last().msgType)
    }

    @Test
    fun usedUpFreeMessagesAskForCandyAndAnEmptyBalanceOpensTheRecharge() {
        val (b, a) = pair("13900001631", "13900001632")
        say(b, a, "在吗")
        backend.read { byPhone("13900001632")!!.quota["msg:" + byPhone("13900001631")!!.id] = config.freeMessagesPerPartner }
        open()
        host.click("消息")
        host.click("小雨")
        type("在的")
        assertTrue(host.texts().contains("免费消息已用完，是否使用余额继续聊天?"))
        host.click("确定")
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        assertEquals(AirCandyActivity::class.java, host.activity.javaClass)
        assertEquals(listOf("在吗"), backend.messages("13900001631", "13900001632").map { it.data })
    }
}
