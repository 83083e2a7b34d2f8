/*
 * Runs the subclass's work through myRun and logs any Throwable it throws, so the exception never
 * leaves run.
 */
package com.mellatia.servant

import android.util.Log

abstract class CaughtExceptionRunnable : Runnable {
    override fun run() {
        try {
            myRun()
        } catch (e: Throwable) {
            Log.e(" run try catch TAG", e.message.toString())
        }
    }

    abstract fun myRun()
}
