/*
 * Builds Chat records for outgoing messages and warning notices, and passes them to
 * ChattingViewModel for storage and ChatAdapter for display. When appKey is "1", a message goes
 * out through sendServiceIM under CommonInfo.serKey; for any other key it goes through sendIM
 * under that key. A text message is saved and shown right away, and its row is removed if the send
 * later reports failure. A media message is shown and saved only inside the send callback.
 */
package com.mellatia.servant.utilities

import android.content.Context
import com.mellatia.servant.bean.MsgType
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.Chat
import com.mellatia.servant.entity.ReceiveSocketMessageBean
import com.mellatia.servant.ui.adapter.ChatAdapter
import com.mellatia.servant.viewmodel.ChattingViewModel

object IMSendChatTools {
    /**
     * 保存并显示违规提示消息
     */
    fun sendWarningMsg(appKey: String?, socket: ReceiveSocketMessageBean, vm: ChattingViewModel, adapter: ChatAdapter?) {
        val chat = Chat(
            appKey ?: "", MsgType.ILLEGAL_TIP.value, socket.data, socket.sendTime, socket.flag, true
        )
        // The fixed values 1 and 18 go into the sex and age slots of saveMessage, which other
        // callers fill from their parameters.
        vm.saveMessage(chat, 1, 18)
        adapter?.insertMessageAtLast(chat, false)
    }
    /**
     * 发送文字IM
     */
    fun sendTextMsg(ctx: Context, appKey: String?,vm: ChattingViewModel, adapter: ChatAdapter?, sendMsg: String?,age: Int,sex: Int,callback: (Boolean) -> Unit) {
        // When adapter is null, nothing is sent or saved and callback never runs.
        adapter?.let {
            if (appKey == "1") {
                vm.sendServiceIM(ctx,CommonInfo.serKey, sendMsg ?: "", 1) {
                    if (!it) {
                        adapter.removeLastMsg(sendMsg)
                    }
                }
                // This runs as soon as the send starts, without waiting for its result, so the
                // message appears before the reply arrives; removeLastMsg takes it back on
                // failure.
                saveLocalIM(appKey,sendMsg,vm,adapter,sex,age,callback)
            } else {
                vm.sendIM(ctx,appKey ?: "", sendMsg ?: "", 1) {
                    if (!it) {
                        adapter.removeLastMsg(sendMsg)
                    }
                }
                saveLocalIM(appKey,sendMsg,vm,adapter,sex,age,callback)
            }
        }
    }



    private fun saveLocalIM(appKey: String?,sendMsg: String?,vm: ChattingViewModel, adapter: ChatAdapter?,sex: Int,age: Int, callback: (Boolean) -> Unit) {
        // The stored Chat keeps the raw appKey even when it is "1", unlike the chats built by
        // createMediaChat.
        val chat =
            Chat(appKey ?: "", MsgType.SELF_TEXT.value, sendMsg ?: "", DateTool.currentString(), RequestRandom.generatorSocketFlag())
        vm.saveMessage(chat,sex,age)
        adapter?.insertMessageAtLast(chat)
        callback(true)
    }

    fun createMediaChat(appKey: String, isVideo: Boolean, content: String): Chat {
        // Key "1" is replaced by CommonInfo.serKey, the same key sendServiceIM receives.
        val sk = if (appKey == "1") CommonInfo.serKey else appKey
        return Chat(sk, (if (isVideo) MsgType.SELF_VIDEO else MsgType.SELF_IMAGE).value, content, DateTool.currentString(), RequestRandom.generatorSocketFlag())
    }
    fun createAudioChat(appKey: String, audioPath: String): Chat {
        val sk = if (appKey == "1") CommonInfo.serKey else appKey
        return Chat(sk, MsgType.SELF_AUDIO.value, audioPath, DateTool.currentString(), RequestRandom.generatorSocketFlag())
    }

    /**
     * 发送音视频或者图片IM
     */
    fun sendMediaIM(ctx: Context,appKey: String, msgType: Int, vm: ChattingViewModel?, adapter: ChatAdapter?, chat: Chat, path: String,  sex: Int,  age: Int, callback: (Boolean) -> Unit) {
        // When vm is null, callback never fires. The lambda's result flag is not read, so the chat
        // is inserted and saved whenever the send callback runs.
        if (appKey == "1") {
            vm?.sendServiceIM(ctx,CommonInfo.serKey, path, msgType) {
                if (adapter != null) {
                    adapter.insertMessageAtLast(chat)
                    vm.saveMessage(chat,sex,age)
                    callback(true)
                } else {
                    callback(true)
                }
            }
        } else {
            vm?.sendIM(ctx,appKey, path, msgType) {
                if (adapter != null) {
                    adapter.insertMessageAtLast(chat)
                    vm.saveMessage(chat,sex,age)
                    callback(true)
                } else {
                    callback(true)
                }
            }
        }
    }
}
