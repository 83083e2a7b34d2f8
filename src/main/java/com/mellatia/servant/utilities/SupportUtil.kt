/*
 * Gathers helpers used across the app: device and settings queries, text formatting for distances,
 * phone numbers and profile values, file writing from network bodies and assets, analytics events
 * through MobclickAgent, and distribution-channel checks. Many helpers reach the app through
 * DomiApplication.getInstance() instead of a passed context, so the application must already exist
 * when they run. Every channel check calls getChannel, which asks ChannelTools again on each call.
 * gotoNextWomanAct reads RegisterViewModel flags to open the first unfinished registration step,
 * ending on the main screen. The only mutable state is the last-click timestamp kept for
 * isFastClick.
 */
package com.mellatia.servant.utilities

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.app.NotificationManagerCompat

import com.brisavo.servant.comm.lib.solution.channel.ChannelTools
import com.brisavo.servant.comm.lib.solution.emulatorTest.EmulatorCheckUtil
import com.blankj.utilcode.util.BarUtils
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.ui.DomiChatMainActivity
import com.mellatia.servant.ui.otherModel.PureVipActivity
import com.mellatia.servant.ui.splashModel.APPRegisterInputWXActivity
import com.mellatia.servant.ui.splashModel.RegisterMessageActivity
import com.mellatia.servant.ui.userAboutModel.UserFaceAuthActivity
import com.mellatia.servant.viewmodel.RegisterViewModel
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivity

object SupportUtil {
    /**
     * Millisecond time of the last isFastClick call, shared by all callers because the object is a
     * singleton; it starts at zero, so the first call reports false.
     */
    private var preClick = 0L

    /**
     * Reads the global airplane-mode setting; when the setting is absent the default 0 makes it
     * read as off.
     */
    fun isAirplaneModeOn(context: Context): Boolean {
        return Settings.System.getInt(
            context.contentResolver,
            Settings.System.AIRPLANE_MODE_ON,
            0
        ) != 0
    }

    /**
     * Compares the figure number's string form with the first element of each pair; sex 1 selects
     * the man list and any other value the woman list, and an unmatched figure returns an empty
     * string.
     */
    fun getFigure(sex: Int, figure: Int): String {
        if (sex == 1) {
            return CommonInfo.manFigureMap.find { it.first == figure.toString() }?.second ?: ""
        } else {
            return CommonInfo.womanFigureMap.find { it.first == figure.toString() }?.second ?: ""
        }
    }

    fun getAtmosphere(atmosphere: Int): String {
        return CommonInfo.getAtmosphere(atmosphere)
    }

    /**
     * Returns true when under 500 ms passed since the previous call, e.g. calls at 1000 and 1300
     * ms make the second one true. Both branches store the new time, so taps spaced 400 ms apart
     * keep returning true.
     */
    fun isFastClick(): Boolean {
        val diff = System.currentTimeMillis()
        if (diff - preClick < 500) {
            preClick = diff
            return true
        }
        preClick = diff
        return false
    }

    fun showNormalVipPayPage(
        ctx: Context,
        msg: String,
        isFromMatch: Boolean = false,
        isFromJoin: Boolean = false,
        isFromRoute: Boolean = false,
        isFromOpenMask: Boolean = false,
        isFromSee: Boolean = false
    ) {
        PureVipActivity.startNormalVip(ctx)
    }

    /**
     * Accepts 5 to 20 characters made of letters, digits, hyphen and underscore, with nothing else
     * before or after.
     */
    fun isRightWx(wx: String): Boolean {
        val regStr = "^[-_a-zA-Z0-9]{5,20}+\$" //微信号
        return Regex(regStr).matches(wx)
    }

    /**
     * 获取距离的KM
     */
    fun getKmDistance(distance: Long): String {
        //设置保留小数的位数
        return if (distance < 1000) {
            "$distance" + "m"
        } else {
            // Below 1000 the value stays in metres, e.g. 850 gives "850m". From 100 km upward the
            // fraction is truncated, so 123456 gives "123km"; below that one decimal is kept, so
            // 2500 gives "2.5km", with the separator chosen by the default locale.
            val km = distance / 1000.0f
            if (km >= 100f) {
                return "${km.toInt()}km"
            }
            val str = String.format("%.1f", km)
            "${str}km"
        }
    }

