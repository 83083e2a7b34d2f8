// Stands in for the app's backend (the server behind DomiAPI.kt, which can't be had here): the
// endpoints the app calls, answered in its envelope {code,msg,data} with the codes of
// ResponseCode and the field names its beans read. Every answer is computed from State.
package standin.backend

import com.google.gson.JsonParser
import standin.backend.State.Companion.age
import standin.backend.State.Companion.constellation
import standin.backend.State.Companion.format
import standin.backend.State.Companion.now
import standin.backend.State.Companion.sha256Hex
import standin.backend.State.Companion.today

class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)
class ApiCall(val path: String, val params: Map<String, String>, val files: List<Part>, val me: Account?)
class Reply(val code: Int, val msg: String, val data: Any?)

class Routes(private val s: State, private val push: (Account, Map<String, Any?>) -> Unit) {

    companion object {
        const val SUCCESS = 1000
        const val SUCCESS_EMPTY = 1003
        const val TOKEN_LOST = 1004
        const val GOTO_DOOR = 1007
        const val REAL_PERSON = 1006
        const val AUTH_ERROR = 1
        const val PAGE = 20
        val BANNED = listOf("QQ", "钉钉", "淘宝", "加微信")
        val PUBLIC = setOf(
            "v100/send_code", "v100/login", "v100/ct_login", "v100/get_version_config", "v100/get_new_version",
            "v100/get_rand_nick", "v100/get_tips"
        )
        private const val NO_VIP = "1970-01-01 00:00:00"
    }

    private fun ok(data: Any? = null, msg: String = "success") = Reply(SUCCESS, msg, data)
    private fun fail(msg: String, data: Any? = null) = Reply(SUCCESS_EMPTY, msg, data)
    private fun status(st: Int, msg: String, a: Account) = fail(msg, mapOf("status" to st, "amount" to a.candy.toString()))

