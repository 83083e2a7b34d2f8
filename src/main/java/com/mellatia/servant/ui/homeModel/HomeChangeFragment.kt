/*
 * Shows a pull-to-refresh list of travel challenges backed by TravelChangeViewModel. lazyInit
 * wires refresh, two EventBus reload triggers and the data observer, then requests the first page.
 * Each later emission goes to the existing adapter together with the view model's homePage.
 */
package com.mellatia.servant.ui.homeModel

import androidx.fragment.app.viewModels
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.mellatia.servant.R
import com.mellatia.servant.databinding.DefaultRecycleLayoutBinding
import com.mellatia.servant.entity.UpdateChangeList
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.HomeChangeAdapter
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.viewmodel.TravelChangeViewModel
import com.mellatia.servant.viewmodel.TravelChangeViewModelFactory
import org.jetbrains.anko.support.v4.startActivity

/**
 * The travel challenges, each row opening its challenge screen.
 */
class HomeChangeFragment : BaseBindingSupportFragment<DefaultRecycleLayoutBinding>() {
    private val friendVM by viewModels<TravelChangeViewModel> { TravelChangeViewModelFactory() }

    companion object {
        @JvmStatic
        fun newInstance() = HomeChangeFragment()
    }

    override fun getLayoutId(): Int = R.layout.default_recycle_layout

    override fun onVisible() {
    }

    override fun onInvisible() {
    }

    override fun lazyInit() {
        binding.redRefresh.setOnRefreshListener {
            friendVM.getHomeTravelChangeList()
        }
        // A challenge joined or completed on its screen reloads the list, so its row shows that.
        for (key in listOf("update_list_change", "domi_complete_change_update")) {
            EventBus.getInstance().with<UpdateChangeList>(key).observe(viewLifecycleOwner) {
                friendVM.getHomeTravelChangeList()
            }
        }
        friendVM.travelChangeData.observe(viewLifecycleOwner) {
            // Any emission, first page or later, ends the pull-to-refresh spinner.
            binding.redRefresh.isRefreshing = false
            // The adapter is built on the first emission only, and from then on it holds the list
            // along with the click and load-more wiring.
            if (binding.redRecyclerViewId.adapter == null) {
                val adapter = HomeChangeAdapter(it.toMutableList())
                binding.redRecyclerViewId.adapter = adapter
                adapter.setEmptyView(R.layout.empty_city_friend)
                adapter.loadMoreModule.setOnLoadMoreListener {
                    // Requests the next page keyed by the id of the last item already in the
                    // adapter.
                    friendVM.getHomeTravelChangeList(adapter.data.last().id)
                }
                // Row and child clicks both use this to open JoinChangeActivity with the item as
                // JSON and its position as listIndex.
                val open = { position: Int ->
                    startActivity<JoinChangeActivity>("joinBean" to GsonUtils.toJson(adapter.getItem(position)), "listIndex" to position)
                }
                adapter.setOnItemClickListener { _, _, position -> open(position) }
                adapter.setOnItemChildClickListener { _, _, position -> open(position) }
            } else {
                (binding.redRecyclerViewId.adapter as HomeChangeAdapter).setLoadData(friendVM.homePage, it)
            }
        }
        // Runs after all observers are registered, to fetch the first page.
        friendVM.getHomeTravelChangeList()
    }
}
