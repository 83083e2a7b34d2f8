/*
 * Sends a service message through chatRepository in the view model's scope, wrapped in catch, and
 * passes only success or failure to the callback, showing no UI.
 */
package com.mellatia.servant.viewmodel

import androidx.lifecycle.viewModelScope
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.launch

fun ChattingViewModel.sendServiceIMCoroutine(
    userId: String,
    data: String, chatType: Int, useType: Int, callback: (Boolean) -> Unit
) {
    viewModelScope.launch {
        val dataS = catch { chatRepository.sendServiceIM(userId, data, chatType, useType) }
        if (dataS.getSuccess()) {
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }
    }
}
