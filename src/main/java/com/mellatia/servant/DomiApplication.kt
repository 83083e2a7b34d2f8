/*
 * Sets up process-wide services in onCreate: the fragment framework, the crash screen, a process
 * lifecycle observer, a Coil image loader with GIF and video-frame support, and crash reporting.
 * Activity callbacks keep lastAty pointing at the most recently created, started or resumed
 * FragmentActivity. The companion exposes the instance along with lazily created shared
 * preferences, a Gson and an IO coroutine scope. Paired getters renamed with JvmName let Java
 * callers use plain static-style accessors.
 */
package com.mellatia.servant

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import com.brisavo.servant.comm.lib.solution.cockroach.Cockroach
import com.brisavo.servant.comm.lib.solution.cockroach.ExceptionHandler
import com.brisavo.servant.comm.lib.solution.crash.CustomActivityOnCrash
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.Fragmentation
import com.brisavo.servant.comm.lib.solution.utils.ScreenAdapter
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class DomiApplication : Application() {

    /**
     * The renamed getter avoids a JVM signature clash with the explicit getLastAty below, which
     * returns the same value.
     */
    @get:JvmName("lastAtyProp")
    var lastAty : FragmentActivity? = null

    fun getLastAty() = lastAty

    override fun onCreate() {
        super.onCreate()
        // This is assigned first because instance is lateinit, so reading it earlier throws, and
        // sp and other code reached during setup depend on it.
        instance = this



        dealFragmentation()

        dealError()
        // The observer gets process-wide create, start and destroy events rather than events from
        // each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(DomiLifecycleObserver())
        Coil.setImageLoader(ImageLoader.Builder(applicationContext)
            .componentRegistry {
                // GIFs
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // API 28 and up decode animated images with the platform ImageDecoder; older
                    // versions fall back to GifDecoder.
                    add(ImageDecoderDecoder(applicationContext))
                } else {
                    add(GifDecoder())
                }
                // Video frames
                add(VideoFrameUriFetcher(applicationContext), Uri::class.java)
                add(VideoFrameFileFetcher(applicationContext), File::class.java)
                add(VideoFrameDecoder(applicationContext))

            }.build())
        registerActivityLifecycleCallbacks(object: ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Every created activity has its density adjusted against a width of 375, even if
                // it is not a FragmentActivity.
                ScreenAdapter.adjustWidthDensity(activity, this@DomiApplication, 375)
                if(activity is FragmentActivity){
                    lastAty = activity
                }
            }

            override fun onActivityStarted(activity: Activity) {
                if(activity is FragmentActivity){
                    // Both started and resumed reassign lastAty, so returning to an earlier
                    // activity makes it current again.
                    if(lastAty != activity) lastAty = activity
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if(activity is FragmentActivity){
                    if(lastAty != activity) lastAty = activity
                }
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {
                // lastAty is cleared only if the stopping activity is still the current one. For
                // example, when A starts B, B's onStart sets lastAty to B, and A's later onStop
                // leaves B in place.
                if(lastAty == activity) lastAty = null
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

        })
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }


    // 初始化 fragmentation 框架
    private fun dealFragmentation() {
        Fragmentation.builder()
            // 建议在开发阶段打开，这样Fragmentation会监测不正确的用法，并以Exception的形式ait出来，以便更快的发现问题；
            // release 时请关闭, 避免不必要的Crash
            .debug(false)
            //栈视图的模式
            .stackViewMode(0)
            .install()
    }

    private fun dealError() {
        CustomActivityOnCrash.install(this)
    }

    private fun installCockroach() {
        // The handler is captured before Cockroach installs its own, so the black-screen case can
        // still hand off to whatever handled crashes before.
        val sysExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Cockroach.install(this, object : ExceptionHandler() {
            override fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable?) {

            }

            override fun onBandageExceptionHappened(throwable: Throwable) {
                throwable.printStackTrace()
                Toast.makeText(this@DomiApplication, "Cockroach Worked", Toast.LENGTH_SHORT).show()
            }

            override fun onEnterSafeMode() {
                Toast.makeText(this@DomiApplication, R.string.safe_mode_tips, Toast.LENGTH_SHORT).show()

            }

            override fun onMayBeBlackScreen(e: Throwable?) {
                // The main thread is reported to the captured handler with a new RuntimeException,
                // while the original throwable only goes to the log.
                val thread = Looper.getMainLooper().getThread()
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", e)
                sysExceptionHandler?.uncaughtException(thread, RuntimeException("black screen"))
            }

            private fun showExceptionTips(app: DomiApplication) {
                Toast.makeText(app, R.string.safe_mode_excep_tips, Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        /**
         * The JvmName renames avoid clashes with the explicit getInstance, getSp and getAppScope
         * functions that Java code calls statically.
         */
        @get:JvmName("instanceProp")
        lateinit var instance: DomiApplication
            private set

        @JvmStatic
        fun getInstance(): DomiApplication = instance

        @JvmStatic
        fun getSp(): SharedPreferences = sp

        @get:JvmName("spProp")
        val sp: SharedPreferences by lazy {
            DomiApplication.instance.getSharedPreferences("domichat_sp", Context.MODE_PRIVATE)
        }
        val gson by lazy {
            Gson()
        }
        @get:JvmName("appScopeProp")
        val appScope by lazy {
            CoroutineScope(Job() + Dispatchers.IO)
        }

        fun getAppScope() = appScope


    }
}
