package com.brisavo.servant.comm.lib.solution.fragmentation_kt

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * The stack operations, shared by activities (their support FragmentManager) and fragments
 * (their child FragmentManager).
 */
internal object TransactionDelegate {
    private const val TAG = "Fragmentation"

    fun loadRootFragment(fm: FragmentManager, containerId: Int, to: ISupportFragment) {
        loadMultipleRootFragment(fm, containerId, 0, to)
    }

    /**
     * Adds every fragment to the container and hides all but the one at showPosition. Fragments
     * left in the container (e.g. restored after recreation) are replaced by the given ones.
     */
    fun loadMultipleRootFragment(fm: FragmentManager, containerId: Int, showPosition: Int, vararg tos: ISupportFragment) {
        val ft = fm.beginTransaction()
        fm.fragments.filter { it.id == containerId }.forEach { ft.remove(it) }
        tos.forEachIndexed { index, to ->
            val fragment = to as Fragment
            ft.add(containerId, fragment, fragment.javaClass.name)
            if (index != showPosition) ft.hide(fragment)
        }
        log("loadMultipleRootFragment ${tos.map { it.javaClass.simpleName }} show $showPosition")
        // Run at once, so a showHideFragment right after sees the added fragments.
        commit(fm, ft, now = true)
    }

    /**
     * Shows one fragment and hides the given one, or every other stack fragment in its container.
     */
    fun showHideFragment(fm: FragmentManager, show: ISupportFragment, hide: ISupportFragment? = null) {
        val showFragment = show as Fragment
        if (hide === show) return
        val ft = fm.beginTransaction().show(showFragment)
        if (hide != null) {
            ft.hide(hide as Fragment)
        } else {
            fm.fragments.filter { it !== showFragment && it is ISupportFragment && it.id == showFragment.id && !it.isHidden }
                .forEach { ft.hide(it) }
        }
        log("showHideFragment ${showFragment.javaClass.simpleName}")
        commit(fm, ft)
    }

    /**
     * Adds [to] over [from] in from's container, hides from and records it on the back stack, so a
     * pop removes to and shows from again.
     */
    fun start(from: Fragment, to: ISupportFragment) {
        val fm = from.parentFragmentManager
        val fragment = to as Fragment
        to.supportDelegate.markStarted()
        val tag = fragment.javaClass.name
        val ft = fm.beginTransaction()
            .add(from.id, fragment, tag)
            .hide(from)
            .addToBackStack(tag)
        log("start ${fragment.javaClass.simpleName} from ${from.javaClass.simpleName}")
        commit(fm, ft)
    }

    /**
     * Pops the back stack of the deepest shown fragment that has one, then that of fm itself.
     * Returns false when there was nothing to pop.
     */
    fun dispatchBack(fm: FragmentManager): Boolean {
        for (fragment in fm.fragments.reversed()) {
            if (fragment is ISupportFragment && fragment.isAdded && !fragment.isHidden) {
                if (dispatchBack(fragment.childFragmentManager)) return true
            }
        }
        if (fm.backStackEntryCount > 0) {
            log("pop ${fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name}")
            if (fm.isStateSaved) return false
            fm.popBackStack()
            return true
        }
        return false
    }

    private fun commit(fm: FragmentManager, ft: FragmentTransaction, now: Boolean = false) {
        if (now && !fm.isStateSaved) {
            try {
                ft.commitNow()
                return
            } catch (e: IllegalStateException) {
                // The manager is running its own transactions: queue behind them.
                log("commitNow refused: ${e.message}")
            }
        }
        ft.commitAllowingStateLoss()
    }

    private fun log(msg: String) {
        if (Fragmentation.getDefault().isDebug) Log.d(TAG, msg)
    }
}