    fun handle(c: ApiCall): Reply? {
        val p = c.path
        if (p.startsWith("v100/get_cost/")) return cost(p.substringAfterLast('/'))
        when (p) {
            "v100/send_code" -> return sendCode(c)
            "v100/login" -> return login(c)
            "v100/ct_login" -> return ctLogin(c)
            "v100/get_version_config" -> return ok(versionConfig())
            "v100/get_new_version" -> return ok(newVersion())
            "v100/get_rand_nick" -> return ok(mapOf("nick" to randomNick()))
            "v100/get_tips" -> return ok(s.config.tips.toList())
        }
        val me = c.me ?: return null
        return when (p) {
            "v100/register_user" -> ok(mapOf("secret_key" to me.secret))
            "v100/daily_login" -> { me.lastDailyLogin = today(); ok() }
            "v100/user_info" -> ok(userInfo(me))
            "v100/other_user_info" -> otherUserInfo(c, me)
            "v100/update_register_user", "v100/edit_user_data" -> editUser(c, me)
            "v100/face_auth" -> faceAuth(c, me)
            "v100/get_index_setting" -> ok(indexSetting(me))
            "v100/index_setting" -> {
                listOf("age_min", "age_max", "city", "check_face", "weixin", "sort").forEach { k -> c.params[k]?.let { me.setting[k] = it } }
                ok()
            }
            "v100/get_user", "v200/get_user" -> ok(page(homeUsers(c, me), c.params["page"]) { it.id }.map { homeUser(it, me) })
            "v100/register_user_list" -> ok(registerUserList(me))
            "v100/send_chat_user" -> ok(c.params["user"].orEmpty().split(',').mapNotNull { s.byRef(it.trim()) }.map { chatLabel(it) })
            "v100/follow" -> follow(c, me)
            "v100/follow_list" -> ok(page(s.follows.filter { it.from == me.id }.reversed(), c.params["page"]) { it.id }.mapNotNull { f ->
                s.byRef(f.to)?.let { mapOf("id" to f.id, "follow_user_id" to it.id, "create_time" to f.time, "follow" to 0, "follow_user" to card(it)) }
            })
            "v100/fans_list" -> ok(page(s.follows.filter { it.to == me.id }.reversed(), c.params["page"]) { it.id }.mapNotNull { f ->
                s.byRef(f.from)?.let { mapOf("id" to f.id, "user_id" to it.id, "create_time" to f.time, "follow" to (if (follows(me, it)) 0 else 1), "user" to card(it)) }
            })
            "v100/visitor" -> visitors(c, me)
            "v100/put_file" -> putFile(c)
            "v100/put_album" -> { me.album += media(c.params["images"]); ok() }
            "v100/get_album" -> {
                val who = if (c.params["user"].isNullOrEmpty()) me else s.byRef(c.params["user"]) ?: return fail("用户不存在")
                ok(who.album.map { mapOf("path" to url(it.path), "id" to it.id.toLong(), "type" to it.type, "status" to 1) })
            }
            "v100/delete_album" -> if (me.album.removeIf { it.id == c.params["id"] }) ok() else fail("相册不存在")
            "v100/get_notice_unread_num" -> ok(s.notices.count { it.to == me.id && !it.read })
            "v100/get_notice" -> ok(page(s.notices.filter { it.to == me.id }.reversed(), c.params["page"]) { it.id }.map {
                val wasRead = it.read
                it.read = true
                mapOf("id" to it.id, "content" to it.content, "type" to it.type, "msg" to it.content, "create_time" to it.time,
                    "is_read" to (if (wasRead) 1 else 0), "source_user_id" to it.source)
            })
            "v100/get_weixin" -> getWeixin(c, me)
            "v100/get_labels" -> ok(page(s.config.labels, c.params["page"]) { it.id.toString() }.map { label(it) })
            "v200/invite_type" -> ok(s.config.inviteTypes.map { mapOf("id" to it.id, "name" to it.name) })
            "v100/report" -> {
                val target = s.byRef(c.params["report_user"]) ?: return fail("举报对象不存在")
                s.reports += Report(s.nextId(), me.id, c.params["report_type"]?.toIntOrNull() ?: 0, target.id, c.params["content"].orEmpty(), media(c.params["images"]), now())
                ok(msg = "举报成功")
            }
            "v100/feedback" -> {
                if (c.params["content"].isNullOrBlank()) return fail("请输入反馈内容")
                s.feedbacks += Feedback(s.nextId(), me.id, c.params["contact"].orEmpty(), c.params["content"]!!, media(c.params["images"]), now())
                ok(msg = "反馈成功")
            }
            "v100/contacts" -> unlockChat(c, me)
            "v100/get_contacts" -> ok(page(s.contacts.filter { it.from == me.id }.reversed(), c.params["page"]) { it.id }.mapNotNull { ct ->
                s.byRef(ct.to)?.let { mapOf("id" to ct.id, "to_user_id" to it.id, "create_time" to ct.time, "user" to card(it)) }
            })
            "v100/send_chat" -> sendChat(c, me)
            "v100/send_service_chat" -> serviceChat(c, me)
            "v100/receipt_chat" -> {
                val flags = flags(c.params["flags"])
                s.messages.filter { it.to == me.id && it.flag in flags }.forEach { it.delivered = true }
                ok()
            }
            "v100/get_history_chat_num" -> ok(s.messages.filter { it.to == me.id && !it.delivered }.groupBy { it.from }.mapNotNull { (from, list) ->
                val u = s.byRef(from) ?: return@mapNotNull null
                val last = list.last()
                mapOf("_id" to u.id, "count" to list.size, "user" to card(u),
                    "last_chat" to mapOf("_id" to last.flag, "data" to last.data, "chat_type" to last.chatType, "send_time" to last.time, "event" to last.event))
            })
            "v100/get_history_chat" -> {
                val u = s.byRef(c.params["user"]) ?: return fail("用户不存在")
                val list = s.messages.filter { it.from == u.id && it.to == me.id && !it.delivered }
                list.forEach { it.delivered = true }
                ok(mapOf("list" to list.map { mapOf("data" to it.data, "chat_type" to it.chatType, "send_time" to it.time, "event" to it.event, "flag" to it.flag) },
                    "user" to card(u)))
            }
            "v100/pay/ali/vip", "v100/pay/wechat/vip", "v100/pay/ali/user", "v100/pay/wechat/user",
            "v100/pay/ali/recharge", "v100/pay/wechat/recharge" -> pay(p, c, me)
            "v100/get_register_user" -> ok(mapOf("is_user_order" to if (me.entrancePaid) 1 else 0))
            "v100/get_invite", "v200/get_invite" -> ok(page(invitations(c), c.params["page"]) { it.id }.map { invitation(it, me) })
            "v100/add_invite", "v200/add_invite" -> addInvite(c, me)
            "v200/invite_delete" -> {
                val inv = s.invitations.firstOrNull { it.id == c.params["id"] && it.uid == me.id } ?: return fail("邀约不存在")
                s.invitations.remove(inv)
                ok()
            }
            "v100/invite_join" -> joinInvite(c, me)
            "v100/invite_join_list" -> ok(page(s.joins.filter { it.inviteId == c.params["invite_id"] }.reversed(), c.params["page"]) { it.id }.map { j ->
                mapOf("id" to j.id, "invite_id" to j.inviteId, "user_id" to j.uid, "create_time" to j.time, "user" to s.byRef(j.uid)?.let { card(it) })
            })
            "v100/add_footprint" -> {
                if (c.params["content"].isNullOrBlank() && c.params["images"].isNullOrEmpty()) return fail("请输入内容")
                val m = Moment(s.nextId(), me.id, c.params["content"].orEmpty(), c.params["city"].orEmpty(), media(c.params["images"]), labelIds(c.params["labels"]), now())
                s.moments += m
                ok(m.id, "发布成功")
            }
            "v100/get_footprint" -> ok(page(moments(c), c.params["page"]) { it.id }.map { moment(it, me) })
            "v100/get_footprint_info" -> s.moments.firstOrNull { it.id == c.params["footprint_id"] }?.let { ok(moment(it, me)) } ?: fail("动态不存在")
            "v100/footprint_like" -> {
                val m = s.moments.firstOrNull { it.id == c.params["footprint_id"] } ?: return fail("动态不存在")
                if (m.likes.add(me.id)) s.byRef(m.uid)?.let { s.notify(it, 9, "${me.nick}赞了你的动态", me) } else m.likes.remove(me.id)
                ok()
            }
            "v100/get_comment" -> comments("footprint", c.params["footprint_id"], c, me)
            "v100/add_comment" -> {
                val m = s.moments.firstOrNull { it.id == c.params["footprint_id"] } ?: return fail("动态不存在")
                comment("footprint", m.id, c, me)?.let { return it }
                s.byRef(m.uid)?.let { s.notify(it, 8, "${me.nick}评论了你的动态", me) }
                ok(s.comments.last().id, "评论成功")
            }
            "v100/vote_question" -> {
                if (c.params["content"].isNullOrBlank()) return fail("请输入投票内容")
                s.questions += Question(s.nextId(), me.id, c.params["content"]!!, c.params["territory"].orEmpty(), now())
                ok()
            }
            "v100/get_vote_question" -> ok(page(s.questions.reversed(), c.params["page"]) { it.id }.map { q ->
                val vs = s.votes.filter { it.questionId == q.id }
                mapOf("id" to q.id, "content" to q.content, "participate_num" to vs.size, "yes_num" to vs.count { it.vote == 1 },
                    "no_num" to vs.count { it.vote != 1 }, "is_vote" to if (vs.any { it.uid == me.id }) 1 else 0)
            })
            "v100/vote" -> {
                val q = s.questions.firstOrNull { it.id == c.params["question_id"] } ?: return fail("投票不存在")
                if (s.votes.any { it.questionId == q.id && it.uid == me.id }) return fail("你已经投过票了")
                if (c.params["content"].isNullOrBlank()) return fail("投票理由不能为空")
                s.votes += Vote(s.nextId(), q.id, me.id, c.params["vote"]?.toIntOrNull() ?: 0, c.params["content"]!!, System.currentTimeMillis() / 1000)
                ok()
            }
            "v100/get_vote" -> ok(page(s.votes.filter { it.questionId == c.params["question_id"] }.reversed(), c.params["page"]) { it.id }.mapNotNull { v ->
                s.byRef(v.uid)?.let {
                    mapOf("id" to v.id, "user_id" to v.uid, "vote" to v.vote, "content" to v.content, "create_time" to v.time, "like_num" to v.likes.size,
                        "comment_num" to s.comments.count { c -> c.kind == "vote" && c.target == v.id }, "is_like" to if (me.id in v.likes) 1 else 0, "user" to card(it))
                }
            })
            "v100/vote_like" -> {
                val v = s.votes.firstOrNull { it.id == c.params["vote_id"] } ?: return fail("内容不存在")
                if (!v.likes.add(me.id)) v.likes.remove(me.id)
                ok()
            }
            "v100/get_vote_comment" -> comments("vote", c.params["vote_id"], c, me)
            "v100/vote_comment" -> {
                val v = s.votes.firstOrNull { it.id == c.params["vote_id"] } ?: return fail("内容不存在")
                comment("vote", v.id, c, me) ?: ok(msg = "评论成功")
            }
            "v100/get_challenge" -> ok(page(s.challenges, c.params["page"]) { it.id }.map { ch ->
                mapOf("id" to ch.id, "title" to ch.title, "join_num" to ch.joins.size, "done_num" to s.dones.count { it.challengeId == ch.id },
                    "join_user" to ch.joins.keys.mapNotNull { s.byRef(it) }.take(5).map { card(it) },
                    "join_id" to (ch.joins[me.id] ?: "0"), "is_done" to if (s.dones.any { it.challengeId == ch.id && it.uid == me.id }) 1 else 0)
            })
            "v100/challenge_join" -> {
                val ch = s.challenges.firstOrNull { it.id == c.params["challenge_id"] } ?: return fail("挑战不存在")
                ok(mapOf("join_id" to ch.joins.getOrPut(me.id) { s.nextId() }))
            }
            "v100/challenge_done" -> {
                val ch = s.challenges.firstOrNull { me.id in it.joins && it.joins[me.id] == c.params["challenge_join_id"] } ?: return fail("请先参加挑战")
                if (c.params["content"].isNullOrBlank()) return fail("请输入内容")
                s.dones += Done(s.nextId(), ch.id, ch.joins[me.id]!!, me.id, c.params["content"]!!, strings(c.params["destination"]), media(c.params["images"]), now())
                ok()
            }
            "v100/challenge_done_list" -> ok(page(s.dones.filter { it.challengeId == c.params["challenge_id"] }.reversed(), c.params["page"]) { it.id }.mapNotNull { d ->
                s.byRef(d.uid)?.let {
                    mapOf("id" to d.id, "content" to d.content, "create_time" to d.time, "like_num" to d.likes.size,
                        "comment_num" to s.comments.count { c -> c.kind == "done" && c.target == d.id }, "user_id" to it.id, "nick" to it.nick,
                        "image" to url(it.image), "sex" to it.sex.toString(), "is_like" to if (me.id in d.likes) 1 else 0,
                        "destination" to d.destination, "images" to d.images.map { m -> mediaJson(m) })
                }
            })
            "v100/challenge_like_done" -> {
                val d = s.dones.firstOrNull { it.id == c.params["challenge_done_id"] } ?: return fail("内容不存在")
                if (!d.likes.add(me.id)) d.likes.remove(me.id)
                ok()
            }
            "v100/get_done_comment" -> comments("done", c.params["challenge_done_id"], c, me)
            "v100/challenge_done_comment" -> {
                val d = s.dones.firstOrNull { it.id == c.params["challenge_done_id"] } ?: return fail("内容不存在")
                comment("done", d.id, c, me) ?: ok(msg = "评论成功")
            }
            else -> null
        }
    }

