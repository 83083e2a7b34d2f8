/*
 * Sends back presses and root loading from an activity to TransactionDelegate on the activity's
 * support FragmentManager. The activity finishes only when no fragment level had anything to pop.
 */
package com.brisavo.servant.comm.lib.solution.fragmentation_kt

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/**
 * Activity hosting a fragment stack on its support FragmentManager.
 */
open class SupportActivity : AppCompatActivity(), ISupportActivity {

    /**
     * The system back press goes through onBackPressedSupport, so subclasses override only one
     * method.
     */
    override fun onBackPressed() {
        onBackPressedSupport()
    }

    override fun onBackPressedSupport() {
        if (!TransactionDelegate.dispatchBack(supportFragmentManager)) {
            // finishAfterTransition lets an exit transition run before the activity finishes.
            ActivityCompat.finishAfterTransition(this)
        }
    }

    fun loadRootFragment(containerId: Int, toFragment: ISupportFragment) {
        TransactionDelegate.loadRootFragment(supportFragmentManager, containerId, toFragment)
    }

    fun loadMultipleRootFragment(containerId: Int, showPosition: Int, vararg toFragments: ISupportFragment) {
        TransactionDelegate.loadMultipleRootFragment(supportFragmentManager, containerId, showPosition, *toFragments)
    }

    /**
     * Hides hideFragment, or when null every other fragment in showFragment's container.
     */
    fun showHideFragment(showFragment: ISupportFragment, hideFragment: ISupportFragment? = null) {
        TransactionDelegate.showHideFragment(supportFragmentManager, showFragment, hideFragment)
    }
}
