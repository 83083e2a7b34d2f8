package com.brisavo.servant.comm.lib.solution.crash

import android.content.Context
import android.content.Intent
import android.os.Process
import android.util.Log

/**
 * On an uncaught exception, restarts the app at its launch activity (the stack trace in the extra
 * EXTRA_STACK_TRACE) and ends the crashed process. A second crash within CRASH_INTERVAL of the
 * last restart goes to the previous handler instead, so a crash at start cannot loop.
 */
object CustomActivityOnCrash {
    private const val TAG = "CustomActivityOnCrash"
    const val EXTRA_STACK_TRACE = "custom_activity_on_crash.stack_trace"
    private const val SP_NAME = "custom_activity_on_crash"
    private const val KEY_LAST_CRASH = "last_crash_timestamp"
    private const val CRASH_INTERVAL = 3000L

    @JvmStatic
    fun install(context: Context) {
        val app = context.applicationContext
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        if (previous is CrashHandler) return
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(app, previous))
    }

    private class CrashHandler(
        private val app: Context,
        private val previous: Thread.UncaughtExceptionHandler?
    ) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            Log.e(TAG, "App has crashed", throwable)
            val sp = app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            val now = System.currentTimeMillis()
            val last = sp.getLong(KEY_LAST_CRASH, 0L)
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            if (launch == null || now - last < CRASH_INTERVAL) {
                previous?.uncaughtException(thread, throwable)
                return
            }
            sp.edit().putLong(KEY_LAST_CRASH, now).commit()
            launch.putExtra(EXTRA_STACK_TRACE, Log.getStackTraceString(throwable))
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            app.startActivity(launch)
            Process.killProcess(Process.myPid())
        }
    }
}
