/*
 * Tracks visibility in isSupportVisible, which is driven by resume, pause and hide changes and
 * gated by the parent's own visibility. dispatchVisible ignores repeated states and passes each
 * change down to resumed, shown child stack fragments. After the view is created, its background
 * is set through the delegate, and child stacks load through TransactionDelegate on the child
 * FragmentManager.
 */
package com.brisavo.servant.comm.lib.solution.fragmentation_kt

import android.view.View
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Fragment of the stack. Tells its subclasses when it is seen: lazyInit once, the first time it
 * shows, then onVisible / onInvisible each time it is shown or hidden, resumed or paused (a child
 * follows its parent).
 */
open class SupportFragment : Fragment(), ISupportFragment {

    override val supportDelegate: SupportFragmentDelegate by lazy { SupportFragmentDelegate(this) }

    private var isLazyInit = false

    var isSupportVisible = false
        private set

    /**
     * When true, a started fragment gets the default background (see
     * SupportFragmentDelegate.setBackground).
     */
    open fun getAutoSetBackgroundColor(): Boolean = true

    /**
     * Gives the property its own JVM getter name, because the default getter would clash with
     * getAutoSetBackgroundColor().
     */
    @get:JvmName("autoSetBackgroundColorProp")
    val autoSetBackgroundColor: Boolean get() = getAutoSetBackgroundColor()

    open fun lazyInit() {}

    open fun onVisible() {}

    open fun onInvisible() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (getAutoSetBackgroundColor()) {
            supportDelegate.setBackground(view)
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment, or one under an unseen parent, stays invisible on resume. It turns
        // visible later through onHiddenChanged or through the parent's dispatch.
        if (!isHidden && isParentVisible()) dispatchVisible(true)
    }

    override fun onPause() {
        super.onPause()
        dispatchVisible(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hide changes made while paused are ignored here, and onResume picks up the state later.
        if (isResumed) dispatchVisible(!hidden && isParentVisible())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view gets its own lazyInit.
        isLazyInit = false
        isSupportVisible = false
    }

    private fun isParentVisible(): Boolean {
        val parent = parentFragment ?: return true
        return if (parent is SupportFragment) parent.isSupportVisible else !parent.isHidden
    }

    private fun dispatchVisible(visible: Boolean) {
        // Repeated calls do nothing, for example onPause after onHiddenChanged(true), so no
        // callback fires twice.
        if (visible == isSupportVisible) return
        isSupportVisible = visible
        if (visible) {
            if (!isLazyInit) {
                isLazyInit = true
                lazyInit()
            }
            onVisible()
        } else {
            onInvisible()
        }
        // Children are reached only while the fragment is added, because childFragmentManager
        // throws when the fragment is not attached.
        if (isAdded) {
            childFragmentManager.fragments.forEach {
                if (it is SupportFragment && it.isResumed && !it.isHidden) it.dispatchVisible(visible)
            }
        }
    }

    fun loadMultipleRootFragment(containerId: Int, showPosition: Int, vararg toFragments: ISupportFragment) {
        TransactionDelegate.loadMultipleRootFragment(childFragmentManager, containerId, showPosition, *toFragments)
    }

    fun showHideFragment(showFragment: ISupportFragment, hideFragment: ISupportFragment? = null) {
        TransactionDelegate.showHideFragment(childFragmentManager, showFragment, hideFragment)
    }

}
