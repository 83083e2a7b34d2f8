/*
 * Process-wide singleton that holds the signed-in user, VIP state, location hints and label
 * tables. The current user is cached in memory. On first read it is loaded synchronously from the
 * Room database, and updateUserInfo writes it back to the database and announces a socket login in
 * the background. Other persisted flags, such as the last location time and city, the stored
 * pattern code and the location opt-out, are kept in SPUtils preferences under fixed keys. loadOut
 * resets the VIP flags, the database table, the cache and the token together.
 */
package com.mellatia.servant.data

import com.blankj.utilcode.util.SPUtils
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.data.db.AppDatabase
import com.mellatia.servant.data.db.User
import com.mellatia.servant.utilities.DateTool
import com.mellatia.servant.data.netmodel.socket.OkhttpWebSocketClient
import com.mellatia.servant.entity.SendSocketMessageBean
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * 全局信息
 */
object CommonInfo {
    /** 未解锁 */
    const val POINT_STATE_NORMAL = 0

    /** 选中 */
    const val POINT_STATE_SELECTED = 1

    /** 错误 */
    const val POINT_STATE_WRONG = 2


    // 以下是错误类型
    /** 尝试次数过多 */
    const val ERROR_CODE_TOO_MANY_TRY = 4

    /** 未知错误 */
    const val ERROR_CODE_UNKNOWN = 6

    var currentMarkSuccessKey = ""
    var currentMarkFailKey = ""

    var city = ""

    var province = ""

    var lat: Double = 0.0
    var lng: Double = 0.0
    var styleStatus = true

    var serKey = ""
    /**
     * Backing cache for userInfo. A null value means either nothing has been loaded yet or the
     * user has been logged out.
     */
    private var user: User? = null
    /**
     * The JvmName overrides are needed because the generated accessors getUserInfo and setUserInfo
     * would clash on the JVM with the explicit functions declared below.
     */
    @get:JvmName("userInfoProp")
    @set:JvmName("userInfoPropSet")
    var userInfo: User?
        get() {
            if (user != null) {
                return user
            }
            // 缓存为空时同步从数据库读取默认用户
            return runBlocking {
                withContext(Dispatchers.IO) {
                    val currentUser =
                        AppDatabase.getInstance(DomiApplication.instance).userDao().getDefaultUser()
                    // Only a found user is cached. If the table has no default user, every read
                    // repeats the blocking database query and returns null.
                    if (currentUser != null) {
                        user = currentUser
                    }
                    return@withContext currentUser
                }
            }
        }
        set(value) {
            user = value
        }

    fun getUserInfo() = userInfo

    fun setUserInfo(value: User?) {
        userInfo = value
    }

    fun setOpenDiamondVipSuccess(value: Boolean) {
        openDiamondVipSuccess = value
    }

