/*
 * Keeps the current user's conversation list for the message screen, backed by the local chat list
 * that the repository exposes as LiveData. queryChatUserList copies that list and moves the first
 * service conversation (appKey "1", userType 1) to the front. It then merges in the offline
 * messages returned by getDepart, saves the result through updateChatList, and finally calls
 * getUserLabel with the user-to-user keys. sortListDataByType relies on that order: it treats
 * entry 0 as the service conversation and sorts only the rest. Both merge steps change shared
 * ChatUserInfo objects in place, so the LiveData's own elements change before the repository
 * write.
 */
package com.mellatia.servant.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.bean.MsgType
import com.mellatia.servant.bean.OfflineMessageNew
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.ChatUserInfo
import com.mellatia.servant.data.repository.ChatRepository
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.ui.adapter.IMMessageListAdapter
import com.mellatia.servant.ui.base.BaseAndroidViewModel
import com.mellatia.servant.ui.imModel.ContactActivity
import com.mellatia.servant.utilities.DateTool
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class IMUserListViewModel(
    private val chatRepository: ChatRepository,
    private val userRepository: UserRepository,
) : BaseAndroidViewModel() {

    /**
     * Set to true when queryChatUserList starts and back to false once the merged list has been
     * written.
     */
    val chatUserListRefreshing = MutableLiveData<Boolean>()

    var sTypeCode = 0
    var pageState = 0
    /**
     * Evaluated at construction, so CommonInfo.userInfo and its appKey must already be set, or the
     * !! throws.
     */
    val chatUsesList = chatRepository.getChatInfoList(CommonInfo.userInfo?.appKey!!)


    fun queryChatUserList() {//获取真正的离线消息
        viewModelScope.launch {
            chatUserListRefreshing.postValue(true)
            // toMutableList gives a new list holding the same ChatUserInfo references, so
            // reordering does not touch the LiveData list but field edits below do; with no value
            // yet it starts empty.
            val chatUserList = chatUsesList.value?.toMutableList() ?: arrayListOf()//当前的聊天对象列表
            val initChatList = chatUserList.filter {
                it.appKey == "1" && it.userType == 1  //查询是否有客服对话
            }
            val serviceBean: ChatUserInfo? =
                if (initChatList.isNotEmpty()) {
                    val firstService = initChatList[0]
                    try {
                        // Every matching service entry is dropped so only one, the first, is put
                        // back at index 0.
                        chatUserList.removeAll(initChatList)
                    } catch (ex: Exception) {
                        // 移除失败时仍保留取出的客服对话
                    }
                    firstService
                } else {
                    null
                }
            if (serviceBean != null) {  //添加到开始
                if (serviceBean.appKey != "1")
                    serviceBean.appKey = "1"
                chatUserList.add(0, serviceBean)
            }

            // catch wraps the request, and the code below reads only its data field, treating
            // missing data as an empty result.
            val departRes = catch {
                chatRepository.getDepart()
            }

            val data = departRes.data?.toMutableList() ?: arrayListOf<OfflineMessageNew>()
            if (data.isEmpty()) {
                chatRepository.updateChatList(chatUserList)
                pageState = 2
            } else {
                // 只在原有的本地列表中查找，新加入的对象不参与匹配
                val localSize = chatUserList.size
                for (userDB in data) {
                    var index = -1
                    // Matching is by the other user's id, or the service row against any message
                    // whose event is "service"; e.g. local [service, "42"] and a server item for
                    // user "42" gives index 1.
                    if (localSize > 0) {
                        for (i in 0 until localSize) {
                            if (chatUserList[i].appKey == userDB.user.id ||
                                (chatUserList[i].appKey == "1" && userDB.lastChat.event == "service")
                            ) {
                                index = i
                                break
                            }
                        }
                    }
                    val msg = userDB.lastChat
                    if (msg.event == "service")
                        userDB.user.nick = "客服留言"

                    if (index >= 0) {
                        // An unchanged sendTime means this message was already merged, so skipping
                        // it keeps newCount from being counted twice; otherwise e.g. newCount 2
                        // plus count 3 gives 5.
                        if (chatUserList[index].lastTime != msg.sendTime) {
                            chatUserList[index].newCount += userDB.count
                            chatUserList[index].lastMsgType =
                                MsgType.socketType2MsgType(msg.chatType)
                            chatUserList[index].lastTime = msg.sendTime
                            chatUserList[index].lastMessageContent = msg.data
                            chatUserList[index].nick = userDB.user.nick
                            chatUserList[index].age = userDB.user.age
                            // Turns escaped "\/" sequences in the image URL into plain slashes.
                            chatUserList[index].header = userDB.user.image.replace("\\/", "/")
                            chatUserList[index].chat2UserAppKey = CommonInfo.userInfo?.appKey ?: ""
                        }
                    } else {
                        chatUserList.add(userDB.toChatUserList())
                    }
                }
                chatRepository.updateChatList(chatUserList)
                pageState = 2
            }
            chatUserListRefreshing.postValue(false)
            // Only userType 0 rows are sent, as one comma-joined string such as "42,57"; an empty
            // string makes getUserLabel return at once.
            getUserLabel(chatUserList.filter { it.userType == 0 }  //只查询用户与用户的标签，不查询用户与客服的标签
                .joinToString(",") { it.appKey })//获取端点对象的标签数据
        }
    }

    fun getUserLabel(userList: String) {//获取用户标签
        // Nothing to look up, so no request is made.
        if (userList.isEmpty()) return
        viewModelScope.launch {
            val response = catch {
                chatRepository.getUserLabel(userList)
            }
            // Reads the LiveData's current value rather than the list just merged, and falls back
            // to empty when there is none.
            val chatUseList = chatUsesList.value ?: arrayListOf()
            if (response.getSuccess()) {
                response.data?.let { data ->
                    data.forEach { bean ->
                        for (info in chatUseList) {
                            // Only the first row with the same appKey is updated for each label
                            // entry.
                            if (info.appKey == bean.appKey) {
                                info.header = bean.image
                                info.route = bean.route
                                info.sex = bean.sex
                                info.age = bean.age
                                info.vip = bean.vip
                                info.vipLevel = bean.vipLevel
                                info.face = bean.isFace
                                info.isGoddess = bean.isGoddess
                                info.chat2UserAppKey = CommonInfo.userInfo?.appKey?:""
                                break
                            }
                        }
                    }
                    chatRepository.updateChatList(chatUseList)
                }
            }
        }
    }

    fun removeNewNotice(chatUserInfo: ChatUserInfo) {
        // Both repository writes run on the IO dispatcher and return without waiting.
        viewModelScope.launch(Dispatchers.IO) {
            chatRepository.updateUserInfo(chatUserInfo)
        }
    }

    fun removeChatUser(appKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            chatRepository.clearChatInfoByKey(appKey)
        }
    }

    fun sortListDataByType(
        adp: IMMessageListAdapter?,
        sortType: Int = 0
    ) {//在线用户的排序方式 0=按照默认的时间
        //1=按照未读消息的数量
        //2=按照登录的时间
        //3=按照距离的排序
        // adp 仅用于刷新列表数据
        // 客服留言的ChatUserInfo 最外层 则需要拿出来
        viewModelScope.launch(Dispatchers.IO) {
            // With no adapter there is nothing to refresh, so the sort is skipped.
            val adapter = adp ?: return@launch
            val list = chatUsesList.value ?: arrayListOf()
            if (list.size <= 0) {
                return@launch
            }
            // Type 4 builds a fresh service entry, but its when branch yields an empty list, so
            // the adapter then shows only that entry.
            val serviceBean =
                if (sortType == 4) { //重新创建一个service 实例对象
                    userRepository.addServiceBean()
                } else {
                    list[0]
                }

            // A view of everything after the assumed service row; a one-item list gives an empty
            // view.
            val tempList = list.subList(1, list.size)
            val sortList = when (sortType) {
                0 -> {
                    tempList.sortedByDescending { it.lastTime }.toMutableList()
                }
                1 -> {
                    // Unread rows come first, each group newest first; e.g. A(2 unread, time 5),
                    // B(0, 9), C(1, 7) becomes C, A, B.
                    val innerTopInfoList = tempList.filter { it.newCount > 0 }
                        .sortedByDescending { it.lastTime }
                    val lastMessageInfoList = tempList.filterNot { innerTopInfoList.contains(it) }
                        .sortedByDescending { it.lastTime }
                    arrayListOf<ChatUserInfo>().apply {
                        addAll(innerTopInfoList)
                        addAll(lastMessageInfoList)
                    }
                }
                2 -> {
                    tempList.sortedByDescending { it.loginTime }.toMutableList()
                }
                3 -> {
                    tempList.sortedByDescending { it.juli }.toMutableList()
                }
                else -> {
                    arrayListOf<ChatUserInfo>()
                }
            }
            // The service row is put back on top after sorting, so it never moves.
            sortList.add(0, serviceBean)
            // The adapter is updated on the main thread because this coroutine runs on IO.
            withContext(Dispatchers.Main) {
                adapter.setData(sortList)
            }
        }

    }


    fun getTempServiceBean(): ChatUserInfo {//客服留言的临时bean 只是用于显示
        // Positional arguments: appKey "1" marks the service row, both time fields get the current
        // time, and a missing user gives an empty owner key.
        return ChatUserInfo(
            "1",
            "客服留言",
            DateTool.currentString(),
            MsgType.TEXT.value,
            DateTool.currentString(),
            "欢迎加入“旅配”，有任何问题请随时咨询我哦！～",
            0,
            null,
            0,
            0,
            1,
            0,
            0,
            null,
            null,
            null,
            null,
            CommonInfo.userInfo?.appKey ?: "",
            0,
            "1,${CommonInfo.userInfo?.appKey ?: ""}",
            0
        )
    }

    fun gotoChatPeople(view: View) {
        // Starts ContactActivity from the clicked view's context.
        view.context.startActivity<ContactActivity>()
    }
}
