/*
 * Extension helpers shared across the app for JSON conversion, runtime permission prompts, string
 * and money formatting, coroutine request wrapping, and view setup. There are two Gson instances:
 * a default one for general objects and the shared one from GsonFactory for network payloads. The
 * three permission helpers run the same PermissionX flow: an explanation dialog, then the system
 * request, then a settings prompt, and finally either the grant callback or a denial alert. The
 * catch wrappers run a request on the IO dispatcher and always return a BaseResponse, turning null
 * results and thrown exceptions into response objects.
 */
package com.mellatia.servant.utilities

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.content.pm.PackageManager.DONT_KILL_APP
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brisavo.servant.comm.lib.solution.factory.GsonFactory
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.ResponseCode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import org.jetbrains.anko.alert
import kotlin.math.roundToInt

/**
 * Built on first use and then reused; toPOJO and toJson read it, so their output follows default
 * Gson settings rather than the network configuration.
 */
val gson : Gson by lazy { Gson() }
/**
 * Network parsing goes through this instance, taken from GsonFactory once on first access.
 */
val netGson : Gson by lazy { GsonFactory.getSingletonGson() }

/*application ext*/
inline fun <reified P> String.toPOJO(): P = gson.fromJson(this, P::class.java)
/**
 * Serializes with the default gson, not netGson, so any custom adapters registered on netGson are
 * not applied here.
 */
fun Any.toJson(): String = gson.toJson(this)

/*package ext*/
inline fun <reified T> String.toNetPoJo(): BaseResponse<T> = netGson.fromJson(this, object : TypeToken<BaseResponse<T>>() {}.type)
/**
 * Parses with the raw class of P, so the type arguments of a generic P are erased; for a
 * BaseResponse payload, toNetPoJo keeps T through a TypeToken.
 */
inline fun <reified P> String.toPoJo(): P = netGson.fromJson(this,P::class.java)

/**
 * A null receiver is serialized as an empty string, so the result is a quoted empty JSON string,
 * not the text null.
 */
fun Any?.toGonsStr(): String = netGson.toJson(this?:"")

/**
 * Disables the component named by the package name plus SplashActivityWithLogic and enables the
 * one ending in changeAfter. DONT_KILL_APP keeps the process alive. Both states are set
 * absolutely, so a repeated call leaves the same result.
 */
fun FragmentActivity.changeAppIcon(){
    this.packageManager.setComponentEnabledSetting(
        ComponentName(this, application.packageName + ".SplashActivityWithLogic"),
        COMPONENT_ENABLED_STATE_DISABLED, DONT_KILL_APP
    )

    this.packageManager.setComponentEnabledSetting(
        ComponentName(this, application.packageName + ".changeAfter"),
        COMPONENT_ENABLED_STATE_ENABLED, DONT_KILL_APP
    )

}

/**
 * 获取存储权限
 * @param afterAllGranted Function0<Unit>
 */
fun getFilePermission(aty: FragmentActivity?, afterAllGranted: () -> Unit, denied:()->Unit={}) {
    // The explanation dialog appears before the system prompt; the settings dialog covers
    // permissions the system will no longer ask for. afterAllGranted runs only when every listed
    // permission is granted. Otherwise, with a non-null aty, an alert is shown, and denied runs
    // only from its OK button; cancelling the alert skips denied.
    PermissionX.init(aty)
        .permissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            val message = "授予存储权限，以便进行操作"
            scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
        }
        .onForwardToSettings { scope, deniedList ->
            val message = "您需要在应用设置中，手动打开存储权限"
            scope.showForwardToSettingsDialog(deniedList, message, "确定", "取消")
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                afterAllGranted()
            } else if(aty!=null){
                aty.alert {
                    title = "获取存储权限"
                    message = "请允许使用存储以便进行操作！"
                    isCancelable = true
                    positiveButton(android.R.string.ok) {
                        it.dismiss()
                        denied()
                    }
                }?.show()

            }
        }
}

/**
 * Same flow as getFilePermission, applied to the camera permission.
 */
