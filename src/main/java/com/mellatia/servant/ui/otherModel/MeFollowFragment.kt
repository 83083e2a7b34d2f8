/*
 * Shows the signed-in user's follow list in a swipe-to-refresh RecyclerView, fed by MEViewModel.
 * The initial load, pull-to-refresh and load-more all call getMeFollow, and every result comes
 * back through the followUser LiveData. The first result builds the FansFollowAdapter and wires
 * load-more, follow toggling and profile navigation. Later results go to setLoadData together with
 * the view model's page.
 */
package com.mellatia.servant.ui.otherModel

import androidx.fragment.app.viewModels
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.mellatia.servant.R
import com.mellatia.servant.databinding.FragmentMeFollowsBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.FansFollowAdapter
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.viewmodel.FollowDetailViewModel
import com.mellatia.servant.viewmodel.FollowDetailViewModelFactory
import com.mellatia.servant.viewmodel.MEViewModel
import com.mellatia.servant.viewmodel.MEViewModelFactory
import org.jetbrains.anko.internals.AnkoInternals

class MeFollowFragment : BaseBindingSupportFragment<FragmentMeFollowsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_me_follows

    companion object {
        @JvmStatic
        fun newInstance(): MeFollowFragment {
            return MeFollowFragment()
        }
    }

    override fun onVisible() {
    }

    override fun onInvisible() {
    }

    /**
     * Both view models are scoped to this fragment and built through their factories on first
     * access.
     */
    private val MEViewModel by viewModels<MEViewModel> {
        MEViewModelFactory()
    }
    private val followVM by viewModels<FollowDetailViewModel> {
        FollowDetailViewModelFactory()
    }

    override fun lazyInit() {
        binding.proRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.proRefresh.setOnRefreshListener {
            MEViewModel.getMeFollow()
        }
        // The observer is registered before the first fetch below, so the initial result is not
        // missed.
        MEViewModel.followUser.observe(viewLifecycleOwner) {
            // Every emission ends the refresh spinner, whichever request produced it.
            binding.proRefresh.isRefreshing = false
            val rvAd = binding.meetRv.adapter
            // The adapter is null only on the first emission for this view, so it is created and
            // wired once.
            if (rvAd == null) {
                val fansFollowAdapter = FansFollowAdapter(it.toMutableList())
                binding.meetRv.adapter = fansFollowAdapter
                fansFollowAdapter.setEmptyView(R.layout.empty_city_friend)
                // Next page is requested starting after the id of the last loaded item
                fansFollowAdapter.loadMoreModule.setOnLoadMoreListener {
                    val lastId = fansFollowAdapter.data[fansFollowAdapter.data.lastIndex].id
                    MEViewModel.getMeFollow(lastId)
                }
                fansFollowAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val data = (adapter as FansFollowAdapter).getItem(position)
                    when (view.id) {
                        R.id.follow_b -> {
                            // A true callback result means the toggle succeeded: follow flips
                            // between 0 and 1 (0 becomes 1), the row is redrawn, and true is
                            // posted on the "domi_update_user_info" channel.
                            followVM.followUser(data.uId) { isFollow ->
                                if (isFollow) {
                                    data.follow = if (data.follow == 0) 1 else 0
                                    fansFollowAdapter.setData(position, data)
                                    EventBus.getInstance()
                                        .with<Boolean>("domi_update_user_info")
                                        .setValue(true)
                                }
                            }
                        }
                        R.id.user_head, R.id.user_name -> {
                            // Tapping either the avatar or the name opens that user's page,
                            // passing uId as "userId".
                            AnkoInternals.internalStartActivity(
                                requireContext(),
                                UserCenterNewActivity::class.java,
                                arrayOf("userId" to data.uId)
                            )
                        }
                    }
                }
            } else {
                (rvAd as FansFollowAdapter).setLoadData(MEViewModel.page, it.toMutableList())
            }
        }
        // The first request is sent with no id argument.
        MEViewModel.getMeFollow()
    }

}
