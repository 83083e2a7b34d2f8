/*
 * Hosts three HomeCircleFragment pages in one container and switches among them whenever the view
 * model's tabIndex changes. lazyInit loads all three pages at once, starting with the page at
 * lastIndex. The tab observer keeps lastIndex current, so onSaveInstanceState can store it and
 * onViewStateRestored can read it back.
 */
package com.mellatia.servant.ui.homeModel

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.brisavo.servant.comm.lib.solution.fragmentation_kt.ISupportFragment
import com.mellatia.servant.R
import com.mellatia.servant.databinding.FragmentFootMarkLayoutBinding
import com.mellatia.servant.ui.HomeCircleFragment
import com.mellatia.servant.viewmodel.MainViewModel
import com.mellatia.servant.viewmodel.MainViewModelFactory

class HomeFootmarkFragment : BaseBindingSupportFragment<FragmentFootMarkLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_foot_mark_layout
    }

    /**
     * Scoped to this fragment; the layout gets the same instance through binding.mainVM.
     */
    private val mainVM by viewModels<MainViewModel> { MainViewModelFactory() }

    private var lastIndex = 0

    override fun lazyInit() {
        binding.mainVM = mainVM
        val fragments = arrayOf(
            HomeCircleFragment.newInstance(),
            HomeCircleFragment.newInstance(),
            HomeCircleFragment.newInstance()
        )
        // lastIndex is passed as the starting page; it stays 0 unless a tab change or restored
        // state has set it.
        loadMultipleRootFragment(R.id.fgt_container_meet, lastIndex, *fragments)
        mainVM.tabIndex.observe(viewLifecycleOwner) {
            // The tab index indexes the three-page array directly, so only 0, 1 or 2 are valid;
            // for example, 1 shows the second page.
            showHideFragment(fragments[it] as ISupportFragment)
            lastIndex = it
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            lastIndex = savedInstanceState.getInt("lastIndex", 0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("lastIndex", lastIndex)
    }

    override fun onVisible() {

    }

    override fun onInvisible() {

    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFootmarkFragment {
            return HomeFootmarkFragment()
        }
    }
}
