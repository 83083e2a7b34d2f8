// Stands in for the app's backend (the server behind DomiAPI.kt and its chat websocket, which
// can't be had here): the in-memory state the routes read and change. Nothing is persisted.
package standin.backend

import okhttp3.WebSocket
import okhttp3.internal.ws.RealWebSocket
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicLong

class Media(val id: String, val path: String, val type: Int)

class Account(val id: String, val appKey: String, val phone: String) {
    var secret = ""
    var replacedSecrets = mutableSetOf<String>()
    var sex = 0
    var nick = ""
    var image = ""
    var birthday = ""
    var height = 0
    var figure = 0
    var status = 1
    var entrancePaid = false
    var checkFace = 0
    var needRealPerson = false
    var faceUrl = ""
    var vipUntil = 0L
    var candy = 0
    var location = ""
    var lat = 0.0
    var lng = 0.0
    var sign = ""
    var occupation = ""
    var weixin = ""
    var expectedObject = ""
    var appointmentSubject = ""
    var residentCity = ""
    var lastDailyLogin = ""
    var service = false
    val album = mutableListOf<Media>()
    val setting = mutableMapOf<String, String>()
    val unlockedWx = mutableSetOf<String>()
    val quota = mutableMapOf<String, Int>()

    /** A member as the app reads diamond VIP: the paid `user` order (is_user_order), or VIP time. */
    val isVip get() = entrancePaid || vipUntil > System.currentTimeMillis()
    val isMan get() = sex == 1
}

class Sms(val code: String, val time: Long) {
    var used = false
}
class Follow(val id: String, val from: String, val to: String, val time: String)
class Visit(val id: String, val visitor: String, val host: String, var num: Int, var time: String, var read: Boolean)
class Contact(val id: String, val from: String, val to: String, val time: String)
class Invitation(
    val id: String, val uid: String, val content: String, val images: List<Media>, val city: String,
    val inviteTime: String, val type: Int, val labels: List<Int>, val time: String
) {
    var status = 1
}

class Join(val id: String, val inviteId: String, val uid: String, val time: String)
class Moment(
    val id: String, val uid: String, val content: String, val city: String, val images: List<Media>,
    val labels: List<Int>, val time: String
) {
    val likes = mutableSetOf<String>()
}

class Comment(val id: String, val kind: String, val target: String, val uid: String, val content: String, val contentType: Int, val time: String)
class Question(val id: String, val uid: String, val content: String, val territory: String, val time: String)
class Vote(val id: String, val questionId: String, val uid: String, val vote: Int, val content: String, val time: Long) {
    val likes = mutableSetOf<String>()
}

class Challenge(val id: String, val title: String) {
    val joins = linkedMapOf<String, String>() // account id -> join id
}

class Done(
    val id: String, val challengeId: String, val joinId: String, val uid: String, val content: String,
    val destination: List<String>, val images: List<Media>, val time: String
) {
    val likes = mutableSetOf<String>()
}

class Notice(val id: String, val to: String, val type: Int, val content: String, val time: String, val source: String) {
    var read = false
}

class Report(val id: String, val reporter: String, val type: Int, val target: String, val content: String, val images: List<Media>, val time: String)
class Feedback(val id: String, val uid: String, val contact: String, val content: String, val images: List<Media>, val time: String)
class Order(val id: String, val uid: String, val kind: String, val key: Int, val price: Double, val channel: String, val time: String) {
    var paid = false
}

class Message(
    val flag: String, val from: String, val to: String, val event: String, val data: String, val chatType: Int,
    val time: String
) {
    var delivered = false
}

class Upload(val name: String, val contentType: String, val bytes: ByteArray)
class Price(val day: Int, val tip: String, val name: String, val amount: Double, val original: Double, val platform: Double)
class Label(val id: Int, val name: String, val image: String = "")

