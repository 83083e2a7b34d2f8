/*
 * Drives the app end to end under Robolectric: a user signed in on the device chats with a partner
 * account that acts only through signed HTTP posts to the backend. Helpers create the partner and
 * session, launch the main screen, and poll the main looper through until, because socket frames
 * and database writes land on other threads. Each test then checks that three places agree: the
 * backend's stored messages, the Room rows read through the chat and chat-user DAOs, and the texts
 * on screen. The socket client is a singleton, so signOut calls its logout after every test.
 */
package com.mellatia.servant

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.mellatia.servant.bean.MsgType
import com.mellatia.servant.data.db.AppDatabase
import com.mellatia.servant.data.db.User
import com.mellatia.servant.data.netmodel.RetrofitFactory
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.goldModel.AirCandyActivity
import com.mellatia.servant.ui.imModel.ChatActivity
import com.mellatia.servant.ui.otherModel.ReportActivity
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import com.mellatia.servant.data.netmodel.socket.OkhttpWebSocketClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.viewmodel.NewNotificationLiveData
import standin.backend.Account
import standin.backend.Invitation
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class ChatJobsTest : JobTestBase() {

    /**
     * Both are getters, so each use asks RuntimeEnvironment and AppDatabase.getInstance again
     * instead of holding an instance across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getInstance(app)

    /**
     * Two lowercase hex digits per byte; Formatter treats a negative Byte as unsigned, so bytes
     * 0x0a and 0xff give "0aff".
     */
    private fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }

    /**
     * HMAC-SHA256 of data under the UTF-8 bytes of key, returned as 64 hex characters.
     */
    private fun hmac(key: String, data: String) =
        hex(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }.doFinal(data.toByteArray()))

    /** The second account acts over HTTP, signed as SignHttpInterceptor signs (§5.2). */
    private fun post(secret: String, path: String, vararg fields: Pair<String, String>): String =
        post(secret, path, FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build(),
            fields.sortedBy { it.first }.joinToString("&") { "${it.first}=${it.second}" })

    /**
     * Callers supply the signed string themselves. The field overload builds it by sorting pairs
     * by name and joining name=value with "&", without URL encoding, so to_user, data and
     * chat_type sign as "chat_type=…&data=…&to_user=…". A multipart upload signs the empty string.
     */
    private fun post(secret: String, path: String, body: RequestBody, sign: String): String {
        val time = System.currentTimeMillis().toString()
        // The HMAC key is not the secret itself but the hex text of its SHA-256 digest, used as
        // the key's bytes.
        val key = hex(MessageDigest.getInstance("SHA-256").digest(secret.toByteArray()))
        val request = Request.Builder().url(backend.baseUrl + path).post(body).header("X-KP-SecretKey", secret)
            .header("X-KP-RequestTime", time).header("Authorization", hmac(key, "POST://$time/$sign")).build()
        // Runs synchronously and returns the raw reply text; callers check it for "\"code\":1000"
        // or parse it as JSON.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /**
     * The recipient is resolved by the user's phone through backend.account, so `to` needs a phone
     * with a backend account; the message type goes as its numeric value in chat_type.
     */
    private fun say(from: Account, to: User, text: String, type: MsgType = MsgType.TEXT) =
        assertTrue(post(from.secret, "v100/send_chat", "to_user" to backend.account(to.phone!!)!!.id, "data" to text, "chat_type" to type.value.toString()).contains("\"code\":1000"))

    /** A picture the partner's app uploads (put_file, signed over no fields); its `path` is what that app sends. */
    private fun upload(from: Account): String {
        // A 40×30 RGB PNG, all black because a new BufferedImage starts zeroed; only its being a
        // valid picture matters.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "photo.png", png.toRequestBody("image/png".toMediaType())).build()
        // The reply's data.path is what an image message carries as its text.
        return JsonParser.parseString(post(from.secret, "v100/put_file", body, "")).asJsonObject["data"].asJsonObject["path"].asString
    }

    /** The partner lives on the stand-in only (signed in through the app, its late user row could outlive loadOut). */
    private fun partner(phone: String, nick: String = "小雨") =
        backend.read { newAccount(phone).apply { this.nick = nick; sex = 2; secret = newKey() } }

    /** [sender] named 小雨 exists on the stand-in, then [me] signs in (the app's session). */
    private fun pair(sender: String, me: String): Pair<Account, User> = partner(sender) to signIn(me)

    /** The stored session goes straight to the main screen (consent given on an earlier launch). */
    private fun open() {
        // commit writes synchronously, so the flag is stored before the launch reads it.
        app.getSharedPreferences("domichat_sp", 0).edit().putBoolean("SplashActivity-isShowUmTip", false).commit()
        host.launch()
        // Three seconds of looper time let the splash move on before the start dialogs are
        // answered.
        host.run(3000)
        answerStartDialogs()
    }

    /** The app through its launcher, then the conversation with 小雨 from the message tab. */
    private fun openChat() {
        open()
        host.click("消息")
        // The conversation list fills asynchronously, so the row is awaited before the click; this
        // helper only finds partners with the default nick 小雨.
        until { host.find("小雨") != null }
        host.click("小雨")
    }

    /** Runs the main looper until [done] holds (socket frames and Room writes land on other threads). */
    private fun until(done: () -> Boolean) {
        // At most 40 rounds of 250 ms, that is 10 seconds of looper time. It stops as soon as done
        // holds and returns silently on timeout, so callers assert afterwards.
        repeat(40) { if (!done()) host.run(250) }
    }

    @After
    fun signOut() = OkhttpWebSocketClient.getInstance().logout()

    /**
     * DAO calls are suspending, so runBlocking waits for them. Rows are keyed by the partner's
     * account id, which arrives as the message's appKey.
     */
    private fun row(appKey: String) = runBlocking { db.chatUserInfoDao().select(appKey) }
    private fun chats(appKey: String) = runBlocking { db.chatDao().queryList(appKey) }

    private fun type(text: String) {
        // The text is set directly, then the send button is clicked by its label.
        host.activity.findViewById<EditText>(R.id.etSend)!!.setText(text)
        host.click("发送")
    }

    @Test
    fun messageOverTheSocketIsStoredCountedListedAndShownInTheOpenChat() {
        // b is the partner's backend account, a the device user's row.
        val (b, a) = pair("13900001611", "13900001612")
        open()
        until { backend.isOnline("13900001612") }
        assertTrue(backend.isOnline("13900001612"))
        // The connection drops; the app reconnects when it comes back from the background.
        val client = OkhttpWebSocketClient.getInstance()
        (OkhttpWebSocketClient::class.java.getDeclaredField("webSocket").apply { isAccessible = true }.get(client) as okhttp3.WebSocket).cancel()
        // Cancelling the private webSocket field by reflection drops the connection without a
        // logout; the wait ends once the backend sees the user offline and the client is back in
        // IDLE.
        until { !backend.isOnline("13900001612") && client.state == OkhttpWebSocketClient.SocketState.IDLE }
        assertFalse(backend.isOnline("13900001612"))
        // Going to the background and back is what brings the connection up again here.
        host.background()
        until { backend.isOnline("13900001612") }
        assertTrue(backend.isOnline("13900001612"))
        say(b, a, "你好呀")
        host.run(1500)
        assertEquals(listOf("你好呀"), chats(b.id).map { it.data })
        // The conversation isn't open yet, so one message counts as one unread.
        assertEquals(1, row(b.id)!!.newCount)
        // The event bus carries the sender's id as the last value on that channel.
        assertEquals(b.id, EventBus.instance.with<String>("domi_receive_new_user_message").value)
        host.click("消息")
        assertTrue(host.texts().containsAll(listOf("小雨", "你好呀")))
        host.click("小雨")
        assertEquals(ChatActivity::class.java, host.activity.javaClass)
        // Opening the chat resets the unread count, and a message arriving while it is open leaves
        // it at 0.
        assertEquals(0, row(b.id)!!.newCount)
        say(b, a, "还在吗")
        host.run(1500)
        assertTrue(host.texts().containsAll(listOf("你好呀", "还在吗")))
        assertEquals(0, row(b.id)!!.newCount)
        // A picture, sent as the partner's app sends one (the upload's path), shows when it arrives.
        say(b, a, upload(b), MsgType.IMAGE)
        // Image loading is asynchronous, so the test polls until the picture view has a drawable.
        until { host.activity.findViewById<ImageView>(R.id.ivPicture)?.drawable != null }
        assertTrue(host.activity.findViewById<ImageView>(R.id.ivPicture)!!.drawable is BitmapDrawable)
        // distinct() equal to [true] means at least one message exists and every one is marked
        // delivered.
        assertEquals(listOf(true), backend.messages("13900001611", "13900001612").map { it.delivered }.distinct())
    }

    @Test
    fun textSentFromTheChatReachesThePartnerAndTheAckUpdatesTheFreeCount() {
        val (b, a) = pair("13900001621", "13900001622")
        say(b, a, "在吗")
        openChat()
        assertTrue(host.texts().contains("在吗"))
        type("在的，你好")
        host.run(1500)
        // The backend keeps both directions in send order: the partner's first, then the reply.
        assertEquals(listOf("在吗", "在的，你好"), backend.messages("13900001621", "13900001622").map { it.data })
        // Messages the user sends are stored locally as SELF_TEXT.
        assertEquals(MsgType.SELF_TEXT.value, chats(b.id).last().msgType)
        assertTrue(host.texts().contains("在的，你好"))
        // The preference is keyed by the partner's id; -1 would mean no value was written, and
        // after one sent message it reads 9.
        assertEquals(9, app.getSharedPreferences("domichat_sp", 0).getInt(b.id, -1))
        type("加我QQ聊吧")
        host.run(1500)
        // Text with forbidden contact content produces a local warning tip row, stored as
        // ILLEGAL_TIP, as the newest entry.
        assertTrue(host.texts().any { it.startsWith("温馨提示：请勿引导对方添加QQ") })
        assertEquals(MsgType.ILLEGAL_TIP.value, chats(b.id).last().msgType)
    }

    @Test
    fun voiceMessagePlaysThenReturnsToItsStillFrame() {
        val (b, a) = pair("13900001691", "13900001692")
        val url = backend.baseUrl + "files/voice.aac"
        // An audio message's text is JSON with the duration in seconds and the file URL.
        say(b, a, "{\"duration\":3,\"url\":\"$url\"}", MsgType.AUDIO)
        // Registered before playback so the shadow player reports 3000 ms for that URL; without it
        // there would be no duration for the player to run out.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), ShadowMediaPlayer.MediaInfo(3000, 0))
        openChat()
        // The bubble's label "3s" comes from the duration field.
        host.click("3s", 500)
        val still = host.activity.findViewById<View>(R.id.iv)!!
        assertTrue(still.background is AnimationDrawable)
        // 3500 ms runs past the 3000 ms clip, so completion has fired and the frame is no longer
        // the animation.
        host.run(3500)
        assertFalse(still.background is AnimationDrawable)
    }

    @Test
    fun replyToAChatStartedFromAProfileShowsInThatChatAndKeepsOneConversation() {
        val b = partner("13900001721", "阿杰")
        // The partner gets a profile and an invitation before the user signs in, so the home list
        // has a row whose head can be tapped.
        backend.read { b.sex = 1; b.entrancePaid = true; invitations += Invitation(nextId(), b.id, "周末爬山", emptyList(), "杭州市", "", 1, emptyList(), "2026-12-01 10:00:00") }
        val a = signIn("13900001722")
        open()
        // Tapping the first home row's avatar opens the profile, and its chat button opens the
        // chat.
        host.tap(row(R.id.home_rv, R.id.user_head), 2500)
        host.tap(host.activity.findViewById<View>(R.id.chat_btn)!!, 2000)
        assertEquals(ChatActivity::class.java, host.activity.javaClass)
        // The user writes first, so the conversation starts from the profile before any reply
        // arrives.
        type("你好")
        say(b, a, "你好，周末一起爬山吗")
        until { host.texts().contains("你好，周末一起爬山吗") }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("你好", "你好，周末一起爬山吗")))
        // Finishing the chat returns to the profile, whose back button returns to the main screen.
        host.activity.finish()
        host.run(800)
        host.tap(host.activity.findViewById<View>(R.id.back_menu)!!, 800)
        assertEquals(DomiChatMainActivity::class.java, host.activity.javaClass)
        host.click("消息")
        until { host.find("阿杰") != null }
        // A single 阿杰 row shows that the profile-started chat and the incoming reply share one
        // conversation.
        assertEquals(1, host.texts().count { it == "阿杰" })
        assertEquals(listOf("你好", "你好，周末一起爬山吗"), chats(b.id).map { it.data })
    }

    @Test
    fun usedUpFreeMessagesAskForCandyAndAnEmptyBalanceOpensTheRecharge() {
        val (b, a) = pair("13900001631", "13900001632")
        say(b, a, "在吗")
        // Setting the used count for "msg:<partner id>" to the configured free limit leaves no
        // free messages for this pair.
        backend.read { byPhone("13900001632")!!.quota["msg:" + byPhone("13900001631")!!.id] = config.freeMessagesPerPartner }
        openChat()
        type("在的")
        assertTrue(host.texts().contains("免费消息已用完，是否使用余额继续聊天?"))
        host.click("确定")
        // With no balance the confirm shows a toast and opens the recharge screen.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        assertEquals(AirCandyActivity::class.java, host.activity.javaClass)
        // Nothing new reaches the backend, since the reply was never sent.
        assertEquals(listOf("在吗"), backend.messages("13900001631", "13900001632").map { it.data })
    }

    @Test
    fun requestsThroughTheAppCarryTheSignatureTheServerChecks() {
        val me = signIn("13900001641")
        var sent: Request? = null
        // A network interceptor on a copy of the app's client records the request as it leaves,
        // after the app's own interceptors have signed it.
        val client = RetrofitFactory.getInstance().okHttpClient.newBuilder()
            .addNetworkInterceptor { sent = it.request(); it.proceed(it.request()) }.build()
        val body = FormBody.Builder().add("sign", "爱旅行").add("nick", "小雨").build()
        val reply = client.newCall(Request.Builder().url(backend.baseUrl + "v100/edit_user_data").post(body).build()).execute().use { it.body!!.string() }
        assertTrue(reply, reply.contains("\"code\":1000"))
        val h = sent!!.headers
        val key = hex(MessageDigest.getInstance("SHA-256").digest(me.appSercet.toByteArray()))
        // The form fields sort as nick before sign, so the signature covers "nick=小雨&sign=爱旅行"
        // under the hashed appSercet.
        assertEquals(hmac(key, "POST://${h["X-KP-RequestTime"]}/nick=小雨&sign=爱旅行"), h["Authorization"])
        assertEquals(listOf(me.appSercet, "com.mellatia.servant", SupportUtil.getChannel(), "217"),
            listOf(h["X-KP-SecretKey"], h["X-KP-AppId"], h["X-KP-Channel"], h["X-KP-Version"]))
        // The edit really applied on the backend, so the signature was accepted.
        assertEquals("小雨", backend.account("13900001641")!!.nick)
    }

    /** [phone] signs in and is online on the main screen when customer service writes [text]. */
    private fun serviceSays(phone: String, text: String) {
        signIn(phone)
        open()
        until { backend.isOnline(phone) }
        backend.serviceReply(phone, text)
        // The customer service conversation is stored under appKey "1"; waiting for that row means
        // the message was written.
        until { row("1") != null }
    }

    @Test
    fun customerServiceMessageStartsTheServiceConversation() {
        serviceSays("13900001651", "您好，请问有什么可以帮您")
        // An arriving service message counts as unread until its conversation opens.
        assertEquals(1, row("1")!!.newCount)
        assertEquals(listOf("您好，请问有什么可以帮您"), chats("1").map { it.data })
        host.click("消息")
        until { host.find("客服留言") != null }
        assertTrue(host.texts().contains("您好，请问有什么可以帮您"))
        host.click("客服留言")
        assertEquals(ChatActivity::class.java, host.activity.javaClass)
        assertTrue(host.texts().contains("您好，请问有什么可以帮您"))
        assertEquals(0, row("1")!!.newCount)
    }

    @Test
    fun linkInACustomerServiceMessageOpensTheWebPage() {
        // The #link# markers wrap the part that becomes a link.
        serviceSays("13900001661", "点击#link#https://help.example/faq#link#查看帮助")
        host.click("消息")
        until { host.find("客服留言") != null }
        host.click("客服留言")
        // The shown text has the markers removed, and the wrapped part carries the only clickable
        // span.
        val text = host.find("点击https://help.example/faq查看帮助") as TextView
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).single().onClick(text)
        host.run()
        // The span opens the web screen with the wrapped address as its "url" extra.
        assertEquals(DomiAtyWeb::class.java, host.activity.javaClass)
        assertEquals("https://help.example/faq", host.activity.intent.getStringExtra("url"))
    }

    @Test
    fun chatListSortedByUnreadFromTheTitle() {
        val names = listOf("小雨", "小晴", "小雪")
        // Three partners with phones ending 0, 1 and 2, named in list order.
        val partners = names.mapIndexed { i, n -> partner("1390000168$i", n) }
        val a = signIn("13900001689")
        open()
        until { backend.isOnline("13900001689") }
        // 1.1 s apart so each conversation gets a later time than the one before.
        partners.forEach { say(it, a, "你好"); host.run(1100) }
        host.click("消息")
        until { host.find("小雪") != null }
        host.click("小晴")
        host.activity.finish()
        host.run()
        // Default order is newest first; opening 小晴 and returning leaves that order as it was.
        assertEquals(listOf("小雪", "小晴", "小雨"), host.texts().filter { it in names })
        host.click("消息")
        host.click("按未读消息")
        // Sorting by unread puts the two unread conversations ahead of 小晴, which was just read.
        assertEquals(listOf("小雪", "小雨", "小晴"), host.texts().filter { it in names })
    }

    @Test
    fun reportOrOpenTheProfileFromTheChatMenu() {
        val (b, a) = pair("13900001701", "13900001702")
        say(b, a, "在吗")
        openChat()
        for ((item, screen) in listOf("举报" to ReportActivity::class.java, "查看主页" to UserCenterNewActivity::class.java)) {
            // Each round reopens the menu, since choosing an item leaves the chat.
            host.activity.findViewById<View>(R.id.more_menu).performClick()
            host.click(item)
            assertEquals(screen, host.activity.javaClass)
            // Both screens receive the partner's id as "userId".
            assertEquals(b.id, host.activity.intent.getStringExtra("userId"))
            host.activity.finish()
            host.run(500)
        }
    }

    @Test
    fun systemNoticeShowsOnTheMessageTabAndItsListClearsTheUnreadCount() {
        val b = partner("13900001711")
        val a = signIn("13900001712")
        // A follow by the partner creates the system notice the tab then shows.
        assertTrue(post(b.secret, "v100/follow", "follow_user_id" to a.appKey).contains("关注成功"))
        open()
        host.click("消息")
        until { host.find("小雨关注了你") != null }
        host.click("小雨关注了你")
        assertEquals(DomiAtyContainer::class.java, host.activity.javaClass)
        // The notice list marks today's item with "(今天)".
        assertTrue(host.texts().toString(), host.texts().contains("小雨关注了你(今天)"))
        host.activity.onBackPressed()
        host.run()
        // Leaving the list clears the unread notice count on the device and marks every notice
        // read on the backend.
        assertEquals(0, NewNotificationLiveData.value)
        assertTrue(backend.read { notices.all { it.read } })
    }
}