    // ---- accounts and login

    private fun sendCode(c: ApiCall): Reply {
        val phone = c.params["phone"].orEmpty().trim()
        if (!Regex("1\\d{10}").matches(phone)) return fail("请输入正确的手机号码")
        val code = s.digits(4)
        s.sms[phone] = Sms(code, System.currentTimeMillis())
        println("[backend] SMS code for $phone: $code")
        return ok(msg = "验证码已发送")
    }

    private fun login(c: ApiCall): Reply {
        val phone = c.params["phone"].orEmpty().trim()
        val sms = s.sms[phone]
        if (sms == null || sms.used || sms.code != c.params["code"] || System.currentTimeMillis() - sms.time > s.config.smsValidMillis) return fail("验证码错误")
        sms.used = true
        return loginAs(phone)
    }

    private fun ctLogin(c: ApiCall): Reply {
        val parts = c.params["token"].orEmpty().split('.')
        if (parts.size != 3 || parts[0] != "gy" || !Regex("1\\d{10}").matches(parts[1]) ||
            parts[2] != sha256Hex("gysdk-standin:" + parts[1]).substring(0, 16)) return fail("一键登录校验失败，请使用验证码登录")
        return loginAs(parts[1])
    }

    private fun loginAs(phone: String): Reply {
        val a = s.byPhone(phone) ?: s.newAccount(phone)
        if (a.status == 4) return fail("该账号已注销")
        if (a.secret.isNotEmpty()) a.replacedSecrets += a.secret
        a.secret = s.newKey()
        val position = when {
            a.sex == 0 -> 1
            a.isMan && s.config.thresholdStatus == 1 && !a.entrancePaid -> 2
            a.nick.isEmpty() || a.birthday.isEmpty() -> 3
            else -> 0
        }
        return ok(mapOf(
            "appointment_subject" to a.appointmentSubject, "resident_city" to a.residentCity, "birthday" to a.birthday,
            "image" to url(a.image), "expected_object" to a.expectedObject, "height" to a.height.toString(), "nick" to a.nick,
            "weixin" to a.weixin, "figure" to a.figure.toString(), "sex" to a.sex, "login_type" to if (position == 0) 1 else 2,
            "occupation" to a.occupation, "sign" to a.sign, "app_key" to a.appKey, "is_user_order" to (if (a.entrancePaid) "1" else "0"),
            "is_check_face" to a.checkFace, "secret_key" to a.secret, "position" to position
        ), "登录成功")
    }

