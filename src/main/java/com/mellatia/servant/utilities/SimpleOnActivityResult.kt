/*
 * Starts activities for a result from any FragmentActivity by passing the request through a
 * view-less fragment stored under a fixed tag. Each request gets its own code mapped to its
 * callback.
 */
package com.mellatia.servant.utilities

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 不用重写 onActivityResult 的 startActivityForResult：结果交给回调
 */
class SimpleOnActivityResult private constructor(private val fragment: ResultFragment) {

    fun startForResult(intent: Intent, callback: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) {
        fragment.start(intent, callback)
    }

    class ResultFragment : Fragment() {
        private val callbacks = HashMap<Int, (Int, Int, Intent?) -> Unit>()
        private var nextCode = 1

        fun start(intent: Intent, callback: (Int, Int, Intent?) -> Unit) {
            // Codes are kept to 16 bits, as FragmentActivity requires. After 65535 the counter
            // wraps to 0.
            val code = nextCode++ and 0xFFFF
            callbacks[code] = callback
            @Suppress("DEPRECATION")
            startActivityForResult(intent, code)
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
            // Each callback fires at most once and is then dropped. Results with unknown codes are
            // ignored.
            callbacks.remove(requestCode)?.invoke(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val TAG = "SimpleOnActivityResult"

        fun simpleForResult(activity: FragmentActivity): SimpleOnActivityResult {
            val fm = activity.supportFragmentManager
            var fragment = fm.findFragmentByTag(TAG) as? ResultFragment
            if (fragment == null) {
                fragment = ResultFragment()
                // Committing now attaches the fragment before startForResult uses it. Later calls
                // find it by tag instead of adding another.
                fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
            }
            return SimpleOnActivityResult(fragment)
        }
    }
}