    /**
     * Returns whole seconds truncated from the millisecond metadata, 0 when the source has no
     * duration entry and -1 when reading throws; the retriever is released in finally on either
     * path.
     */
    fun getVideoTime(mUri: String): Long {
        var duration: Long
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(mUri)
            duration = (mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLong() ?: 0L) / 1000
        } catch (ex: Exception) {
            duration = -1
            ex.printStackTrace()
        } finally {
            mmr.release()
        }
        return duration
    }

    /**
     * Joins manufacturer, brand, model, device name and SDK level with hyphens.
     */
    fun getPhoneType(): String {
        return "${Build.MANUFACTURER}-${Build.BRAND}-${Build.MODEL}-${Build.DEVICE}-${Build.VERSION.SDK_INT}"
    }

    /**
     * Returns the text cached in deviceID.txt in the app's files directory when it is non-blank.
     * Otherwise it builds a value from getPhoneType and the ANDROID_ID setting and writes it
     * there, so later calls return the same value even if build fields change.
     */
    fun getDeviceID(): String {
        val defaultValue = ""
        //读取文件中的设备码
        val file = File(DomiApplication.getInstance().filesDir, "deviceID.txt")
        val uuidTxt: String = if (file.exists()) file.readText() else defaultValue
        if (uuidTxt.isNotBlank()) {
            return uuidTxt
        }

        val androidId = Settings.System.getString(
            DomiApplication.getInstance().contentResolver, Settings.Secure.ANDROID_ID
        )
        //使用硬件来源的参数来生成唯一设备码
        val uniqueID = "${getPhoneType()}-${androidId}"
        file.writeText(uniqueID)
        return uniqueID
    }

    /**
     * Delegates to EmulatorCheckUtil and logs each message its callback reports.
     */
    fun isAdopt(context: Context): Boolean {
        return EmulatorCheckUtil.checkIsRunningInEmulator(context) {
            Log.d("模拟器", it)
        }
    }

    fun getChannel(): String {
        return ChannelTools.getChannelNew(DomiApplication.getInstance())
    }

    /**
     * Streams the body into the file at path in 4 KB chunks after deleting any existing file.
     * Returns false for a null body or when copying throws, in which case a partly written file
     * may remain; both streams are closed in finally.
     */
    fun responseToApkFile(path: String, body: ResponseBody?): Boolean {
        var success = false
        if (body == null) return success
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)
            val temp = ByteArray(1024 * 4)
            while (true) {
                val len: Int = inputStream.read(temp)
                if (len != -1) {
                    outputStream.write(temp, 0, len)
                } else {
                    break
                }
            }
            outputStream.flush()
            success = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return success
    }

    /**
     * Asks the package manager whether pkgName holds permName.
     */
    fun checkPermission(context: Context, permName: String, pkgName: String): Boolean =
        context.packageManager.checkPermission(permName, pkgName) == PackageManager.PERMISSION_GRANTED


    /**
     * Reads an asset as UTF-8 and joins its lines with the line breaks dropped; returns null if
     * the asset cannot be opened or read.
     */
    fun readCityJson(name: String = "air_chat_city.json"): String? {
        var inputStreamReader: InputStreamReader? = null
        try {
            inputStreamReader = InputStreamReader(DomiApplication.getInstance().assets.open(name), "UTF-8")
            val bufReader = BufferedReader(inputStreamReader)
            val stringBuilder = StringBuilder()
            bufReader.forEachLine { stringBuilder.append(it) }
            inputStreamReader.close()
            bufReader.close()
            return stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStreamReader?.close()
            } catch (e: Exception) {
            }
        }
        return null
    }


    /**
     * Hides the soft keyboard of v's window only while the input method manager reports itself
     * active, and returns quietly if the service cannot be obtained.
     */
    fun hideShowKeyboard(v: View) {
        val imm: InputMethodManager =
            DomiApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                ?: return
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                v.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    //获取*号的手机号码
    fun getStarPhone(phone: String): String {
        // Needs at least 11 characters, otherwise substring throws. Keeps the first three and the
        // characters at index 9 and 10, with six stars between, so 13812345678 becomes
        // 138******78.
        val prefix = phone.substring(0, 3)
        val suffix = phone.substring(9, 11)
        return "$prefix******$suffix"
    }

    /**
     * Sends an analytics event with the application context; an empty tag sends nothing.
     */
    fun mark(tag: String) {
        if (tag.isNotEmpty())
            MobclickAgent.onEvent(DomiApplication.getInstance(), tag)
    }

    fun mark(context: Context, tag: String) {
        if (tag.isNotEmpty())
            MobclickAgent.onEvent(context, tag)
    }

    /**
     * Unlike mark, sends without checking the tag and attaches the map as event attributes.
     */
    fun markParams(context: Context, tag: String, map: Map<String, String>) {
        MobclickAgent.onEvent(context, tag, map)
    }

    /**
     * Uses the given sex or else the current user's; 1 and 2 map to their labels and any other
     * value, null included, to the unknown label.
     */
    fun markWithSex(context: Context, tag: String, sex: Int? = null) {
        // 未传性别时使用当前用户的性别
        val userSex = sex ?: CommonInfo.userInfo?.sex
        MobclickAgent.onEvent(
            context, tag,
            mapOf("性别" to when (userSex) {
                1 -> "男性"
                2 -> "女性"
                else -> "未知"
            })
        )
    }

    /**
     * Falls back to 0 if BarUtils throws.
     */
    fun getStatusBarHeight(): Int {
        return try {
            BarUtils.getStatusBarHeight()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 检测通知是否开启
     *
     * @return 是否开启
     */
    fun isNotificationEnabled(context: Context): Boolean {
        // Any exception from the compat check yields false instead of propagating.
        return try {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            val isOpened = notificationManagerCompat.areNotificationsEnabled()
            isOpened
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Real metrics cover the whole display, including areas such as system bars that plain metrics
     * can leave out.
     */
    fun getScreenWidth(context: Activity): Int {
        val windowManager = context.windowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getRealMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    //跳转到系统设置
    fun gotoSet(context: Context) {
        // Chooses the screen by API level: the notification settings action from Android O, the
        // same action string with package and uid extras from Lollipop, and the app details page
        // before that. NEW_TASK lets a non-activity context start it.
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName);
            intent.putExtra("app_uid", context.applicationInfo.uid);
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun preInitUM(context: Context) {
        // Runs the SDK's pre-initialisation with the same key and channel that initUM passes
        // later.
        UMConfigure.preInit(context.applicationContext, "YOUR_UMENG_APP_KEY", getChannel())
    }

    fun initUM(context: Context) {
        UMConfigure.init(context.applicationContext, "YOUR_UMENG_APP_KEY", getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null)
        // Turns on SDK logging and automatic page collection once init has run.
        UMConfigure.setLogEnabled(true)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }


    fun copyTxt(ctx: Context, copyTxt: String?) {
        // Null text leaves the clipboard unchanged, and any error from the clipboard service is
        // swallowed.
        try {
            if (copyTxt == null) {
                return
            }

            val cmb: ClipboardManager? = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            cmb?.setPrimaryClip(ClipData.newPlainText(null, copyTxt))
        } catch (e: Throwable) {
        }
    }

    //打开对应的注册的页面
    fun gotoNextWomanAct(registerVM: RegisterViewModel, context: Context) {
        // Missing LiveData values count as false, so a fresh view model opens the message step.
        // The order is message form, face auth, then the input screen for sex 2 when
        // hideWechatFunc is false, else the main screen; the early branches return without
        // finishing the current activity.
        val isSaveMessage = registerVM.areSaveMessage.value ?: false
        val isFaceAuth = registerVM.areFaceAuth.value ?: false
        var isUploadAlbum = registerVM.areUploadAlbum.value ?: false
        if (!isSaveMessage) {
            //        跳转到信息补充界面
            SupportUtil.mark(context, "reg_female_10")
            context.startActivity<RegisterMessageActivity>("hideBack" to true)
            return
        }
//        跳转到人脸认证界面
        if (!isFaceAuth) {
            SupportUtil.mark(context, "reg_woman_face")
            context.startActivity<UserFaceAuthActivity>("hideBack" to true)
            return
        }
        //有打开微信功能的渠道
        if (!hideWechatFunc()) {
//            跳转输入微信号界面
            if ((registerVM.sex.value ?: 0) == 2) {
                context.startActivity<APPRegisterInputWXActivity>()
                registerVM.register.value = 4
                return
            }
        }
//        跳转主界面
        SupportUtil.mark(context, "reg_female_18")
        // commit writes the flag synchronously, so it is cleared before the main screen opens.
        context.getSharedPreferences("domichat_sp", Context.MODE_PRIVATE).edit().putBoolean(
            "domi_is_register_progress", false
        ).commit()
        context.startActivity<DomiChatMainActivity>(
            DOMI_MAIN_TYPE to DOMI_MAIN_TYPE_REGISTER
        )
        // Tells observers to close the other registration screens, then finishes the calling one.
        registerVM.finishAllRegisterActivity.value = true
        desAct(context)
    }

    private fun desAct(context: Context) {
        // Finishes context only when it is an Activity not already finishing; any other context
        // fails the cast and nothing happens.
        try {
            val activity = context as Activity
            if (!activity.isFinishing) {
                activity.finish()
            }
        } catch (e: Exception) {
        }
    }

    //不打开微信功能的渠道
    fun hideWechatFunc(): Boolean {
        // Exact, case-sensitive match, unlike isOppoChannel, which lowercases first, so "OPPO"
        // counts there but not here.
        val channel = SupportUtil.getChannel()
        return channel == "oppo" || channel == "op"
    }

    //华为
    fun isHuaweiChannel(): Boolean {
        // Compares the channel, lowercased with the default locale, with a full name and its
        // two-letter short form, so "HUAWEI" and "hu" both match.
        val channel = SupportUtil.getChannel()
        return channel.lowercase(Locale.getDefault()) == "huawei" ||
                channel.lowercase(Locale.getDefault()) == "hu"
    }


    //vivo
    fun isVivoChannel(): Boolean {
        // Same full-name or short-form comparison as isHuaweiChannel.
        val channel = SupportUtil.getChannel()
        return channel.lowercase(Locale.getDefault()) == "vivo" ||
                channel.lowercase(Locale.getDefault()) == "vi"
    }

    //oppo
    fun isOppoChannel(): Boolean {
        // Same comparison; this one is case-insensitive, unlike hideWechatFunc.
        val channel = SupportUtil.getChannel()
        return channel.lowercase(Locale.getDefault()) == "oppo" ||
                channel.lowercase(Locale.getDefault()) == "op"
    }

    //腾讯
    fun isTencentChannel(): Boolean {
        // Same full-name or short-form comparison.
        val channel = SupportUtil.getChannel()
        return channel.lowercase(Locale.getDefault()) == "tencent" ||
                channel.lowercase(Locale.getDefault()) == "te"
    }

    //小米
    fun isXiaoMiChannel(): Boolean {
        // Same full-name or short-form comparison.
        val channel = SupportUtil.getChannel()
        return channel.lowercase(Locale.getDefault()) == "xiaomi" ||
                channel.lowercase(Locale.getDefault()) == "xi"
    }

    //荣耀
    fun isHonorChannel(): Boolean {
        // Same full-name or short-form comparison.
        val channel = SupportUtil.getChannel()
        return channel.lowercase(Locale.getDefault()) == "honor" ||
                channel.lowercase(Locale.getDefault()) == "ho"
    }

    //360
    fun is360Channel(): Boolean {
        // Matches "360" or "36"; lowercasing leaves these digits unchanged.
        val channel = SupportUtil.getChannel()
        return channel.lowercase(Locale.getDefault()) == "360" ||
                channel.lowercase(Locale.getDefault()) == "36"
    }
}
