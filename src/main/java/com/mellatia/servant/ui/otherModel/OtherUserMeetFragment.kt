/*
 * Shows one user's invitation posts as a paged list with swipe-to-refresh. Every load picks the
 * user the same way: if the "isMe" argument is true it uses CommonInfo.getUserInfo()'s userId,
 * otherwise the "userId" argument. lazyInit first wires the refresh, delete and list observers,
 * then requests the first page from DMInvitationMeetViewModel. The first invitationList result
 * builds the adapter, and later results are handed to that adapter. Item buttons delete a post
 * through a popup menu, start a contact lookup through SeeViewModel or WeChatAboutViewModel, or
 * open InvitationDetailActivity.
 */
package com.mellatia.servant.ui.otherModel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.brisavo.servant.comm.lib.solution.base.BaseBindingSupportFragment
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.FragmentOtherMeetBinding
import com.mellatia.servant.entity.InvitationListBean
import com.mellatia.servant.ui.adapter.InvitationMeetMeAdapter
import com.mellatia.servant.ui.homeModel.InvitationDetailActivity
import com.mellatia.servant.ui.view.HomeMenuStringArrayPop
import com.mellatia.servant.ui.view.OnMenuClick
import com.mellatia.servant.utilities.GsonUtils
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModel
import com.mellatia.servant.viewmodel.DMInvitationMeetViewModelFactory
import com.mellatia.servant.viewmodel.SeeViewModel
import com.mellatia.servant.viewmodel.SeeViewModelFactory
import com.mellatia.servant.viewmodel.WeChatAboutViewModel
import com.mellatia.servant.viewmodel.WeChatAboutViewModelFactory
import org.jetbrains.anko.startActivity

class OtherUserMeetFragment : BaseBindingSupportFragment<FragmentOtherMeetBinding>() {

    companion object {
        /**
         * userId is stored with putSerializable and later read with getString, which returns it
         * because the stored value is a String; a null userId stays null.
         */
        @JvmStatic
        fun newInstance(userId: String?, sort: Int, isMe:Boolean=false) =
            OtherUserMeetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("userId", userId)
                    putInt("sort", sort)
                    putBoolean("isMe", isMe)
                }
            }
    }

    /**
     * All three view models are scoped to this fragment through viewModels, so they last as long
     * as the fragment and keep their LiveData across view recreation.
     */
    private val mainVM: DMInvitationMeetViewModel by viewModels {
        DMInvitationMeetViewModelFactory()
    }

    private val seeViewModel: SeeViewModel by viewModels {
        SeeViewModelFactory()
    }

    private val weChatVM: WeChatAboutViewModel by viewModels {
        WeChatAboutViewModelFactory()
    }

    override fun getLayoutId(): Int = R.layout.fragment_other_meet

    override fun lazyInit() {
        binding.proRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.proRefresh.setOnRefreshListener {
            // When "isMe" is true the "userId" argument is ignored, even if one was given.
            val userId = if (arguments?.getBoolean("isMe") == true) {
                CommonInfo.getUserInfo()?.userId
            } else {
               arguments?.getString("userId")
            }
            mainVM.getInvitationList(userId)
        }
        // After a successful delete the list is requested again without the load-more flag, so the
        // removed post drops out of the list.
        mainVM.deleteInviSicc.observe(viewLifecycleOwner){
            val userId = if (arguments?.getBoolean("isMe") == true) {
                CommonInfo.getUserInfo()?.userId
            } else {
                arguments?.getString("userId")
            }
            mainVM.getInvitationList(userId)
        }
        mainVM.invitationList.observe(viewLifecycleOwner){
            // Every result hides the progress view and stops the refresh spinner, whether it came
            // from the first load, a refresh or a load-more.
            binding.proUser.visibility = View.GONE
            binding.proRefresh.isRefreshing = false
            // The adapter is built only on the first result. Later results go to setLoadData
            // together with mainVM.invitationPageNo.
            if (binding.meetRv.adapter == null) {
                binding.meetRv.adapter = InvitationMeetMeAdapter(it).apply {
                    loadMoreModule.setOnLoadMoreListener {
                        val userId = if (arguments?.getBoolean("isMe") == true) {
                            CommonInfo.getUserInfo()?.userId
                        } else {
                            arguments?.getString("userId")
                        }
                        // The true argument marks this request as the load-more path, unlike the
                        // other calls.
                        mainVM.getInvitationList(userId,true)
                    }
                    setEmptyView(R.layout.empty_city_circle_no_msg)
                    setOnItemChildClickListener { adapter, view, position ->
                        val bean = adapter.getItem(position)as InvitationListBean
                        when(view.id){
                            // The menu has a single entry, so poi is not checked and any selection
                            // deletes the post.
                            R.id.more_s -> {
                                val options = listOf("删除")
                                HomeMenuStringArrayPop(
                                    requireContext(),
                                    options,
                                    object : OnMenuClick {
                                        override fun onMenuClick(poi: Int) {
                                            mainVM.deleteInvi(bean.id)
                                        }
                                    }
                                ).show(view)
                            }
                            R.id.goto_char -> {
                                // On the Oppo channel the chat-number lookup is always used.
                                // Elsewhere, a non-empty weixin leads to the WeChat lookup, and an
                                // empty one falls back to the same chat-number lookup. Both calls
                                // pass uid twice and give an empty callback.
                                if (SupportUtil.isOppoChannel()){
                                    seeViewModel.getChatNumber(
                                        requireContext(),
                                        bean.uid,
                                        bean.uid,
                                        bean.nick,
                                        bean.image
                                    ) {
                                    }
                                }else if (bean.weixin.isNotEmpty()) {
                                    // runCatching discards any exception thrown by seeWeChatNum,
                                    // so a failure there does not crash the click handler.
                                    runCatching {
                                        weChatVM.seeWeChatNum(
                                            requireContext(),
                                            bean.uid
                                        )
                                    }
                                } else {
                                    seeViewModel.getChatNumber(
                                        requireContext(),
                                        bean.uid,
                                        bean.uid,
                                        bean.nick,
                                        bean.image
                                    ) {
                                    }
                                }
                            }
                            else -> {
                                // Any other child id opens the detail screen, passing the whole
                                // bean as JSON under the key "bean".
                                requireActivity().startActivity<InvitationDetailActivity>("bean" to GsonUtils.toJson(bean))
                            }
                        }
                    }
                }
            } else {
                (binding.meetRv.adapter as InvitationMeetMeAdapter).setLoadData(mainVM.invitationPageNo, it)
            }
        }
        // Initial load, run only after the observers above are registered.
        val userId = if (arguments?.getBoolean("isMe") == true) {
            CommonInfo.getUserInfo()?.userId
        } else {
            arguments?.getString("userId")
        }
        mainVM.getInvitationList(userId)
    }

    override fun onVisible() {
    }

    /**
     * The list is reloaded when the fragment becomes invisible; onVisible does nothing.
     */
    override fun onInvisible() {
        val userId = if (arguments?.getBoolean("isMe") == true) {
            CommonInfo.getUserInfo()?.userId
        } else {
            arguments?.getString("userId")
        }
        mainVM.getInvitationList(userId)
    }
}