class Config {
    var thresholdStatus = 1
    var thresholdActive = 1
    var closeThresholdStatus = 0
    var versionStatus = 0
    var updateType = 0
    var version = "2.1.7"
    var versionCode = 217
    var downloadPath = ""
    val tips = mutableListOf("请文明交友，谨防诈骗，不要轻易向陌生人转账")
    val labels = mutableListOf(Label(1, "旅行"), Label(2, "美食"), Label(3, "摄影"), Label(4, "户外"), Label(5, "电影"))
    val inviteTypes = mutableListOf(Label(1, "旅游"), Label(2, "吃饭"), Label(3, "看电影"), Label(4, "运动"), Label(5, "旅行搭子"))
    var entranceFee = Price(0, "", "入会费", 30.0, 30.0, 0.0)
    val vipPlans = mutableListOf(
        Price(30, "", "一个月会员", 98.0, 98.0, 0.0),
        Price(90, "最多人选", "一季度会员", 168.0, 168.0, 0.0),
        Price(360, "", "一年会员", 198.0, 198.0, 0.0),
    )
    val candyPacks = mutableListOf(
        Price(0, "", "60糖果", 6.0, 6.0, 60.0),
        Price(0, "热门", "300糖果", 30.0, 30.0, 300.0),
        Price(0, "", "1000糖果", 98.0, 98.0, 1000.0),
    )
    var freeContactsPerDay = 3
    var contactCost = 10
    var freeMessagesPerPartner = 10
    var messageCost = 1
    var wxCost = 20
    var freeInvitesPerDay = 1
    var inviteCost = 10
    var joinCost = 10
    var smsValidMillis = 5 * 60 * 1000L
}

class State {
    var baseUrl = ""
    private val seq = AtomicLong(100000)
    private val random = SecureRandom()
    val config = Config()
    val accounts = mutableListOf<Account>()
    val sms = mutableMapOf<String, Sms>()
    val follows = mutableListOf<Follow>()
    val visits = mutableListOf<Visit>()
    val contacts = mutableListOf<Contact>()
    val invitations = mutableListOf<Invitation>()
    val joins = mutableListOf<Join>()
    val moments = mutableListOf<Moment>()
    val comments = mutableListOf<Comment>()
    val questions = mutableListOf<Question>()
    val votes = mutableListOf<Vote>()
    val challenges = mutableListOf<Challenge>()
    val dones = mutableListOf<Done>()
    val notices = mutableListOf<Notice>()
    val reports = mutableListOf<Report>()
    val feedbacks = mutableListOf<Feedback>()
    val orders = mutableListOf<Order>()
    val messages = mutableListOf<Message>()
    val uploads = mutableMapOf<String, Upload>()
    val sockets = mutableMapOf<String, MutableSet<WebSocket>>() // account id -> logged-in sockets
    val service = Account(nextId(), newKey(), "").apply { nick = "客服"; sex = 2; service = true }

    init {
        accounts += service
        challenges += Challenge(nextId(), "一年打卡三座城市")
        challenges += Challenge(nextId(), "去海边看一次日出")
    }

    fun nextId() = seq.incrementAndGet().toString()
    fun newKey(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    fun digits(n: Int) = (1..n).joinToString("") { random.nextInt(10).toString() }

    fun byPhone(phone: String) = accounts.firstOrNull { it.phone == phone && !it.service }
    fun bySecret(secret: String) = accounts.firstOrNull { it.secret.isNotEmpty() && it.secret == secret }
    fun byRef(ref: String?) = if (ref.isNullOrEmpty()) null else accounts.firstOrNull { it.id == ref || it.appKey == ref }
    fun newAccount(phone: String) = Account(nextId(), newKey(), phone).also { accounts += it }

    /**
     * Hangs up on an account's sockets by closing their connections. MockWebServer's side of a
     * websocket has no call, so OkHttp's own close() throws when it cancels, 60 s on, a client that
     * never answers the close frame (the app's doesn't answer).
     */
    fun hangUp(id: String) = sockets.remove(id)?.forEach {
        (RealWebSocket::class.java.getDeclaredField("streams").apply { isAccessible = true }.get(it) as RealWebSocket.Streams?)?.sink?.close()
    }

    fun notify(to: Account, type: Int, content: String, source: Account) {
        if (to.id != source.id) notices += Notice(nextId(), to.id, type, content, now(), source.id)
    }

    companion object {
        fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        fun today(): String = SimpleDateFormat("yyyy-MM-dd").format(Date())
        fun format(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(millis))

        fun sha256Hex(s: String): String =
            MessageDigest.getInstance("SHA-256").digest(s.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

        fun age(birthday: String): Int {
            val d = runCatching { SimpleDateFormat("yyyy-MM-dd").parse(birthday) }.getOrNull() ?: return 0
            val b = Calendar.getInstance().apply { time = d }
            val n = Calendar.getInstance()
            var age = n.get(Calendar.YEAR) - b.get(Calendar.YEAR)
            if (n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--
            return maxOf(age, 0)
        }

        fun constellation(birthday: String): String {
            val d = runCatching { SimpleDateFormat("yyyy-MM-dd").parse(birthday) }.getOrNull() ?: return ""
            val c = Calendar.getInstance().apply { time = d }
            val md = (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH)
            val ends = intArrayOf(120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222, 1231)
            val names = arrayOf("摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座")
            return names[ends.indexOfFirst { md < it }.let { if (it < 0) 12 else it }]
        }
    }
}