    private fun editUser(c: ApiCall, me: Account): Reply {
        val f = c.params
        if (f["status"] == "4") {
            me.status = 4
            s.hangUp(me.id)
            return ok(msg = "注销成功")
        }
        if (f["nick"] != null && f["nick"]!!.isBlank()) return fail("昵称不能为空")
        f["sex"]?.toIntOrNull()?.let { if (it == 1 || it == 2) me.sex = it else return fail("性别错误") }
        f["nick"]?.let { me.nick = it.trim() }
        f["image"]?.let { me.image = it }
        f["birthday"]?.let { me.birthday = it }
        f["height"]?.toIntOrNull()?.let { me.height = it }
        f["figure"]?.toIntOrNull()?.let { me.figure = it }
        f["occupation"]?.let { me.occupation = it }
        f["weixin"]?.let { me.weixin = it.trim() }
        f["location"]?.let { me.location = it }
        f["lat"]?.toDoubleOrNull()?.let { me.lat = it }
        f["lng"]?.toDoubleOrNull()?.let { me.lng = it }
        f["resident_city"]?.let { me.residentCity = it }
        f["appointment_subject"]?.let { me.appointmentSubject = it }
        f["expected_object"]?.let { me.expectedObject = it }
        f["sign"]?.let { me.sign = it }
        return ok(msg = "保存成功")
    }

    private fun faceAuth(c: ApiCall, me: Account): Reply {
        val path = c.params["face"].orEmpty()
        if (s.uploads[path.substringAfterLast('/')] == null) return fail("请先上传认证照片")
        me.faceUrl = url(path)
        me.checkFace = 1
        return ok(msg = "认证成功")
    }

    private fun follows(a: Account, b: Account) = s.follows.any { it.from == a.id && it.to == b.id }

    private fun follow(c: ApiCall, me: Account): Reply {
        val u = s.byRef(c.params["follow_user_id"]) ?: return fail("用户不存在")
        if (u.id == me.id) return fail("不能关注自己")
        val old = s.follows.firstOrNull { it.from == me.id && it.to == u.id }
        if (old != null) {
            s.follows.remove(old)
            return ok(mapOf("status" to 0), "已取消关注")
        }
        s.follows += Follow(s.nextId(), me.id, u.id, now())
        s.notify(u, 10, "${me.nick}关注了你", me)
        return ok(mapOf("status" to 1), "关注成功")
    }

    private fun otherUserInfo(c: ApiCall, me: Account): Reply {
        val u = if (c.params["user_id"].isNullOrEmpty()) me else s.byRef(c.params["user_id"]) ?: return fail("用户不存在")
        if (u.status == 4) return fail("该用户已注销")
        if (u.id != me.id) {
            val v = s.visits.firstOrNull { it.visitor == me.id && it.host == u.id }
                ?: Visit(s.nextId(), me.id, u.id, 0, "", true).also { s.visits += it }
            v.num++
            v.time = now()
            v.read = false
        }
        return ok(mapOf(
            "id" to u.id, "sex" to u.sex, "nick" to u.nick, "image" to url(u.image), "birthday" to u.birthday, "height" to u.height,
            "figure" to u.figure, "status" to u.status, "is_user_order" to (if (u.entrancePaid) 1 else 0), "is_check_face" to u.checkFace,
            "vip_time" to vipTime(u), "album_count" to u.album.size, "location" to u.location, "weixin" to weixinFor(u, me),
            "age" to age(u.birthday), "user_data" to card(u), "is_follow" to (if (follows(me, u)) 1 else 0), "inviteAlbum" to 0
        ))
    }

    private fun visitors(c: ApiCall, me: Account): Reply {
        val mine = s.visits.filter { it.host == me.id }.sortedByDescending { it.time }
        val list = page(mine, c.params["page"]) { it.id }.mapNotNull { v ->
            s.byRef(v.visitor)?.let { mapOf("id" to v.id, "visitor_user_id" to it.id, "num" to v.num, "user" to card(it)) }
        }
        mine.forEach { it.read = true }
        return ok(mapOf("count" to mine.size, "is_vip" to (if (me.isVip) 1 else 0), "list" to list))
    }

    // ---- paid actions: VIP, free quota, then candy

    private enum class Spend { OK, CONFIRM, POOR }

    private fun spend(a: Account, useType: Int, quotaKey: String, free: Int, cost: Int): Spend {
        if (a.isVip) return Spend.OK
        val used = a.quota[quotaKey] ?: 0
        if (used < free) {
            a.quota[quotaKey] = used + 1
            return Spend.OK
        }
        if (useType != 2) return Spend.CONFIRM
        if (a.candy < cost) return Spend.POOR
        a.candy -= cost
        return Spend.OK
    }

    private fun doorClosed(a: Account) = a.isMan && s.config.thresholdStatus == 1 && !a.entrancePaid
    private fun door() = Reply(GOTO_DOOR, "请先完成入会认证", null)

