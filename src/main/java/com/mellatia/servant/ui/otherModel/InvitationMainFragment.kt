/*
 * Shows a swipe-refreshable, paged list of nearby invitations loaded through
 * DMInvitationMeetViewModel, and only lets diamond members open an invitation's details. lazyInit
 * wires the refresh gesture, an event-bus reload signal and the list observer, then starts the
 * first load. The observer builds the adapter on the first emission and hands each later page to
 * setLoadData with the view model's current page number. The dialog field holds the upgrade
 * prompt, which the observer, the reload signal and onDestroyView all share.
 */
package com.mellatia.servant.ui.otherModel

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.FragmentHomeCircleBinding
import com.mellatia.servant.entity.InvitationListBean
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.InvitationMeetAdapter
import com.mellatia.servant.ui.homeModel.InvitationDetailActivity
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModel
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModelFactory
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.startActivity

/**
 * 附近邀约
 */
class InvitationMainFragment : BaseBindingSupportFragment<FragmentHomeCircleBinding>() {

    companion object {

        /**
         * Stores sort in the fragment arguments under the key "sort".
         */
        @JvmStatic
        fun newInstance(sort: Int): InvitationMainFragment {
            return InvitationMainFragment().apply {
                arguments = Bundle().apply {
                    putInt("sort", sort)
                }
            }
        }
    }

    /**
     * Holds the upgrade prompt currently shown, if any, so it can be dismissed later; it is null
     * when no prompt exists.
     */
    private var dialog:Dialog? = null
    private val mainVM: DMInvitationMeetViewModel by viewModels { DMInvitationMeetViewModelFactory() }
    override fun getLayoutId() = R.layout.fragment_home_circle

    override fun lazyInit() {
        binding.proRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.proRefresh.setOnRefreshListener { mainVM.getInvitationList() }
        // A true value on "domi_refresh_need_vip_data" reloads the list and closes any open
        // prompt; a false value does nothing.
        EventBus.getInstance().with<Boolean>("domi_refresh_need_vip_data")
            .observe(viewLifecycleOwner) {
                if (it) {
                    mainVM.getInvitationList()
                    dialog?.dismiss()
                }
            }
        // Each emission stops the refresh spinner. If an adapter already exists, the new data is
        // merged as page invitationPageNo; otherwise a new adapter is built.
        mainVM.invitationList.observe(viewLifecycleOwner) {
            binding.proRefresh.isRefreshing = false
            binding.meetRv.adapter?.let {dd->
                (dd as InvitationMeetAdapter).setLoadData(mainVM.invitationPageNo, it)
            } ?:run{
                InvitationMeetAdapter(it).apply {
                    binding.meetRv.adapter = this
                    loadMoreModule.setOnLoadMoreListener {
                        // Scrolling to the end requests the next page with loadMore = true; the
                        // result comes back through this same observer.
                        mainVM.getInvitationList(loadMore = true)
                    }
                    setEmptyView(R.layout.empty_city_circle_no_msg)
                    setOnItemClickListener { adapter, view, position ->
                        if (!CommonInfo.isDiamondVip){
                            // Non-diamond members are sent to PureVipActivity instead of the
                            // detail screen.
                            AnkoInternals.internalStartActivity(requireActivity(), PureVipActivity::class.java, arrayOf())
                            return@setOnItemClickListener
                        }
                        val info = adapter.getItem(position) as InvitationListBean
                        // The tapped item is serialized to JSON and passed under the "bean" extra.
                        requireActivity().startActivity<InvitationDetailActivity>("bean" to GsonUtils.toJson(info))
                    }
                }
                // Non-diamond members get an upgrade prompt over the list
                if (!CommonInfo.isDiamondVip){
                    // This runs only when the adapter is first created, so the prompt appears once
                    // per view. Any earlier dialog is dismissed before the field is overwritten,
                    // so no prompt is left untracked.
                    dialog?.dismiss()
                    dialog = PopUtil.createUpVipDialog(requireContext(), titleTwo = "附近邀约仅限钻石会员查看"){
                        AnkoInternals.internalStartActivity(requireActivity(), PureVipActivity::class.java, arrayOf())
                    }
                    dialog?.show()
                }
            }
        }
        // Runs after both observers are registered, so the first result reaches them.
        mainVM.getInvitationList()
    }

    override fun onDestroyView() {
        // Closes the prompt with the view and drops the reference, so the dialog does not outlive
        // the view it was shown over.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onVisible() {}
    override fun onInvisible() {}
}
