/*
 * Loads the stored chat list for one appKey through the view model's chatRepository.getChat.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.db.Chat
import kotlinx.coroutines.CoroutineScope

internal class ChatHistoryFetcher(private val viewModel: ChattingViewModel, private val appKey: String) {
    suspend operator fun invoke(scope: CoroutineScope): List<Chat> = viewModel.chatRepository.getChat(appKey)
}