    private fun unlockChat(c: ApiCall, me: Account): Reply {
        val u = s.byRef(c.params["to_user"]) ?: return status(0, "该用户已注销或被封禁", me)
        if (u.id == me.id) return status(0, "不能和自己搭讪", me)
        if (u.status == 4) return status(0, "该用户已注销或被封禁", me)
        if (doorClosed(me)) return door()
        if (s.contacts.none { it.from == me.id && it.to == u.id }) {
            when (spend(me, c.params["use_type"]?.toIntOrNull() ?: 1, "contact:" + today(), s.config.freeContactsPerDay, s.config.contactCost)) {
                Spend.CONFIRM -> return status(3, "免费次数用尽，是否使用余额?", me)
                Spend.POOR -> return status(4, "余额不足", me)
                Spend.OK -> s.contacts += Contact(s.nextId(), me.id, u.id, now())
            }
        }
        return ok(mapOf("status" to 1, "amount" to me.candy.toString()))
    }

    private fun sendChat(c: ApiCall, me: Account): Reply {
        val u = s.byRef(c.params["to_user"]) ?: return status(0, "该用户已注销或被封禁", me)
        if (u.id == me.id || u.status == 4) return status(0, "该用户已注销或被封禁", me)
        val data = c.params["data"].orEmpty()
        if (data.isEmpty()) return status(0, "消息不能为空", me)
        if (doorClosed(me)) return door()
        val unlocked = s.contacts.any { (it.from == me.id && it.to == u.id) || (it.from == u.id && it.to == me.id) }
        if (!unlocked) when (spend(me, c.params["use_type"]?.toIntOrNull() ?: 1, "msg:" + u.id, s.config.freeMessagesPerPartner, s.config.messageCost)) {
            Spend.CONFIRM -> return status(3, "免费消息已用完，是否使用余额继续聊天?", me)
            Spend.POOR -> return status(4, "余额不足", me)
            Spend.OK -> Unit
        }
        val m = deliver(me, u, "message", data, pushType(c.params["chat_type"]?.toIntOrNull() ?: 1))
        // the sender's socket gets the ack "<flag>:<free messages left>" and, for words that lure
        // users off the platform, a warning shown in the open chat
        val left = if (me.isVip) 0 else maxOf(0, s.config.freeMessagesPerPartner - (me.quota["msg:" + u.id] ?: 0))
        push(me, mapOf("event" to "success", "status" to 1, "msg" to "${m.flag}:$left"))
        if (BANNED.any { data.contains(it, true) }) push(me, mapOf("event" to "alert", "status" to 1, "msg" to "", "data" to mapOf(
            "type" to 1, "to_user" to u.id, "data" to "温馨提示：请勿引导对方添加QQ、钉钉、淘宝等其它聊天应用，多次违规将被禁言",
            "chat_type" to 6, "send_time" to now(), "flag" to s.newKey())))
        return ok(mapOf("status" to 1, "amount" to me.candy.toString()))
    }

    private fun serviceChat(c: ApiCall, me: Account): Reply {
        val data = c.params["data"] ?: return ok(card(s.service))
        if (data.isEmpty()) return fail("消息不能为空")
        deliver(me, s.service, "service", data, pushType(c.params["chat_type"]?.toIntOrNull() ?: 1))
        return ok()
    }

    /** The app sends audio as chat_type 3 and video as 4; pushes and history carry them as 7 and 10 (4 there is a WeChat card). */
    private fun pushType(sent: Int) = when (sent) { 3 -> 7; 4 -> 10; else -> sent }

    /**
     * Stores a message and pushes it to the recipient's logged-in sockets. A picture (2) or video
     * (10) sent as its upload's path goes out as the full URL that put_file gave with that path.
     */
    fun deliver(from: Account, to: Account, event: String, sent: String, chatType: Int): Message {
        val data = if (chatType == 2 || chatType == 10) url(sent) else sent
        val m = Message(s.newKey(), from.id, to.id, event, data, chatType, now())
        s.messages += m
        push(to, mapOf("event" to event, "status" to 1, "msg" to "", "data" to mapOf(
            "type" to 1, "to_user" to to.id, "send_user" to card(from), "data" to data,
            "chat_type" to chatType, "send_time" to m.time, "flag" to m.flag
        )))
        return m
    }

    private fun getWeixin(c: ApiCall, me: Account): Reply {
        val u = s.byRef(c.params["user"]) ?: return status(1, "用户不存在", me)
        if (u.id == me.id) return ok(mapOf("status" to 1, "amount" to me.candy.toString(), "weixin" to me.weixin))
        if (doorClosed(me)) return door()
        if (me.weixin.isEmpty()) return status(2, "请先填写你的微信号", me)
        if (u.weixin.isEmpty()) return status(1, "对方还没有填写微信", me)
        if (u.id !in me.unlockedWx) {
            when (spend(me, c.params["use_type"]?.toIntOrNull() ?: 1, "wx", 0, s.config.wxCost)) {
                Spend.CONFIRM -> return status(4, "免费次数已用完，是否使用余额？", me)
                Spend.POOR -> return status(5, "余额不足", me)
                Spend.OK -> me.unlockedWx += u.id
            }
        }
        return ok(mapOf("status" to 1, "amount" to me.candy.toString(), "weixin" to u.weixin))
    }

    private fun addInvite(c: ApiCall, me: Account): Reply {
        if (c.params["content"].isNullOrBlank()) return status(1, "请填写邀约内容", me)
        if (doorClosed(me)) return door()
        when (spend(me, c.params["use_type"]?.toIntOrNull() ?: 1, "invite:" + today(), s.config.freeInvitesPerDay, s.config.inviteCost)) {
            Spend.CONFIRM -> return status(3, "免费次数已用完，是否使用余额？", me)
            Spend.POOR -> return status(4, "余额不足", me)
            Spend.OK -> Unit
        }
        s.invitations += Invitation(s.nextId(), me.id, c.params["content"]!!.trim(), media(c.params["images"]), c.params["city"].orEmpty(),
            c.params["invite_time"].orEmpty(), c.params["type"]?.toIntOrNull() ?: 0, labelIds(c.params["labels"]), now())
        return ok(mapOf("status" to 1, "amount" to me.candy.toString()), "发布成功")
    }