fun getCameraPermission(aty: FragmentActivity?, afterAllGranted: () -> Unit,denied:()->Unit={}) {
    PermissionX.init(aty)
        .permissions(Manifest.permission.CAMERA)
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            val message = "授予相机权限，以便进行操作"
            scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
        }
        .onForwardToSettings { scope, deniedList ->
            val message = "您需要在应用设置中，手动打开相机权限"
            scope.showForwardToSettingsDialog(deniedList, message, "确定", "取消")
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                afterAllGranted()
            } else if(aty!=null) {
                aty.alert {
                    title = "获取相机权限"
                    message = "请允许使用相机以便进行操作！"
                    isCancelable = true
                    positiveButton(android.R.string.ok) {
                        it.dismiss()
                        denied()
                    }
                }?.show()

            }
        }
}

/**
 * Same flow as getFilePermission, applied to the record-audio permission.
 */
fun getRecordAudioPermission(aty: FragmentActivity?, afterAllGranted: () -> Unit,denied:()->Unit={}) {
    PermissionX.init(aty)
        .permissions(Manifest.permission.RECORD_AUDIO)
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            val message = "授予录音权限，以便进行操作"
            scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
        }
        .onForwardToSettings { scope, deniedList ->
            val message = "您需要在应用设置中，手动打开录音权限"
            scope.showForwardToSettingsDialog(deniedList, message, "确定", "取消")
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                afterAllGranted()
            } else if(aty!=null) {
                aty.alert {
                    title = "获取录音权限"
                    message = "请允许使用录音以便进行操作！"
                    isCancelable = true
                    positiveButton(android.R.string.ok) {
                        it.dismiss()
                        denied()
                    }
                }?.show()

            }
        }
}


fun String?.getNick(length: Int = 5) = this.getMaxLength(length)
/**
 * A null receiver becomes an empty string. A string longer than length is cut and given an
 * ellipsis: "abcdefg" with 5 gives "abcde...", while "abcde" is returned unchanged.
 */
fun String?.getMaxLength(length: Int = 5): String {
    var nick = this ?: ""
    if (length < nick.length) {
        nick = nick.substring(0, length) + "..."
    }
    return nick
}

val String.isURL: Boolean
    get() = contains("http://") || contains("https://")


fun Double.moneyTrans(): String {
    val str = "%.2f".format(Locale.US, this)
    val df = str.toDouble()
    return if ((df.roundToInt() - df) == 0.0) {
        df.toLong().toString()
    } else df.toString()
}

/**
 * A string that is not a number is logged and returned unchanged, so "abc" gives "abc".
 */
fun String.moneyTrans(): String {
    try{
        return this.toDouble().moneyTrans()
    }catch (e:Exception){
        e.printStackTrace()
    }
    return this
}

//钱
fun String.moneyIntStr(): String{
    var money=this
    // Truncates instead of rounding: "12.99" gives "12" and ".5" gives an empty string.
    if(money.contains(".")){
        try{
            money=money.substring(0,money.indexOf("."))
        }catch (e:Exception){

        }
    }
    return money
}

fun String.moreThan14day()=DateTool.more14day(this)

/**
 * Returns the adapter position of the attached child whose decorated center is nearest the middle
 * of the padded area; helper decides the axis. For example, with start 0 and total space 1000 the
 * center is 500, and a child starting at 400 with width 300 is 50 away. On a tie the earlier child
 * wins because the comparison is strict.
 */
fun RecyclerView.findCenterPosition(
    layoutManager: RecyclerView.LayoutManager,
    helper: OrientationHelper
): Int {
    val childCount = layoutManager.childCount
    if (childCount == 0) {
        return RecyclerView.NO_POSITION
    }
    var closestChild: View? = null
    val center: Int = helper.startAfterPadding + helper.totalSpace / 2
    var absClosest = Int.MAX_VALUE
    for (i in 0 until childCount) {
        val child = layoutManager.getChildAt(i)
        val childCenter: Int =
            helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2
        val absDistance = kotlin.math.abs(childCenter - center)
        if (absDistance < absClosest) {
            absClosest = absDistance
            closestChild = child
        }
    }
    return closestChild?.run { layoutManager.getPosition(this) } ?: RecyclerView.NO_POSITION
}

