/*
 * Shows a home screen of vote tickets in a list with pull-to-refresh, paging and a row of beauty
 * categories. lazyInit wires up the views and then asks for the first page. Every load request
 * goes through friendVM.getTicketList, whether it comes from refresh, an event bus message or load
 * more. Results come back through the voteData observer. That observer builds the ticket adapter
 * on its first emission and afterwards passes new data to setLoadData together with
 * friendVM.homePage.
 */
package com.mellatia.servant.ui.homeModel

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.mellatia.servant.R
import com.mellatia.servant.databinding.FragmentHomeTicketBinding
import com.mellatia.servant.entity.LandscapeBean
import com.mellatia.servant.entity.VoteTicketHomeBean
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.HomeBeautyAdapter
import com.mellatia.servant.ui.adapter.HomeTicketAdapter
import com.mellatia.servant.ui.otherModel.BeautyClassActivity
import com.mellatia.servant.ui.otherModel.SendNewTicketActivity
import com.mellatia.servant.ui.otherModel.TicketVoteActivity
import com.mellatia.servant.utilities.APPAnimationTool
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.viewmodel.VoteTicketViewModel
import com.mellatia.servant.viewmodel.VoteTicketViewModelFactory
import org.jetbrains.anko.support.v4.startActivity

class HomeTickFragment: BaseBindingSupportFragment<FragmentHomeTicketBinding>(){
    /**
     * Scoped to this fragment and built through VoteTicketViewModelFactory, so all observers and
     * requests below share one instance.
     */
    private val friendVM by viewModels<VoteTicketViewModel> { VoteTicketViewModelFactory() }

    companion object {
        @JvmStatic
        fun newInstance() = HomeTickFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_ticket

    override fun onVisible() {
    }

    override fun onInvisible() {
    }

    override fun lazyInit() {
        val typeface1: Typeface = Typeface.createFromAsset(requireContext().assets,"fonts/font_domi_one.ttf")
        binding.changeTitle.typeface = typeface1

        val color = ContextCompat.getColor(requireContext(), R.color.mk_color)
        binding.homeRefresh.setColorSchemeColors(color)

        // Refresh calls getTicketList with no id; the spinner is only stopped when voteData emits.
        binding.homeRefresh.setOnRefreshListener {
            friendVM.getTicketList()
        }

        binding.sendTicket.setOnClickListener {
            startActivity<SendNewTicketActivity>()
        }
        // toMutableList makes a new list at setup, so the adapter does not see later changes to
        // beautyList.
        val adapter = HomeBeautyAdapter(friendVM.beautyList.toMutableList())
        binding.targetRv.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.data[position].apply {
                val mBean = this as LandscapeBean
                startActivity<BeautyClassActivity>("landId" to  mBean.id,"landName" to mBean.des)
            }
        }
        // Both bus observers use the fragment itself as owner, not the view lifecycle; a false
        // Boolean is ignored, while any Int value triggers a reload.
        EventBus.getInstance().with<Boolean>("domi_add_vote_ticket").observe(this, Observer {
            if (it){
                friendVM.getTicketList()
            }
        })
        EventBus.getInstance().with<Int>("domi_add_vote_ticket_int").observe(this, Observer {
            friendVM.getTicketList()
        })
        // The progress view is hidden and refreshing cleared on every emission, whether it is the
        // first page or a later one.
        friendVM.voteData.observe(viewLifecycleOwner, Observer {
            binding.proUser.visibility = View.GONE
            binding.homeRefresh.isRefreshing = false
            // A null adapter marks the first emission; later emissions go to setLoadData instead
            // of rebuilding the list.
            if (binding.homeRv.adapter == null){
                val ticket = HomeTicketAdapter(it)
                APPAnimationTool.recycleAnim(binding.homeRv)
                binding.homeRv.adapter = ticket
                //空页面
                ticket.setEmptyView(R.layout.empty_city_friend)
                //加载事件
                ticket.loadMoreModule.setOnLoadMoreListener {
                    // The last loaded row's id is sent as the paging cursor, which needs at least
                    // one row in the list.
                    val lastId = ticket.data.last().id
                    friendVM.getTicketList(lastId)
                }
                ticket.setOnItemClickListener { adapter, view, position ->
                    adapter.data[position].apply {
                        val mBean = this as VoteTicketHomeBean
                        startActivity<TicketMsgActivity>("ticketBean" to GsonUtils.toJson(mBean))
                    }
                }
                ticket.setOnItemChildClickListener { adapter, view, position ->
                    adapter.data[position].apply {
                        val mBean = this as VoteTicketHomeBean
                        // Only tickets with isVotes equal to 0 open the vote screen; other child
                        // clicks do nothing.
                        if (mBean.isVotes == 0){
                            startActivity<TicketVoteActivity>("ticketId" to mBean.id)
                        }
                    }
                }
            }else{
                (binding.homeRv.adapter as HomeTicketAdapter).setLoadData(friendVM.homePage,it)
            }
        })
        friendVM.getTicketList()

    }
}