    private fun joinInvite(c: ApiCall, me: Account): Reply {
        val inv = s.invitations.firstOrNull { it.id == c.params["invite_id"] } ?: return status(0, "邀约不存在", me)
        if (inv.uid == me.id) return status(0, "不能报名自己的邀约", me)
        if (inv.status != 1) return status(0, "邀约已结束", me)
        if (s.joins.any { it.inviteId == inv.id && it.uid == me.id }) return status(0, "你已经报名过了", me)
        if (doorClosed(me)) return door()
        when (spend(me, c.params["use_type"]?.toIntOrNull() ?: 1, "join", 0, s.config.joinCost)) {
            Spend.CONFIRM -> return status(1, "开通会员即可报名旅行活动", me)
            Spend.POOR -> return status(2, "余额不足，请先充值", me)
            Spend.OK -> Unit
        }
        s.joins += Join(s.nextId(), inv.id, me.id, now())
        s.byRef(inv.uid)?.let { s.notify(it, 7, "${me.nick}报名了你的邀约", me) }
        return ok(mapOf("status" to 1, "amount" to me.candy.toString()), "报名成功")
    }

    // ---- payments: orders stay unpaid until a test marks them paid

    private fun pay(path: String, c: ApiCall, me: Account): Reply {
        val kind = path.substringAfterLast('/')
        val channel = path.split('/')[2]
        val key = c.params["key"]?.toIntOrNull() ?: 0
        val price = when (kind) {
            "vip" -> s.config.vipPlans.getOrNull(key)
            "recharge" -> s.config.candyPacks.getOrNull(key)
            else -> s.config.entranceFee
        } ?: return fail("套餐不存在")
        if (kind == "user" && me.entrancePaid) return fail("你已完成入会认证")
        val o = Order(s.nextId() + s.digits(6), me.id, kind, key, price.amount, channel, now())
        s.orders += o
        val amount = "%.2f".format(price.amount)
        if (channel == "ali") return ok("app_id=standin&method=alipay.trade.app.pay&out_trade_no=${o.id}&total_amount=$amount&subject=${price.name}")
        val nonce = s.newKey()
        val ts = (System.currentTimeMillis() / 1000).toString()
        return ok(mapOf("appid" to "wxstandin", "partnerid" to "standin", "noncestr" to nonce, "timestamp" to ts, "prepayid" to o.id,
            "trade_type" to "APP", "package" to "Sign=WXPay", "sign" to sha256Hex("${o.id}&$nonce&$ts").uppercase()))
    }

    /** Applies a paid order: entrance fee, VIP time or candy. */
    fun applyPaid(o: Order) {
        if (o.paid) return
        o.paid = true
        val a = s.byRef(o.uid) ?: return
        when (o.kind) {
            "user" -> a.entrancePaid = true
            "vip" -> a.vipUntil = maxOf(a.vipUntil, System.currentTimeMillis()) + s.config.vipPlans[o.key].day * 86_400_000L
            "recharge" -> a.candy += s.config.candyPacks[o.key].platform.toInt()
        }
    }

    private fun cost(index: String): Reply? = when (index) {
        "1" -> ok(price(s.config.entranceFee))
        "2" -> ok(s.config.vipPlans.map { price(it) })
        "3" -> ok(s.config.candyPacks.map { price(it) })
        else -> null
    }

    private fun price(p: Price) = mapOf("day" to p.day, "tip" to p.tip, "name" to p.name, "amount" to p.amount,
        "original_amount" to p.original, "platform_amount" to p.platform)

    // ---- lists

    private fun homeUsers(c: ApiCall, me: Account): List<Account> {
        val set = me.setting
        val ageMin = set["age_min"]?.toIntOrNull() ?: 0
        val ageMax = set["age_max"]?.toIntOrNull() ?: 200
        val city = set["city"].orEmpty().takeIf { it != "全国" }.orEmpty()
        return s.accounts.filter {
            !it.service && it.id != me.id && it.status == 1 && it.nick.isNotEmpty() && it.sex != 0 &&
                (me.sex == 0 || it.sex != me.sex) &&
                (it.birthday.isEmpty() || age(it.birthday) in ageMin..ageMax) &&
                (city.isEmpty() || it.location.contains(city) || it.residentCity.contains(city)) &&
                (set["check_face"] != "1" || it.checkFace == 1) && (set["weixin"] != "1" || it.weixin.isNotEmpty())
        }.reversed()
    }

    private fun registerUserList(me: Account) = s.accounts.filter { !it.service && it.sex == 2 && it.nick.isNotEmpty() && it.status == 1 }.reversed().take(PAGE).map {
        mapOf("nick" to it.nick, "image" to url(it.image), "age" to age(it.birthday), "distance" to distance(me, it))
    }

    private fun distance(a: Account, b: Account): Long {
        if ((a.lat == 0.0 && a.lng == 0.0) || (b.lat == 0.0 && b.lng == 0.0)) return 0
        val r = Math.PI / 180
        val h = Math.pow(Math.sin((b.lat - a.lat) * r / 2), 2.0) + Math.cos(a.lat * r) * Math.cos(b.lat * r) * Math.pow(Math.sin((b.lng - a.lng) * r / 2), 2.0)
        return (2 * 6_371_000 * Math.asin(Math.sqrt(h))).toLong()
    }

