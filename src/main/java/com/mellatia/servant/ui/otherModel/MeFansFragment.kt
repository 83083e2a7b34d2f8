/*
 * Shows the user's fans in a swipe-to-refresh, paged list, blurring entries and gating actions for
 * users who are not diamond VIPs. lazyInit wires refresh to getMeFans, observes fansUser and then
 * issues the first request. The first emission builds and attaches a FansNewAdapter, and later
 * emissions feed that same adapter. Item taps either open the VIP screen or, for VIPs, toggle a
 * follow through FollowDetailViewModel or open the tapped user's center page.
 */
package com.mellatia.servant.ui.otherModel

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.FragmentMeFollowsBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.FansNewAdapter
import com.mellatia.servant.ui.bottomSheetCustom.NeedUpVipBottomSheet
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.viewmodel.FollowDetailViewModel
import com.mellatia.servant.viewmodel.FollowDetailViewModelFactory
import com.mellatia.servant.viewmodel.MEViewModel
import com.mellatia.servant.viewmodel.MEViewModelFactory
import org.jetbrains.anko.internals.AnkoInternals

class MeFansFragment : BaseBindingSupportFragment<FragmentMeFollowsBinding>() {

    private val meViewModel: MEViewModel by viewModels { MEViewModelFactory() }
    private val followVM: FollowDetailViewModel by viewModels { FollowDetailViewModelFactory() }

    /**
     * Upsell sheet, created only while building the adapter on the first emission, so later
     * refreshes or pages never show it again.
     */
    private var needUpS: NeedUpVipBottomSheet? = null

    override fun getLayoutId() = R.layout.fragment_me_follows

    override fun lazyInit() {
        binding.proRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.proRefresh.setOnRefreshListener {
            meViewModel.getMeFans()
        }
        meViewModel.fansUser.observe(viewLifecycleOwner) {
            // Any emission ends the refresh spinner, including an empty list.
            binding.proRefresh.isRefreshing = false
            // An attached adapter marks a later emission; blur is recomputed each time in case VIP
            // status changed, and the view model's current page goes along with the list.
            if (null != binding.meetRv.adapter) {
                (binding.meetRv.adapter as FansNewAdapter).run {
                    this.setBlur(!CommonInfo.isDiamondVip())
                    setLoadData(meViewModel.page, it.toMutableList())
                }
            } else {
                // First emission: the adapter is configured here, and its listeners are registered
                // only once.
                FansNewAdapter(it.toMutableList()).apply {
                    this.setFabs(true)

                    this.setBlur(!CommonInfo.isDiamondVip())

                    binding.meetRv.adapter = this

                    this.setEmptyView(R.layout.empty_city_friend)

                    // Load the next page starting after the last loaded fan
                    loadMoreModule.setOnLoadMoreListener {
                        meViewModel.getMeFans(data[data.lastIndex].id)
                    }

                    this.setOnItemChildClickListener { d, v, p ->
                        if (!CommonInfo.isDiamondVip()) {
                            AnkoInternals.internalStartActivity(
                                requireActivity(),
                                PureVipActivity::class.java,
                                arrayOf()
                            )
                        } else {
                            val item = (d as FansNewAdapter).getItem(p)
                            when (v.id) {
                                R.id.follow_b -> followVM.followUser(item.uId) {
                                    if (it) {
                                        // Flips only after followUser reports success: 0 becomes
                                        // 1, and any other value becomes 0.
                                        item.follow = if (item.follow == 0) 1 else 0
                                        // Rebinds just row p, and the event then tells observers
                                        // of "domi_update_user_info" to refresh user info.
                                        setData(p, item)
                                        EventBus.instance.with<Boolean>("domi_update_user_info").setValue(true)
                                    }
                                }

                                R.id.user_head, R.id.user_name -> {
                                    AnkoInternals.internalStartActivity(
                                        requireContext(),
                                        UserCenterNewActivity::class.java,
                                        arrayOf("userId" to item.uId)
                                    )
                                }
                            }
                        }
                    }
                    // Non-VIPs see the sheet only if the first page has at least one fan.
                    if (!CommonInfo.isDiamondVip() && it.size > 0) {
                        needUpS = NeedUpVipBottomSheet(3)
                        needUpS?.show(childFragmentManager, "")
                    }
                }
            }
        }
        // The first load passes no id, unlike the load-more call.
        meViewModel.getMeFans()
    }

    override fun onInvisible() {
    }

    override fun onVisible() {
    }

    companion object {
        @JvmStatic
        fun newInstance(sort: Int) = MeFansFragment().apply {
            arguments = Bundle().apply {
                putInt("sort", sort)
            }
        }
    }
}
