/*
 * Handles an OkHttp WebSocket and turns its JSON text frames into stored chat records. Each frame
 * is dispatched on its event field, and incoming messages are written through the two DAOs on an
 * IO coroutine. The close and failure callbacks drive the client's state: a close outside logout
 * sets IDLE and reconnects, while a failure only sets IDLE. Senders in the "black_list"
 * shared-preference set are dropped. A message goes live through EventBus when a key for its
 * sender is registered; otherwise it is marked new and counted as unread.
 */
package com.mellatia.servant.data.netmodel.socket

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.bean.MsgType
import com.mellatia.servant.data.db.Chat
import com.mellatia.servant.data.db.ChatDao
import com.mellatia.servant.data.db.ChatUserInfo
import com.mellatia.servant.data.db.ChatUserInfoDao
import com.mellatia.servant.entity.ReceiveSocketMessageBean
import com.mellatia.servant.entity.ReceiveSocketPMessageBean
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.viewmodel.InjectorFactory
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class OkhttpWebSocketListener(private val okhttpWebSocketClient: OkhttpWebSocketClient,val chatUserInfoDao: ChatUserInfoDao,val chatDao: ChatDao) :
    WebSocketListener() {

    private val TAG = "OkhttpWebSocketListener"

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Log.e(TAG, "链接")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        Log.e(TAG, "关闭")
        // A close after logout must not reconnect. In any other state, the state is reset to IDLE
        // before reConnect is called.
        if (okhttpWebSocketClient.socketState == OkhttpWebSocketClient.SocketState.LOGOUT) return
        okhttpWebSocketClient.setState(OkhttpWebSocketClient.SocketState.IDLE)
        okhttpWebSocketClient.reConnect()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        t.printStackTrace()
        // A failure only sets IDLE and does not call reConnect here.
        okhttpWebSocketClient.setState(OkhttpWebSocketClient.SocketState.IDLE)
        Log.e(TAG, response?.message ?: "异常")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        Log.e("onMessage", text)
        // Any exception from parsing or handling a frame is caught and printed, so a malformed
        // frame is only logged.
        try {
            val receiveSocketMessage =
                Gson().fromJson(text, ReceiveSocketPMessageBean::class.java)
            // The connection is marked CONNECTED only by the server's "open" event, not by onOpen.
            when (receiveSocketMessage.event) {
                "open" -> okhttpWebSocketClient.setState(OkhttpWebSocketClient.SocketState.CONNECTED)
                "message" -> {
                   val message = receiveSocketMessage.data
                    if (message!=null){
                        // This return leaves onMessage entirely, so a message without a sender is
                        // ignored.
                        if (message.sendUser==null)return
                        val blackList = DomiApplication.sp.getStringSet("black_list",null)
                        if (blackList!=null&&blackList.contains(message.sendUser!!.id))return
                        // A gift message is stored as a text message with fixed content, and its
                        // type is mapped as TEXT.
                        val data = if (message.msgType == MsgType.GIFT.value) "你好" else message.data
                        val chat = Chat(
                            message.sendUser!!.id,
                            MsgType.socketType2MsgType(if (message.msgType == MsgType.GIFT.value) MsgType.TEXT.value else message.msgType),
                            data,
                            message.sendTime,
                            message.flag,
                            false,
                            2
                        )
                        chat.apply {
                            msgCount = 1
                        }
                        // When the sender id is a registered EventBus key, the chat is posted to
                        // that observer and newMessage is left as constructed. Otherwise
                        // newMessage is set, which dealReceiveMsg turns into an unread count of 1.
                        if (EventBus.instance.hasKey(message.sendUser!!.id)) EventBus.instance.with<Chat>(message.sendUser!!.id).postValue(
                            chat
                        ) else chat.newMessage = true
                        dealReceiveMsg(
                            message,
                            chat
                        )
                    }
                }
                "error" -> {
                    Log.e("socketClient_error", receiveSocketMessage.errorMessage)
                }
                // 发送成功回执 msg = "flag:剩余免费条数"；违规提醒
                "success" -> EventBus.instance.with<String>("domi_msg_send_success").postValue(receiveSocketMessage.errorMessage)
                "alert" -> receiveSocketMessage.data?.let {
                    EventBus.instance.with<ReceiveSocketMessageBean>("domi_msg_send_need_alert").postValue(it)
                }
                "service"->{
                    val message = receiveSocketMessage.data
                    // A "service" frame without data or a sender is ignored.
                    if (message==null||message.sendUser==null)return
                    updateCustomer(message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateCustomer(receiveSocketMessage: ReceiveSocketMessageBean){
        // The DAO and repository calls run on an IO-dispatcher coroutine, off the socket callback.
        GlobalScope.launch(Dispatchers.IO) {
            if (receiveSocketMessage.sendUser == null) return@launch
            // 客服
            val chatUserInfo = chatUserInfoDao.selectCustomerServer()
                ?: InjectorFactory.provideUserRepository().addServiceBean().apply { id = chatUserInfoDao.insert(this) }
            // If selectCustomerServer finds no record, a bean from the user repository is inserted
            // and its id is set from the value insert returns.
            chatUserInfo?.apply {
                this.lastMsgType = MsgType.socketType2MsgType(receiveSocketMessage.msgType)
                // Customer-service messages use the EventBus key "1". With no observer, count is
                // 1, so newCount goes for example from 3 to 4, and the chat is stored with its
                // flag argument set to true. With an observer, count is 0.
                val count = if (EventBus.instance.hasKey("1")) 0 else 1
                this.newCount += count
                this.lastMessageContent = receiveSocketMessage.data
                this.lastTime = receiveSocketMessage.sendTime
                chatUserInfoDao.update(this)
                // Customer-service chats are stored under the fixed key "1" rather than the sender
                // id.
                val chat = Chat("1", MsgType.socketType2MsgType(
                    receiveSocketMessage.msgType
                ),
                    receiveSocketMessage.data,
                    receiveSocketMessage.sendTime,
                    receiveSocketMessage.flag,
                    count == 1)
                chatDao.insert(chat)
            }
            val repository = InjectorFactory.provideChatRepository()
            // The receipt passes the raw flag here, unlike dealReceiveMsg, which sends a JSON
            // array.
            repository.imCallRes(receiveSocketMessage.flag)
        }
    }

    private fun dealReceiveMsg(
        receiveSocketMessage: ReceiveSocketMessageBean,
        chat: Chat
    ) {
        // With no sender, nothing is stored or acknowledged.
        val user = receiveSocketMessage.sendUser ?:return
        GlobalScope.launch(Dispatchers.IO) {
            // The chat row is inserted before the conversation summary is created or updated.
            chatDao.insert(chat)
            val count = if (chat.newMessage) 1 else 0
            val chatUserInfo = chatUserInfoDao.select(chat.appKey)
            // A sender's first message creates a summary and posts the sender id to
            // "domi_receive_new_user_message". Later messages refresh the last-message fields and
            // header, and add count to newCount.
            if (chatUserInfo == null) {
                val newChatUserInfo = ChatUserInfo(
                    user.id,
                    user.nick?:"",
                    chat.time,
                    chat.msgType,
                    chat.time,
                    chat.data,
                    1,
                    user.image,
                    age = user.age
                ).apply {
                    this.newCount = count
                }
                chatUserInfoDao.insert(newChatUserInfo)
                EventBus.instance.with<String>("domi_receive_new_user_message")
                    .postValue(user.id)
            } else {
                chatUserInfo.apply {
                    this.lastMessageContent = chat.data
                    this.lastTime = chat.time
                    this.loginTime = chat.time
                    this.lastMsgType = chat.msgType
                    this.header = user.image
                    this.newCount += count
                }
                chatUserInfoDao.update(chatUserInfo)
            }
            val repository = InjectorFactory.provideChatRepository()
            // A flag of "abc" is acknowledged as the JSON string ["abc"].
            repository.imCallRes(JSONObject.toJSONString(listOf(chat.flag)))
        }
    }
}