    private fun invitations(c: ApiCall): List<Invitation> {
        val q = c.params
        val city = q["city"].orEmpty().takeIf { it != "全国" && it != "null" }.orEmpty()
        val sex = q["sex"]?.toIntOrNull()
        val labels = labelIds(q["labels"])
        return s.invitations.filter { inv ->
            val owner = s.byRef(inv.uid)
            (q["user_id"].isNullOrEmpty() && inv.status == 1 || owner != null && (owner.id == q["user_id"] || owner.appKey == q["user_id"])) &&
                (city.isEmpty() || inv.city.contains(city)) && (sex == null || sex == 0 || owner?.sex == sex) &&
                (labels.isEmpty() || inv.labels.any { it in labels })
        }.reversed()
    }

    private fun moments(c: ApiCall): List<Moment> {
        val q = c.params
        val labels = labelIds(q["labels"])
        val list = s.moments.filter { m ->
            (q["user_id"].isNullOrEmpty() || s.byRef(q["user_id"])?.id == m.uid) && (labels.isEmpty() || m.labels.any { it in labels })
        }.reversed()
        return if (q["sort"] == "2") list.sortedByDescending { it.likes.size } else list
    }

    private fun comments(kind: String, target: String?, c: ApiCall, me: Account) =
        ok(page(s.comments.filter { it.kind == kind && it.target == target }, c.params["page"]) { it.id }.map { cm ->
            mapOf("id" to cm.id, "footprint_id" to cm.target, "user_id" to cm.uid, "create_time" to cm.time, "content_type" to cm.contentType,
                "user" to s.byRef(cm.uid)?.let { card(it) }, "content" to cm.content, "type" to cm.contentType)
        })

    /** Adds a comment; null when stored, else the refusal. */
    private fun comment(kind: String, target: String, c: ApiCall, me: Account): Reply? {
        if (me.image.isEmpty()) return fail("请先上传头像，再评论噢～")
        if (c.params["content"].isNullOrBlank()) return fail("评论内容不能为空")
        s.comments += Comment(s.nextId(), kind, target, me.id, c.params["content"]!!, c.params["content_type"]?.toIntOrNull() ?: 1, now())
        return null
    }

    private fun putFile(c: ApiCall): Reply {
        val f = c.files.firstOrNull { it.name == "file" } ?: return fail("文件为空")
        val ext = f.fileName.orEmpty().substringAfterLast('.', "").takeIf { it.length in 1..5 }
            ?: when { f.contentType.orEmpty().startsWith("video") -> "mp4"; f.contentType.orEmpty().startsWith("audio") -> "wav"; else -> "jpg" }
        val name = s.nextId() + s.digits(4) + "." + ext
        s.uploads[name] = Upload(name, f.contentType ?: "application/octet-stream", f.bytes)
        return ok(mapOf("url" to url("files/$name"), "path" to "files/$name"))
    }

    // ---- views

    fun url(path: String) = if (path.isEmpty() || path.startsWith("http")) path else s.baseUrl + path.trimStart('/')

    private fun vipTime(a: Account) = if (a.vipUntil > 0) format(a.vipUntil) else NO_VIP

    private fun weixinFor(u: Account, viewer: Account) = when {
        u.weixin.isEmpty() || u.id == viewer.id || u.id in viewer.unlockedWx -> u.weixin
        else -> u.weixin.take(1) + "*****"
    }

    fun userInfo(a: Account) = mapOf(
        "appKey" to a.appKey, "appSercet" to a.secret, "id" to a.id, "sex" to a.sex, "nick" to a.nick, "image" to url(a.image),
        "birthday" to a.birthday, "height" to a.height, "figure" to a.figure, "status" to a.status, "is_user_order" to (if (a.entrancePaid) 1 else 0),
        "is_check_face" to a.checkFace, "vip_time" to vipTime(a), "album_count" to a.album.size,
        "fans_count" to s.follows.count { it.to == a.id }, "follow_count" to s.follows.count { it.from == a.id }, "location" to a.location,
        "amount" to a.candy.toString(), "sign" to a.sign, "occupation" to a.occupation, "weixin" to a.weixin, "expected_object" to a.expectedObject,
        "appointment_subject" to a.appointmentSubject, "resident_city" to a.residentCity, "state" to 1,
        "visitor_count" to s.visits.count { it.host == a.id }, "visitor_unread_count" to s.visits.count { it.host == a.id && !it.read },
        "age" to age(a.birthday), "phone" to a.phone, "constellation" to constellation(a.birthday), "image_status" to 1, "ip_city" to a.location
    )

    /** One user card with the union of the Simples*Bean fields; chat keys its partners by this id too. */
    private fun card(a: Account) = mapOf(
        "id" to a.id, "nick" to a.nick, "image" to url(a.image), "sex" to a.sex, "height" to a.height,
        "age" to age(a.birthday), "birthday" to a.birthday, "occlusion" to "", "location" to a.location, "is_check_face" to a.checkFace,
        "vip_time" to vipTime(a), "sign" to a.sign, "occupation" to a.occupation, "resident_city" to a.residentCity,
        "appointment_subject" to a.appointmentSubject, "expected_object" to a.expectedObject
    )

    private fun homeUser(a: Account, viewer: Account) = mapOf(
        "id" to a.id, "nick" to a.nick, "image" to url(a.image), "height" to a.height.toString(), "sex" to a.sex, "age" to age(a.birthday),
        "vip_time" to vipTime(a), "is_check_face" to a.checkFace, "location" to a.location, "birthday" to a.birthday,
        "weixin" to weixinFor(a, viewer), "constellation" to constellation(a.birthday),
        "user_data" to mapOf("user_id" to a.id, "occupation" to a.occupation)
    )

    private fun chatLabel(a: Account) = mapOf(
        "vipLevel" to (if (a.isVip) 1 else 0), "vip" to vipTime(a), "image" to url(a.image), "image_mask" to "", "isFace" to a.checkFace,
        "route" to 0, "appkey" to a.id, "is_goddess" to 0, "sex" to a.sex, "age" to age(a.birthday)
    )

