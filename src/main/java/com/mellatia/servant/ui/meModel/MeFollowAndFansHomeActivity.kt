/*
 * Hosts the follow list and the fans list as two child pages in one container, starting on the
 * page given by the "type" intent extra. initData seeds this activity's own MEViewModel.tabIndex
 * with that index before loading both children. After that, it shows or hides them on each
 * tabIndex change.
 */
package com.mellatia.servant.ui.meModel

import androidx.activity.viewModels
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.ISupportFragment
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityUserFansFollowBinding
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.ui.otherModel.MeFansFragment
import com.mellatia.servant.ui.otherModel.MeFollowFragment
import com.mellatia.servant.viewmodel.MEViewModel
import com.mellatia.servant.viewmodel.MEViewModelFactory

class MeFollowAndFansHomeActivity : BaseBindingActivity<ActivityUserFansFollowBinding>() {
    private val isNeedToolBar = false
    private val layoutId = R.layout.activity_user_fans_follow

    override fun isNeedToolBar(): Boolean {
        return isNeedToolBar
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    private val MEViewModel: MEViewModel by viewModels { MEViewModelFactory() }

    private var lastIndex = 0
    override fun title(): String {
        return ""
    }

    override fun initData() {
        binding.mainVM = MEViewModel


        val fragments = arrayOf(
            MeFollowFragment.newInstance(),
            MeFansFragment.newInstance(2)
        )
        //初始化
        lastIndex = intent.getIntExtra("type", 0)
        // Set before observing, so the observer's first delivery shows the same page that
        // loadMultipleRootFragment made visible.
        MEViewModel.tabIndex.value = lastIndex
        loadMultipleRootFragment(R.id.fgt_container_meet, lastIndex, *fragments)

        MEViewModel.tabIndex.observe(this, { currentIndex ->
            showHideFragment(fragments[currentIndex] as ISupportFragment)
            lastIndex = currentIndex
        })

    }

}
