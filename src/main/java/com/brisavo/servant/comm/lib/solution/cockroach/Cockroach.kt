package com.brisavo.servant.comm.lib.solution.cockroach

import android.content.Context
import android.os.Looper

/**
 * Keeps the app alive through uncaught exceptions. Every one is reported to the handler; when the
 * main thread's loop dies, it is restarted inside a catch-all (safe mode), so later exceptions on
 * the main thread are reported as "bandaged" instead of killing the process.
 */
object Cockroach {
    private var exceptionHandler: ExceptionHandler? = null
    private var isSafeMode = false

    @JvmStatic
    fun install(ctx: Context, handler: ExceptionHandler) {
        if (exceptionHandler != null) {
            exceptionHandler = handler
            return
        }
        exceptionHandler = handler
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            exceptionHandler?.uncaughtExceptionHappened(thread, throwable)
            if (thread === Looper.getMainLooper().thread) {
                checkBlackScreen(throwable)
                safeMode()
            }
        }
    }

    /**
     * Runs on the main thread, whose loop just ended: loops again and again, catching.
     */
    private fun safeMode() {
        if (isSafeMode) return
        isSafeMode = true
        exceptionHandler?.enterSafeMode()
        while (true) {
            try {
                Looper.loop()
            } catch (e: Throwable) {
                checkBlackScreen(e)
                exceptionHandler?.bandageExceptionHappened(e)
            }
        }
    }

    private fun checkBlackScreen(e: Throwable?) {
        val trace = e?.stackTrace ?: return
        for (i in trace.indices.reversed()) {
            val element = trace[i]
            if (element.className == "android.view.Choreographer" && element.methodName == "doFrame") {
                exceptionHandler?.mayBeBlackScreen(e)
                return
            }
        }
    }
}
