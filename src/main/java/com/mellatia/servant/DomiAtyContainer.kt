/*
 * Hosts a single SupportFragment as its root. A caller passes the fragment to start, which stores
 * it in a companion field and launches this activity from the current lastAty. initView then loads
 * that stored fragment into the container. Nothing is launched when no FragmentActivity is
 * tracked.
 */
package com.mellatia.servant

import android.os.Bundle
import androidx.core.view.WindowCompat
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportActivity
import com.brisavo.servant.comm.lib.solution.ext.transparentStatusBar
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.SupportFragment
import com.mellatia.servant.databinding.ActivityContainerBinding
import org.jetbrains.anko.startActivity

class DomiAtyContainer : BaseBindingSupportActivity<ActivityContainerBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar()
    }

    companion object {
        /**
         * The field keeps the last fragment after loading it, so a recreated container shows
         * whatever start stored most recently.
         */
        private var showFgt: SupportFragment? = null

        fun start(fgt: SupportFragment) {
            val ctx = DomiApplication.instance.lastAty ?: return
            DomiAtyContainer.showFgt = fgt
            ctx.startActivity<DomiAtyContainer>()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This lets content draw under the system bars, to go with the transparent status bar set
        // in onCreate.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        showFgt?.let {
            loadRootFragment(R.id.fgt_container, it)
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_container
    }

}
