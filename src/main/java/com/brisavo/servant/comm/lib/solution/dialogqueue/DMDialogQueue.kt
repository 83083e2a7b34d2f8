/*
 * Shows queued dialogs one at a time, in descending priority. Each process call waits 200 ms, then
 * on the main thread hands the queue to the interceptor at index and advances it. That interceptor
 * must call process again, for example on dismiss, to reach the next one. A call made after the
 * last interceptor clears the list and resets index.
 */
package com.brisavo.servant.comm.lib.solution.dialogqueue

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 弹框队列，支持按照优先级依次弹框显示
 * */
class DMDialogQueue private constructor(
    val activity: FragmentActivity? = null,
    private val interceptors: MutableList<MKDialogInterceptor>
) {
    companion object {
        private var isOpenLog = false

        /**
         * One scope shared by every queue instance.
         */
        private val dialogChainScope by lazy { CoroutineScope(Dispatchers.IO + Job()) }

        @JvmStatic
        fun create() = Builder()

        @JvmStatic
        fun openLog(isOpen: Boolean) {
            isOpenLog = isOpen
        }

        // Produces no log output.
        internal fun String.logI(tagObj: Any?) {
        }
    }

    class Builder {
        private var activity: FragmentActivity? = null
        private val interceptors: MutableList<MKDialogInterceptor> by lazy { mutableListOf() }

        fun addInterceptor(interceptor: MKDialogInterceptor): Builder {
            if (!interceptors.contains(interceptor)) {
                interceptors.add(interceptor)
            }
            return this
        }

        fun attach(activity: FragmentActivity): Builder {
            this.activity = activity
            return this
        }

        fun build(): DMDialogQueue {
            // sortByDescending is stable, so interceptors with equal priorities, such as the
            // default 1, keep their insertion order.
            if (interceptors.size > 1) {
                interceptors.sortByDescending { interceptor ->
                    interceptor.priority
                }
            }
            return DMDialogQueue(activity, interceptors)
        }
    }

    /**
     * Position of the next interceptor to show; it is read and written only on the main thread.
     */
    private var index = 0

    fun process() {
        if (interceptors.isEmpty()) {
            return
        }
        dialogChainScope.launch {
            delay(200L)
            withContext(Dispatchers.Main) {
                // With 3 interceptors, the calls made with index 0, 1 and 2 show dialogs; the
                // fourth call sees index 3 and clears the queue.
                if (index in 0..interceptors.size - 1) {
                    interceptors[index].intercept(this@DMDialogQueue)
                    index++
                } else if (index == interceptors.size) {
                    "===> clearAllInterceptors".logI(this)
                    clearAllInterceptors()
                }
            }
        }
    }

    fun cancelAll() {
        clearAllInterceptors()
    }

    private fun clearAllInterceptors() {
        // Runs on Main, the same thread that process uses.
        dialogChainScope.launch(Dispatchers.Main) {
            interceptors.clear()
            index = 0
        }
    }
}