    /**
     * A null argument is ignored. The cache is replaced at once, so later userInfo reads see the
     * new user immediately. The database insert and the socket login message then run on a
     * background coroutine. If either fails, the stack trace is printed and the cache keeps the
     * new value.
     */
    fun updateUserInfo(updateUser: User?) {
        if (updateUser != null) {
            this.user = updateUser
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    val set: MutableSet<String> = HashSet()
                    set.add(updateUser.appSercet)
                    set.add(if (updateUser.sex == 1) "男" else "女")
                }
                try {
                    val instance = AppDatabase.getInstance(DomiApplication.instance)
                    instance.userDao().insert(updateUser)
                    OkhttpWebSocketClient.getInstance()
                        .send(SendSocketMessageBean("login", updateUser.appSercet))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Stores the secret_key from registration on the current user (or a new one), so later
     * requests are signed with it.
     */
    fun saveSecretKey(secretKey: String?) {
        // Null or empty keys leave the current user untouched.
        if (secretKey.isNullOrEmpty()) return
        val current = userInfo
        if (current != null) {
            current.appSercet = secretKey
            updateUserInfo(current)
        } else {
            // With no existing user, a new User is built with an empty appKey that carries only
            // the secret.
            updateUserInfo(User(appKey = "", appSercet = secretKey))
        }
    }

    /**
     * The table is cleared before the cache is nulled, so a userInfo read after logout finds no
     * default user to reload. The token is overwritten with an empty string rather than removed.
     */
    suspend fun loadOut() {
        val instance = AppDatabase.getInstance(DomiApplication.instance)
        openNormalVipSuccess = false
        openDiamondVipSuccess = false
        instance.userDao().clear()
        user = null
        saveUserToken("")
    }

    /**
     * Returns false for null and true for the forever sentinel. Otherwise the parsed expiry minus
     * the current time in milliseconds must be positive. For example, an expiry 1000 ms ahead
     * gives true, and one exactly at the current time gives false.
     */
    fun getVipIsHasTime(vip: String?): Boolean {
        if (vip == null) {
            return false
        } else if (vip == foreverVipTimeStr) {
            return true
        }
        val leftTime = DateTool.stringToLong(vip) - Calendar.getInstance().time.time
        return leftTime > 0
    }

    private fun isVipHasTime(): Boolean {
        if (userInfo != null) {
            return getVipIsHasTime(userInfo!!.vipTime)
        }
        return false
    }

    var serverIsOnline = false

    var openNormalVipSuccess = false
    @set:JvmName("openDiamondVipSuccessProp")
    var openDiamondVipSuccess = false

    /**
     * True if the stored vipTime has not expired or if either in-memory purchase flag is set. Both
     * flags are cleared by loadOut.
     */
    fun isVipInTime(): Boolean {
        return isVipHasTime() || openDiamondVipSuccess || openNormalVipSuccess
    }

    @get:JvmName("isDiamondVipProp")
    val isDiamondVip: Boolean get() = isDiamondVip()

    /**
     * The in-memory purchase flag or a stored isUserOrder of 1 both count as diamond.
     */
    fun isDiamondVip(): Boolean {
        return openDiamondVipSuccess || userInfo?.isUserOrder == 1
    }

    fun isRealAuth(): Boolean? {
        return userInfo?.isFaceAuth
    }

    /**
     * Men with diamond status may always play. Everyone else may play only when userId matches the
     * current user's userId or userAppKey matches their appKey. With no user loaded, the "def"
     * defaults match neither value, so the result is false.
     */
    fun canPlayVideo( userId:String?="def",userAppKey:String?="def"): Boolean {
        if (!isMan() || !isDiamondVip()) {
            if (userId != userInfo?.userId&&userAppKey!=userInfo?.appKey) {
                return false
            }
        }
        return true
    }

    fun saveUserToken(userToken: String) {
        SPUtils.getInstance().put("air_current_user_token", userToken)
    }

    /**
     * The circular placeholder shows the opposite sex. Any user not recognised as a man, including
     * one with no loaded user, gets the men's icon.
     */
    fun getOtherHeaderPlaceholder(isCircle: Boolean = true): Int {
        if (isCircle){
            return if (!isMan()) {
                R.drawable.icon_sex_select_mans
            } else {
                R.drawable.icon_sex_select_womans
            }
        }
        return R.drawable.icon_user_head_mo_big
    }

    /**
     * Sex code 1 means man and 2 means woman. With no user, both isMan and isWoman return false.
     */
    fun isMan(): Boolean {
        return userInfo?.sex == 1
    }

    fun isWoman(): Boolean {
        return userInfo?.sex == 2
    }

    @get:JvmName("lastCityProp")
    val lastCity: String
        get() = getLastCity()

    fun getLastCity(): String {
        return SPUtils.getInstance().getString("last_meet_location_city", "")
    }

    fun saveLastCity(lastCity: String) {
        SPUtils.getInstance().put("last_meet_location_city", lastCity)
    }

    fun saveLastLocTime(locationTime: Long) {
        SPUtils.getInstance().put("last_meet_location_time", locationTime)
    }

    fun showYoungPeople(): Boolean {
        return SPUtils.getInstance().getBoolean("open_show_young_people", false)
    }

    fun takeFingerPaw(): String {
        return SPUtils.getInstance().getString("dm_line_paw_code", "")
    }

    fun saveYouFingerPaw(code: String) {
        SPUtils.getInstance().put("dm_line_paw_code", code)
    }

    fun getLastLocTime(): Long {
        return SPUtils.getInstance().getLong("last_meet_location_time", 0L)
    }

    fun userIsCancelLoc(): Boolean {
        return CommonInfo.getUserCancelLoc()
    }

    fun getUserCancelLoc(): Boolean {
        return SPUtils.getInstance().getBoolean("user_cancel_ben_loc", false)
    }

    fun saveUserCancelLoc() {
        SPUtils.getInstance().put("user_cancel_ben_loc", true)
    }

    /**
     * A stored time of 0 or less, which is the default when none is stored, allows a request.
     * Otherwise DateTool.getDifferHourThree must report at least 12.
     */
    fun canSendReqLocation(): Boolean {
        val lastLocTime = getLastLocTime()
        if (lastLocTime <= 0) {
            return true
        }
        return DateTool.getDifferHourThree(lastLocTime) >= 12
    }

    /**
     * Sentinel vipTime value that getVipIsHasTime treats as never expiring.
     */
    const val foreverVipTimeStr = "0000-00-00 00:00:00"

    /**
     * Label tables are ordered code-to-label pairs. The lookups below fall back to the first entry
     * when a code is not found.
     */
    val manTypeMap = listOf(
        "1" to "高大帅气", "2" to "魅力大方", "3" to "成熟体贴"
    )
    val womanTypeMap = listOf(
        "1" to "楚楚动人", "2" to "甜美可爱", "3" to "热情奔放"
    )
    val relationMap = listOf("1" to "简单直接", "2" to "浪漫相伴", "3" to "甜蜜宠爱")
    val firstAtmosphereMap = listOf("1" to "简约低调", "2" to "轻奢高端", "3" to "奢华浪漫")

    val womanFigureMap = listOf(
        "1" to "性感撩人", "2" to "穿衣显瘦", "3" to "微微有肉"
    )
    val manFigureMap = listOf(
        "1" to "较瘦", "2" to "匀称", "3" to "微胖", "4" to "重量级"
    )


    /**
     * Lazily built label-only lists, with duplicates removed.
     */
    val womanFigureList by lazy { womanFigureMap.map { it.second }.distinct() }
    val manFigureList by lazy { manFigureMap.map { it.second }.distinct() }

    /**
     * Sex 1 selects the men's table and any other value selects the women's. An unknown code such
     * as "9" falls back to the first label.
     */
    fun getTypeDes(sex: Int, from: String): String {
        val typeMap: List<Pair<String, String>> = if (sex == 1) manTypeMap else womanTypeMap
        return typeMap.find { it.first == from }?.second ?: typeMap.first().second
    }

    fun getAtmosphereDes(atmosphere: String): String {
        return firstAtmosphereMap.find { it.first == atmosphere }?.second ?: firstAtmosphereMap.first().second
    }

    const val EVENT_PLUGIN_INIT = 1
    const val EVENT_START_VERIFY = 2
    const val EVENT_VERIFY_ERROR = 3
    const val EVENT_VERIFY_SUCCESS = 5
    const val EVENT_START_CREATE = 6
    const val EVENT_LENGTH_ERROR = 7
    const val EVENT_SECOND_INPUT = 8
    const val EVENT_NOT_SAME = 9
    const val EVENT_CREATE_SUCCESS = 11

    /**
     * Nullable Int callback holder, null until a caller assigns one.
     */
    var fingerLinePwaCall: ((Int) -> Unit)? = null

    /**
     * The Int is converted to its string code before lookup. For example, 2 maps to the second
     * atmosphere label, and 0 falls back to the first.
     */
    fun getAtmosphere(atmosphere: Int): String {
        return "${getAtmosphereDes((atmosphere).toString())}"
    }
}
