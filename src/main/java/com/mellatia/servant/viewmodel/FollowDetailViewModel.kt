/*
 * Sends a follow request for a user through the repository on the view model's coroutine scope and
 * reports success to a callback, while a refresh only resets the page counter.
 */
package com.mellatia.servant.viewmodel

import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.repository.AppFollowDetailRepository
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.launch

class FollowDetailViewModel(
    private val repository: AppFollowDetailRepository) : BaseLoadingViewModel() {

    var pageNo = 0

    override fun netLoad() {
        pageNo = 0
    }

    fun followUser(userId: String?, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            // A null userId is sent as an empty string; the callback runs only when the response
            // reports success and otherwise is not called.
            val response = catch { repository.followUser(userId ?: "") }
            response.apply {
                if (response.getSuccess())
                    callback.invoke(true)
            }
        }
    }

}
