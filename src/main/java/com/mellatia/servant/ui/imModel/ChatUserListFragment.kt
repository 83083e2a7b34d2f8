/*
 * Shows the chat user list in a RecyclerView inside a swipe-to-refresh layout, with the data and
 * sorting held by IMUserListViewModel. On each resume while the view model's pageState is 0, it
 * re-subscribes to the "domi_receive_new_user_message" EventBus key and reloads the list. When the
 * list LiveData emits, the adapter is built once and then sorted by sTypeCode. Tapping a row
 * clears its unread count and opens ChatActivity. The second row callback asks for confirmation
 * and then deletes the chat from both the view model and the adapter.
 */
package com.mellatia.servant.ui.imModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mellatia.servant.R
import com.mellatia.servant.data.db.ChatUserInfo
import com.mellatia.servant.databinding.FragmentChatListBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.adapter.BaseBindingAdapter
import com.mellatia.servant.ui.adapter.IMMessageListAdapter
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.viewmodel.IMUserListViewModel
import com.mellatia.servant.viewmodel.IMUserListViewModelFactory
import org.jetbrains.anko.startActivity

/**
 * 聊天列表
 */
class ChatUserListFragment : Fragment() {

    private lateinit var binding: FragmentChatListBinding
    /**
     * Scoped to this fragment and built by IMUserListViewModelFactory, so it survives
     * configuration changes together with the fragment.
     */
    private val chatUserListViewModel: IMUserListViewModel by viewModels{ IMUserListViewModelFactory() }
    /**
     * Stays null until the first list emission. The only value ever assigned is an
     * IMMessageListAdapter, which is what makes the cast in the list observer hold.
     */
    private var chatUserListAdapter : BaseBindingAdapter<ChatUserInfo, *>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatListBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if(chatUserListViewModel.pageState == 0){
            // This block runs on every qualifying resume, so the key is cleared for this view
            // owner before a new observer is attached.
            EventBus.getInstance().clearKey("domi_receive_new_user_message", viewLifecycleOwner)
            EventBus.getInstance().with<String>("domi_receive_new_user_message")
                .observe(viewLifecycleOwner, Observer {
                    chatUserListViewModel.getUserLabel(it)
                })
            chatUserListViewModel.queryChatUserList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.srlRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.srlRefresh.setOnRefreshListener {
            chatUserListViewModel.queryChatUserList()
        }


        //监听聊天用户列表刷新完成
        chatUserListViewModel.chatUserListRefreshing.observe(viewLifecycleOwner, Observer { refreshing ->
            if (!refreshing) { //刷新完成
                // Only false is written here, because the swipe gesture itself turns the spinner
                // on.
                binding.srlRefresh.isRefreshing = refreshing
            }
        })

        chatUserListViewModel.chatUsesList.observe(viewLifecycleOwner, Observer { userList ->
            if(binding.rvChat.adapter == null) setRVAdapter()
            // The emitted list is not read here. Instead, the view model sorts the adapter's data
            // using the current sTypeCode.
            chatUserListViewModel.sortListDataByType(chatUserListAdapter as IMMessageListAdapter, chatUserListViewModel.sTypeCode)
        })
    }

    private fun setRVAdapter(){
        chatUserListAdapter = IMMessageListAdapter(
            mutableListOf(chatUserListViewModel.getTempServiceBean()),
            { bindingAdapter, item, position ->
                item.newCount = 0
                // Redraws the row so the cleared unread count shows before the activity starts.
                bindingAdapter.notifyItemChanged(position)
                chatUserListViewModel.removeNewNotice(item)
                // For userType 1 the chat_key is the fixed "1". Otherwise it is appKey, so
                // userType 2 with appKey "abc" passes "abc".
                requireActivity().startActivity<ChatActivity>("chat_name" to item.nick, "chat_header" to item.getShowHeader(), "chat_key" to if(item.userType == 1) "1" else item.appKey, "user_type" to item.userType)
            },
            { bindingAdapter, item, position ->
                PopUtil.createTextDialog(requireContext(), "删除", "删除该聊天吗？") { _, dialog ->
                    chatUserListViewModel.removeChatUser(if(item.userType == 1) "1" else item.appKey)

                    // 从列表中删除
                    (bindingAdapter.getData() as MutableList<ChatUserInfo>).removeAt(position)
                    // The position is the one captured when the callback fired. It is removed from
                    // the adapter's data and animated out.
                    bindingAdapter.notifyItemRemoved(position)
                    dialog.dismiss()
                }.apply { setOnDismissListener { bindingAdapter.notifyItemChanged(position) } }.show()
            }
        );
        binding.rvChat.adapter = chatUserListAdapter
    }

    companion object{
        @JvmStatic
        fun newInstance(): ChatUserListFragment {
            // Creates the fragment with no arguments bundle.
            return ChatUserListFragment()
        }
    }
}
