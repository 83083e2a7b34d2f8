/*
 * Shows the user's chat list with pull-to-refresh, a sort dialog and notification counts, all
 * bound to the layout. Each emission of the list view model's chatUsesList creates the adapter on
 * first use and then re-sorts the rows by the stored sTypeCode. Selecting a row opens
 * ChatActivity; the adapter's other callback deletes the chat after a confirmation dialog.
 * onVisible registers the new-message event observer and loads the list only while pageState is 0,
 * and onResume reloads notifications each time.
 */
package com.mellatia.servant.ui.otherModel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mellatia.servant.R
import com.mellatia.servant.data.db.ChatUserInfo
import com.mellatia.servant.databinding.FragmentChatListBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.BaseBindingAdapter
import com.mellatia.servant.ui.adapter.IMMessageListAdapter
import com.mellatia.servant.ui.base.BaseFragment
import com.mellatia.servant.ui.imModel.ChatActivity
import com.mellatia.servant.utilities.APPAnimationTool
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.viewmodel.ChattingViewModel
import com.mellatia.servant.viewmodel.ChattingViewModelFactory
import com.mellatia.servant.viewmodel.IMUserListViewModel
import com.mellatia.servant.viewmodel.IMUserListViewModelFactory
import com.mellatia.servant.viewmodel.NewNotificationLiveData
import com.mellatia.servant.viewmodel.NotificationViewModel
import com.mellatia.servant.viewmodel.NotificationViewModelFactory
import org.jetbrains.anko.internals.AnkoInternals

class MessageFragment : BaseFragment<FragmentChatListBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = MessageFragment()
    }


    /**
     * Scoped to the host activity rather than to this fragment, so it is kept across this
     * fragment's view recreation.
     */
    private val notificationViewModel: NotificationViewModel by activityViewModels { NotificationViewModelFactory() }
    private val chatUserListViewModel: IMUserListViewModel by viewModels { IMUserListViewModelFactory() }
    private val chattingViewModel: ChattingViewModel by viewModels { ChattingViewModelFactory() }
    /**
     * Null until the first list emission calls setRVAdapter.
     */
    private var chatUserListAdapter: BaseBindingAdapter<ChatUserInfo, *>?=null

    override fun getLayoutId(): Int = R.layout.fragment_chat_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.messageVM=chatUserListViewModel
        binding.notificationVM=notificationViewModel
        binding.notificationCount= NewNotificationLiveData
        // Top padding equal to the status bar height keeps the title below the status bar.
        binding.titleP.setPadding(0,SupportUtil.getStatusBarHeight(),0,0)
        binding.srlRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.titleStr.setOnClickListener {
            // The dialog opens with the current sort code. The chosen code is saved in the view
            // model, so later list emissions sort the same way. The safe cast passes null if no
            // list has arrived yet.
            SeeMeDetailSetDialog(chatUserListViewModel.sTypeCode, object : OnMKSortChatCallBack {
                override fun onSortChatListCall(typeCode: Int) {
                    chatUserListViewModel.sTypeCode = typeCode
                    chatUserListViewModel.sortListDataByType(chatUserListAdapter as? IMMessageListAdapter, typeCode)
                }
            }).show(childFragmentManager, "sort")
        }
        binding.srlRefresh.setOnRefreshListener {
            notificationViewModel.getNotification()
            chatUserListViewModel.queryChatUserList()
        }
        // Only a false value is applied, which stops the spinner; the swipe gesture itself turns
        // the spinner on.
        chatUserListViewModel.chatUserListRefreshing.observe(viewLifecycleOwner) { k ->
            if (!k) binding.srlRefresh.isRefreshing=k
        }
        // The emitted list is not read here. The adapter is created on the first emission, then
        // sorted with the saved code on every emission.
        chatUserListViewModel.chatUsesList.observe(viewLifecycleOwner) { _ ->
            if(binding.rvChat.adapter==null){
                setRVAdapter()
            }
            chatUserListViewModel.sortListDataByType(chatUserListAdapter as IMMessageListAdapter,chatUserListViewModel.sTypeCode)
        }
    }

    private fun setRVAdapter() {
        // First callback: the unread count is reset before the chat opens, and the row is redrawn
        // to show zero. userType 1 uses the key "1", otherwise appKey; removeChatUser uses the
        // same rule.
        chatUserListAdapter= IMMessageListAdapter(arrayListOf(),{ adp, data, pos ->
                data.newCount = 0
                AnkoInternals.internalStartActivity(requireActivity(), ChatActivity::class.java, arrayOf("chat_name" to data.nick, "chat_header" to data.getShowHeader(),  "chat_key" to if(data.userType == 1) "1" else data.appKey,     "user_type" to data.userType))
                adp.notifyItemChanged(pos)
                chatUserListViewModel.removeNewNotice(data)
        },{ adp, item, pos ->
            // Ask before deleting the chat; the item is redrawn when the dialog closes
            if(item.appKey!="-999") {
                // Items whose appKey is "-999" get no dialog and cannot be deleted.
                PopUtil.createTextDialog(requireContext(),
                    "删除", "删除该聊天吗？", clickListener = { _, d ->
                        chatUserListViewModel.removeChatUser(if(item.userType==1)"1" else item.appKey)
                        (adp.getData() as MutableList<ChatUserInfo>).removeAt(pos)
                        adp.notifyItemRemoved(pos)
                        d.dismiss()
                    }).apply {
                    setOnDismissListener {
                        adp.notifyItemChanged(pos)
                    }
                }.show()
            }
        })
        // Applied before the adapter is attached.
        APPAnimationTool.recycleAnim(binding.rvChat)
        binding.rvChat.adapter=chatUserListAdapter
    }

    override fun onVisible() {
        notificationViewModel.seeSystemNotificationOpenStatus()
        // The key is cleared and observed again on each visible pass. The list is queried only
        // while pageState is 0.
        if(chatUserListViewModel.pageState==0) {
            EventBus.getInstance().clearKey("domi_receive_new_user_message", viewLifecycleOwner)
            EventBus.getInstance().with<String>("domi_receive_new_user_message")
                .observe(viewLifecycleOwner) {
                    chatUserListViewModel.getUserLabel(it)
                }
            chatUserListViewModel.queryChatUserList()
            chattingViewModel.getServiceMsg()
        }
    }

    /**
     * Nothing is paused or released when the fragment is hidden.
     */
    override fun onInvisible() {

    }

    /**
     * Notifications reload on every resume, whatever the value of pageState.
     */
    override fun onResume() {
        super.onResume()
        notificationViewModel.getNotification()
        notificationViewModel.getNewNotification()
    }

}
