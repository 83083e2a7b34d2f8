/*
 * Interceptor that is not a dialog: it stores the queue, calls tryToShow only when an activity is
 * attached, and lets subclasses advance or cancel the queue.
 */
package com.brisavo.servant.comm.lib.solution.dialogqueue

abstract class MKDialogInterceptorImpl : MKDialogInterceptor {
    private var mChain: DMDialogQueue? = null

    final override fun intercept(chain: DMDialogQueue) {
        mChain = chain

        aty()?.run {
            tryToShow()
        }
    }

    fun aty() = mChain?.activity

    abstract fun tryToShow()

    fun dealNextDialog() = mChain?.process()

    fun cancelAllLeftDialog() = mChain?.cancelAll()
}
