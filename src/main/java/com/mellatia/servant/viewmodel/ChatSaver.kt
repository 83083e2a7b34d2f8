/*
 * Saves one chat message through the view model's chatRepository, attaching the view model's
 * chatName and chatImage plus the given sex and age.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.db.Chat
import kotlinx.coroutines.CoroutineScope

internal class ChatSaver(
    private val msg: Chat,
    private val viewModel: ChattingViewModel,
    private val sex: Int,
    private val age: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The appKey is rewritten on the copy, not on msg, so the caller's message keeps its own
        // key.
        val chatCopy = msg.copy()
        // Chats of type 4 are stored under the service key "1"
        if (viewModel.type == 4) {
            chatCopy.appKey = "1"
        }
        viewModel.chatRepository.saveMessage(
            chatCopy,
            viewModel.chatName,
            viewModel.chatImage,
            sex,
            age
        )
    }
}
