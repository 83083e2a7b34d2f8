/*
 * Joins the local chat tables, reached through ChatDao and ChatUserInfoDao, with DomiAPI calls for
 * sending messages, transfer status and user labels. Most methods forward a single call.
 * saveMessage coordinates both DAOs: it writes the message, then creates or refreshes the
 * conversation summary row keyed by appKey, and it announces new conversations on the EventBus.
 * Conversation lists are exposed as LiveData, so observers can follow those writes. A single
 * shared instance comes from getInstance, which keeps the DAOs and API passed on its first call.
 */
package com.mellatia.servant.data.repository

import androidx.lifecycle.LiveData
import com.mellatia.servant.bean.OfflineMessageDetailP
import com.mellatia.servant.bean.OfflineMessageNew
import com.mellatia.servant.data.db.Chat
import com.mellatia.servant.data.db.ChatDao
import com.mellatia.servant.data.db.ChatUserInfo
import com.mellatia.servant.data.db.ChatUserInfoDao
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.netmodel.DomiAPI
import com.mellatia.servant.entity.ChatLabelItemBean
import com.mellatia.servant.entity.IMSendStatusBean
import com.mellatia.servant.entity.SimplesUserBean
import com.mellatia.servant.eventObserve.EventBus

/**
 * Data module for [Chat]
 */
class ChatRepository private constructor(
    private val chatDao: ChatDao,
    private val chatUserInfoDao: ChatUserInfoDao,
    private val iApi: DomiAPI
) {

    /**
     * 获取会话列表
     */
    fun getChatInfoList(loginUserAppKey:String): LiveData<List<ChatUserInfo>> {
        // Returns the DAO's LiveData of conversations for the logged-in user's key, so observers
        // can see rows changed by saveMessage and updateChatList.
        return chatUserInfoDao.queryChatList(loginUserAppKey)
    }

    /**
     * 根据会话id 获取聊天记录
     */
    suspend fun getChat(appKey: String?): List<Chat> {
        return chatDao.queryList(appKey)
    }


    /**
     * 根据会话id 获取离线转接状态记录
     */
    suspend fun getDepartMsg(chatUserKey: String?): BaseResponse<OfflineMessageDetailP?> {
        // Builds the path with the chat user key as the user parameter; for example, key u1 gives
        // v100/get_history_chat?user=u1.
        return iApi.getIMDepartList("v100/get_history_chat?user=${chatUserKey}")
    }

    /**
     * 查询转接服务号相关信息
     */
    suspend fun getServiceIM(appKey:String? = null):BaseResponse<SimplesUserBean>{
        return iApi.getServiceIM(appKey)
    }

    /**
     * 发送服务号的问题
     */
    suspend fun sendServiceIM(to_user:String?,data:String?,chat_type:Int,use_type:Int = 1): BaseResponse<*> {
        return iApi.sendServiceIM(to_user,data,chat_type,use_type)
    }

    /**
     * 发送消息
     */
    suspend fun sendIM(to_user:String?,data:String?,chat_type:Int,use_type:Int = 1): BaseResponse<IMSendStatusBean?> {
        return iApi.sendIM(to_user,data,chat_type,use_type)
    }

    /**
     * 转接确认事件
     */
    suspend fun imCallRes(flags: String?): BaseResponse<*> {
        return iApi.IMCallRes(flags)
    }

    /**
     * 获取会话转接状态
     */
    suspend fun getDepart(): BaseResponse<List<OfflineMessageNew>> {
        return iApi.getDepartNum("v100/get_history_chat_num")
    }


    /**
     * 更新会话列表
     */
    suspend fun updateChatList(chatUserList: List<ChatUserInfo>) {
        chatUserInfoDao.updateList(chatUserList)
    }

    /**
     * 保存一条消息
     */
    suspend fun saveMessage(chat: Chat,nick:String?,header:String?,sex:Int = 1,age:Int = 0) {
        // The message is stored first, and then the conversation summary for chat.appKey is
        // created or refreshed so the list shows this message as the latest.
        chatDao.insert(chat)
        val info = chatUserInfoDao.select(chat.appKey)
        if (info == null) {
            // The new-conversation event carries the appKey and is posted before the summary row
            // is inserted.
            EventBus.getInstance().with<String>("domi_receive_new_user_message").postValue(chat.appKey)
            val newInfo = ChatUserInfo(
                chat.appKey,
                nick ?: "",
                chat.time,
                chat.msgType,
                chat.time,
                chat.data,
                sex = sex,
                header = header,
                age = age
            )
            chatUserInfoDao.insert(newInfo)
        } else {
            // Existing rows keep their nick and header, but age and sex are always overwritten,
            // using the defaults 0 and 1 when the caller omits them.
            info.lastMessageContent = chat.data
            info.lastMsgType = chat.msgType
            info.lastTime = chat.time
            info.age = age
            info.sex = sex
            chatUserInfoDao.update(info)
        }
    }

    /**
     * 保存一组消息
     */
    suspend fun saveChatList(chat: List<Chat>?) {
        chatDao.insertList(chat)
    }

    /**
     * 更新一条会话
     */
    suspend fun updateUserInfo(chatUserInfo: ChatUserInfo): Int {
        return chatUserInfoDao.update(chatUserInfo)
    }

    /**
     * 清除聊天记录
     */
    suspend fun clearChatInfoByKey(appKey: String) {
        // Removes the conversation summary first, then the messages stored under the same key.
        chatUserInfoDao.clearByKey(appKey)
        chatDao.clearByKey(appKey)
    }

    companion object {

        // For Singleton instantiation
        @Volatile
        private var instance: ChatRepository? = null

        fun getInstance(
            chatDao: ChatDao, chatUserInfoDao: ChatUserInfoDao,iApi:DomiAPI
        ): ChatRepository {
            return instance ?: synchronized(this) {
                instance ?: ChatRepository(chatDao, chatUserInfoDao,iApi).also { instance = it }
            }
        }
    }

    /**
     * 获取用户标签
     */
    suspend fun getUserLabel(
        userList:String?
    ): BaseResponse<List<ChatLabelItemBean>?> {
        return iApi.getUserMsgByIm(userList)
    }
}
