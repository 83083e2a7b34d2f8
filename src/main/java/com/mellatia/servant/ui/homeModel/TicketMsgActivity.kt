/*
 * Shows one vote topic and a paged list of messages posted under it. The topic header shows the
 * question, the number of participants, the yes percentage and an animated ring. The topic arrives
 * as JSON in the "ticketBean" extra and is kept in changeBean. Messages come from the view model:
 * an empty cursor asks for the first page, and a message id asks for the page after it. The first
 * msgData emission builds the adapter and later emissions hand their items to it. A vote event
 * updates the held topic's counts locally, redraws the header and reloads the first page, and
 * onDestroy clears that event key.
 */
package com.mellatia.servant.ui.homeModel

import android.animation.ValueAnimator
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityTicketMsgBinding
import com.mellatia.servant.entity.VoteTicketHomeBean
import com.mellatia.servant.entity.VoteTicketMsgBean
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.ui.bottomSheetCustom.CommentBottomSheet
import com.mellatia.servant.ui.otherModel.TicketMsgAdapter
import com.mellatia.servant.ui.otherModel.TicketVoteActivity
import com.mellatia.servant.ui.userAboutModel.UserCenterNewActivity
import com.mellatia.servant.ui.view.CircleProgressBar
import com.mellatia.servant.utilities.APPAnimationTool
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.viewmodel.VoteTicketViewModel
import com.mellatia.servant.viewmodel.VoteTicketViewModelFactory
import org.jetbrains.anko.startActivity

class TicketMsgActivity : BaseBindingActivity<ActivityTicketMsgBinding>() {

    val friendVM by viewModels<VoteTicketViewModel> { VoteTicketViewModelFactory() }

    override fun isNeedToolBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_ticket_msg

    override fun title(): String = ""
    /**
     * Topic shown here. Every use goes through safe calls, so when it is null the header is left
     * unbound and message requests send an empty topic id.
     */
    var changeBean: VoteTicketHomeBean? = null
    override fun initData() {

        val res = intent.extras?.getString("ticketBean") ?: ""
        changeBean = GsonUtils.toObject(res, VoteTicketHomeBean::class.java)
        changeBean?.let { bindHeadData() }

        binding.homeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.mk_color)
        )
        // Pull-to-refresh restarts paging by sending an empty cursor.
        binding.homeRefresh.setOnRefreshListener {
            val id = changeBean?.id ?: ""
            friendVM.getTicketMsg("", id)
        }

        // A vote was cast: 1 counts as yes, anything else as no
        EventBus.getInstance().with<Int>("domi_add_vote_ticket_int")
            .observe(this) {
                // Counts are adjusted locally instead of refetching the topic. For example,
                // participateNum 4 with event value 1 becomes 5, and yesNum also rises by one.
                changeBean?.isVotes = 1
                changeBean?.participateNum = (changeBean?.participateNum ?: 0) + 1
                if (it != null && it == 1) {
                    changeBean?.yesNum = (changeBean?.yesNum ?: 0) + 1
                } else {
                    changeBean?.NoNum = (changeBean?.NoNum ?: 0) + 1
                }
                bindHeadData()
                val id = changeBean?.id ?: ""
                friendVM.getTicketMsg("", id)
            }

        friendVM.msgData.observe(this) { data ->
            binding.proUser.visibility = View.GONE
            binding.homeRefresh.isRefreshing = false
            // The adapter is built only on the first emission, so the listeners below are attached
            // once.
            if (binding.homeRv.adapter == null) {

                val friendAdapter = TicketMsgAdapter(data) { id, pos ->
                    val changeId = changeBean?.id ?: ""
                    friendVM.likeTicketMsg(id, changeId) {}
                    val item = (binding.homeRv.adapter as TicketMsgAdapter).getItem(pos)
                    // Like is toggled before any reply, and the request callback is empty. For
                    // example, likeNum 7 with isLikes 1 becomes likeNum 6 with isLikes 0, and a
                    // second tap restores 7 and 1.
                    item.likeNum = if (item.isLikes > 0) item.likeNum - 1 else item.likeNum + 1
                    item.isLikes = if (item.isLikes > 0) 0 else 1
                    (binding.homeRv.adapter as TicketMsgAdapter).setData(pos, item)
                }

                APPAnimationTool.recycleAnim(binding.homeRv)
                friendAdapter.setEmptyView(R.layout.empty_city_friend)
                friendAdapter.loadMoreModule.setOnLoadMoreListener{
                    // Paging cursor is the id of the last message already loaded.
                    val id = friendAdapter.data.last().id
                    val changeId = changeBean?.id ?: ""
                    friendVM.getTicketMsg(id,changeId)
                }
                friendAdapter.setOnItemChildClickListener { adapter, view, pos ->
                    val bean = adapter.getItem(pos) as VoteTicketMsgBean
                    when (view.id) {
                        R.id.comm_v -> {
                            CommentBottomSheet(
                                bean.id,
                                2
                            ) { result ->
                                if (result) {
                                    // The comment count is bumped only when the bottom sheet
                                    // reports a successful post.
                                    bean.commentNum++
                                    friendAdapter.setData(pos,bean)
                                }
                            }.show(supportFragmentManager, "")
                        }

                        R.id.user_head, R.id.user_name -> {
                            startActivity<UserCenterNewActivity>("userId" to bean.userId)
                        }
                    }
                }
                binding.homeRv.adapter = friendAdapter

            } else {
                val adapter = (binding.homeRv.adapter as TicketMsgAdapter)
                // The view model's page value is passed with the new items, and the adapter
                // decides how they merge with the list it holds.
                adapter.setLoadData(friendVM.tickMsgPage, data)
            }

        }

        binding.back.setOnClickListener {
            finish()
        }

        val idStr = changeBean?.id ?: ""
        // First page request for the topic, sent after the observers above are registered.
        friendVM.getTicketMsg("", idStr)

    }

    private fun bindHeadData() {
        changeBean?.apply {
            binding.titleView.text = content
            binding.numTicket.text = "${participateNum}人参与了投票"
            binding.numPro.text = "${proNum}% yes"
            // Any nonzero isVotes counts as already voted. The click below only opens the vote
            // screen while isVotes is 0.
            binding.goTicket.text = if (isVotes != 0) "已参与投票" else "参与投票"
            binding.proCus.setStrokeWidthDimension(10f)
            checkLoadingNet(binding.proCus,proNum)
            binding.goTicket.setOnClickListener {
                if (isVotes == 0) {
                    startActivity<TicketVoteActivity>("ticketId" to id)
                }
            }
        }
    }


    // Animates the progress ring from 1 up to the given percentage
    private fun checkLoadingNet(view: CircleProgressBar, pro: Int): ValueAnimator {
        // Progress is stepped from 1 to pro over one second. For example, pro 60 makes the ring
        // receive rising values up to 60.
        val animator2 = ValueAnimator.ofInt(1, pro)
        animator2.duration = 1000
        animator2.repeatCount = 0
        animator2.addUpdateListener { animation ->
            val currentValue = animation.animatedValue as Int
            view.setProgress(currentValue)
        }
        animator2.start()
        return animator2
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity's listener for the vote event so it no longer receives later
        // votes.
        EventBus.getInstance().clearKey("domi_add_vote_ticket_int", this)
    }
}
