package com.brisavo.servant.comm.lib.solution.cockroach

/**
 * What Cockroach reports to the app.
 */
abstract class ExceptionHandler {

    /**
     * An exception nobody caught, on any thread; for the main thread it comes before safe mode.
     */
    protected abstract fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable?)

    /**
     * An exception caught by the main loop while in safe mode; the app keeps running.
     */
    protected abstract fun onBandageExceptionHappened(throwable: Throwable)

    /**
     * The main thread crashed once: from now on its loop catches what it throws.
     */
    protected abstract fun onEnterSafeMode()

    /**
     * A caught exception came from drawing a frame, so the screen may stay black.
     */
    protected open fun onMayBeBlackScreen(e: Throwable?) {}

    internal fun uncaughtExceptionHappened(thread: Thread, throwable: Throwable?) =
        onUncaughtExceptionHappened(thread, throwable)

    internal fun bandageExceptionHappened(throwable: Throwable) = onBandageExceptionHappened(throwable)

    internal fun enterSafeMode() = onEnterSafeMode()

    internal fun mayBeBlackScreen(e: Throwable?) = onMayBeBlackScreen(e)
}