    private fun indexSetting(me: Account) = mapOf(
        "id" to me.id.toLong(), "age_min" to (me.setting["age_min"]?.toIntOrNull() ?: 18), "age_max" to (me.setting["age_max"]?.toIntOrNull() ?: 60),
        "height_min" to 140, "height_max" to 200, "city" to me.setting["city"].orEmpty(), "check_face" to (me.setting["check_face"]?.toIntOrNull() ?: 0),
        "vip" to 0, "on_line" to 0, "weixin" to (me.setting["weixin"]?.toIntOrNull() ?: 0), "sort" to (me.setting["sort"]?.toIntOrNull() ?: 1)
    )

    private fun invitation(inv: Invitation, me: Account): Map<String, Any?> {
        val u = s.byRef(inv.uid)
        return mapOf(
            "id" to inv.id, "user_id" to inv.uid, "content" to inv.content, "images" to inv.images.map { mediaJson(it) }, "theme" to 0,
            "city" to inv.city, "create_time" to inv.time, "invite_time" to inv.inviteTime, "invite_end_time" to "",
            "join_num" to s.joins.count { it.inviteId == inv.id }, "nick" to u?.nick.orEmpty(), "image" to url(u?.image.orEmpty()),
            "vip_time" to (u?.let { vipTime(it) } ?: NO_VIP), "is_check_face" to (u?.checkFace ?: 0), "grade" to 0,
            "is_join" to (if (s.joins.any { it.inviteId == inv.id && it.uid == me.id }) 1 else 0), "weixin" to (u?.let { weixinFor(it, me) }.orEmpty()),
            "title" to (s.config.inviteTypes.firstOrNull { it.id == inv.type }?.name.orEmpty()), "status" to inv.status,
            "type" to mapOf("id" to inv.type, "name" to (s.config.inviteTypes.firstOrNull { it.id == inv.type }?.name.orEmpty())),
            "sex" to (u?.sex ?: 0), "labels" to s.config.labels.filter { it.id in inv.labels }.map { label(it) }
        )
    }

    private fun moment(m: Moment, me: Account): Map<String, Any?> {
        val u = s.byRef(m.uid)
        return mapOf(
            "id" to m.id, "user_id" to m.uid, "content" to m.content, "city" to m.city, "like_num" to m.likes.size,
            "comment_num" to s.comments.count { it.kind == "footprint" && it.target == m.id }, "vip_time" to (u?.let { vipTime(it) } ?: NO_VIP),
            "is_check_face" to (u?.checkFace ?: 0), "nick" to u?.nick.orEmpty(), "image" to url(u?.image.orEmpty()),
            "is_like" to (if (me.id in m.likes) 1 else 0), "is_follow" to (if (u != null && follows(me, u)) 1 else 0), "time" to m.time,
            "images" to m.images.map { mediaJson(it) }, "user" to u?.let { card(it) },
            "labels" to s.config.labels.filter { it.id in m.labels }.map { label(it) }
        )
    }

    private fun label(l: Label) = mapOf("id" to l.id, "name" to l.name, "image" to url(l.image))
    private fun mediaJson(m: Media) = mapOf("path" to url(m.path), "id" to m.id.toLong(), "type" to m.type)

    private fun versionConfig() = mapOf(
        "update_type" to s.config.updateType, "version_status" to s.config.versionStatus, "threshold_active" to s.config.thresholdActive,
        "threshold_status" to s.config.thresholdStatus, "close_threshold_status" to s.config.closeThresholdStatus
    )

    private fun newVersion() = mapOf(
        "download_path" to url(s.config.downloadPath), "version" to s.config.version, "version_code" to s.config.versionCode,
        "update_type" to s.config.updateType
    )

    private fun randomNick(): String {
        val a = listOf("快乐的", "安静的", "爱笑的", "温柔的", "勇敢的", "慵懒的", "热情的", "自由的")
        val b = listOf("旅人", "小鹿", "海风", "星星", "橘子", "云朵", "行者", "月光")
        return a[s.digits(1).toInt() % a.size] + b[s.digits(1).toInt() % b.size] + s.digits(3)
    }

    // ---- input parsing

    private fun <T> page(list: List<T>, p: String?, id: (T) -> String): List<T> {
        if (p.isNullOrEmpty()) return list.take(PAGE)
        val at = list.indexOfFirst { id(it) == p }
        if (at >= 0) return list.drop(at + 1).take(PAGE)
        return list.drop((p.toIntOrNull() ?: 0) * PAGE).take(PAGE)
    }

    /** `[{path,type}]` (or plain path strings) as the app sends uploaded media. */
    private fun media(json: String?): List<Media> = runCatching {
        JsonParser.parseString(json).asJsonArray.mapNotNull { e ->
            if (e.isJsonPrimitive) Media(s.nextId(), e.asString, if (e.asString.endsWith(".mp4")) 2 else 1)
            else e.asJsonObject.let { o -> o.get("path")?.asString?.let { Media(s.nextId(), it, o.get("type")?.asInt ?: 1) } }
        }
    }.getOrDefault(emptyList())

    private fun strings(json: String?): List<String> = runCatching {
        JsonParser.parseString(json).asJsonArray.map { it.asString }
    }.getOrElse { json.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() } }

    /** Label ids as the app joins them: `1,2`, `"1","2"` or `[1,2]`. */
    private fun labelIds(raw: String?) = raw.orEmpty().replace("[", "").replace("]", "").replace("\"", "")
        .split(',').mapNotNull { it.trim().toIntOrNull() }

    /** Message flags: a JSON array of flags, or one bare flag. */
    private fun flags(raw: String?): Set<String> = raw.orEmpty().trim().let { f ->
        if (f.startsWith("[")) runCatching { JsonParser.parseString(f).asJsonArray.map { it.asString }.toSet() }.getOrDefault(emptySet()) else setOf(f)
    }
}