/**
 * 常见请求错误处理，如出现问题自行处理即可。
 * * 这个返回值为 ViewModel 中的 suspend 函数中请求后的结果
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> ViewModel.catch(job: suspend () -> BaseResponse<out T>?): BaseResponse<T> {
    // job runs on the IO dispatcher. A null result becomes an empty BaseResponse, and any
    // Exception becomes a response with code NET_CANCEL, so callers never receive null or a thrown
    // request error. The cast only changes the generic view of the result, since the type argument
    // is erased at runtime.
    return withContext(Dispatchers.IO) {
        try {
            (job() ?: BaseResponse<T>()) as BaseResponse<T>
        } catch (e: Exception) {
            e.printStackTrace()
            val respond: BaseResponse<T> = BaseResponse()
            respond.code = ResponseCode.NET_CANCEL
            respond.msg = "请求出错"
            Log.e("请求出错", "请求取消")
            respond
        }
    }
}


/**
 * 常见请求错误处理，如出现问题自行处理即可。
 * * 这个返回值为 CoroutineScope 中的 suspend 函数中请求后的结果
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> CoroutineScope.catch(job: suspend () -> BaseResponse<out T>?): BaseResponse<T> {
    // The body matches the ViewModel version and does not use the receiver, so the two differ only
    // in where they can be called.
    return withContext(Dispatchers.IO) {
        try {
            (job() ?: BaseResponse<T>()) as BaseResponse<T>
        } catch (e: Exception) {
            e.printStackTrace()
            val respond: BaseResponse<T> = BaseResponse()
            respond.code = ResponseCode.NET_CANCEL
            respond.msg = "请求出错"
            Log.e("请求出错", "请求取消")
            respond
        }
    }
}

/**
 * Lets a job with a non-null, exactly typed result use the same wrapping as catch.
 */
suspend fun <T> CoroutineScope.catchResult(job: suspend () -> BaseResponse<T>): BaseResponse<T> = catch(job)

fun View.setStopFastClickListener(l:(View)->Unit){
    setOnClickListener {
        // SupportUtil.isFastClick decides whether to drop a click; only accepted clicks reach l,
        // which receives this view.
        if(!SupportUtil.isFastClick()){
            l(this)
        }
    }
}

/**
 * Runs release when the screen this view shows in is destroyed, so a view model that keeps a
 * picker built on that screen lets go of it.
 */
fun View.onScreenDestroy(release: () -> Unit) {
    (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) release()
    })
}

@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun ViewPager2.clearAnim(){
    // When no item animator is present there is nothing to animate, so the function returns.
    // Otherwise zero durations make change, add and remove updates instant; move duration is left
    // as is.
    val itemAnimator = recycleView().itemAnimator?:return
    itemAnimator.changeDuration=0
    itemAnimator.addDuration=0
    itemAnimator.removeDuration=0
}


@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun ViewPager2.recycleView(): RecyclerView{
    // The field is looked up on the runtime class, so it must declare mRecyclerView itself. On a
    // subclass of ViewPager2 the lookup throws NoSuchFieldException.
    return this.javaClass.getDeclaredField("mRecyclerView").run {
        isAccessible=true
        val recView = get(this@recycleView)
        recView
    } as RecyclerView
}


/**
 * Glide's request is bound to ctx. The decoded bitmap is passed with this view to PaletteHelper,
 * and a failed load leaves the view unchanged.
 */
fun View.loadImgBgColor(img:String,ctx: Context){
    Glide.with(ctx)
        .asBitmap()
        .load(img)
        .into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                PaletteHelper.setPaletteColor(bitmap, this@loadImgBgColor)
            }

        })
}


/**
 * Items are laid out in horizontal rows that wrap. The resolver centers every row, children align
 * to the top within a row, and withLastRow is set to false.
 */
fun RecyclerView.AutoGridManager(ctx: Context) {
    layoutManager= ChipsLayoutManager.newBuilder(ctx)
        .setChildGravity(Gravity.TOP)
        .setScrollingEnabled(true)
        .setGravityResolver { Gravity.CENTER }
        .setOrientation(ChipsLayoutManager.HORIZONTAL)
        .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
        .withLastRow(false)
        .build()
}
