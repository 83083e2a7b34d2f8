/*
 * Installs a process-wide uncaught exception handler that shows a short toast for every uncaught
 * Throwable. Connection, unknown-host and Retrofit HTTP failures get one fixed network-error text,
 * and anything else shows its own message. init must be called first so that the previous default
 * handler is remembered. Only crashes on the main thread are then passed on to that previous
 * handler; other threads' exceptions stop after the toast.
 */
package com.mellatia.servant

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException

class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    companion object {
        val instance: CrashHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CrashHandler()
        }
    }

    private var context: Context? = null
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context?) {
        this.context = context
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // The identity check keeps a repeated init from storing this handler as its own fallback,
        // which would make it call itself forever.
        if (previous !== this) defaultHandler = previous
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // The toast is posted to the main looper because the crashing thread may have no looper to
        // show it on.
        Handler(Looper.getMainLooper()).post {
        when(e){
            is ConnectException  ->  Toast.makeText(DomiApplication.instance,"网络错误", Toast.LENGTH_SHORT).show()
            is UnknownHostException  ->  Toast.makeText(DomiApplication.instance,"网络错误", Toast.LENGTH_SHORT).show()
            is HttpException  ->  Toast.makeText(DomiApplication.instance,"网络错误", Toast.LENGTH_SHORT).show()
            else ->{
                Toast.makeText(DomiApplication.instance, e.message.toString(),Toast.LENGTH_SHORT).show()
            }
        }
        }
        if (t === Looper.getMainLooper().thread) {
            defaultHandler?.uncaughtException(t, e)
        }
    }
}
