/*
 * Holds a paged user list and a tag list as LiveData, each fetched in a viewModelScope coroutine
 * through the repository wrapped in catch.
 */
package com.mellatia.servant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.repository.UserAboutRepository
import com.mellatia.servant.entity.HomeUserBean
import com.mellatia.servant.entity.InvitationTagBen
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.launch

class DMFriendViewModel(
    private val repository: UserAboutRepository
) : BaseLoadingViewModel() {



    var homePage = 0

    var cityName = ""

    /**
     * Passed as the sort argument of every user-list request.
     */
    var homeSort = 1

    override fun netLoad() {}

    val homeUserBean = MutableLiveData<List<HomeUserBean>>()

    val invitationTag = MutableLiveData<List<InvitationTagBen>>()



    // Loads the first page, or the next one when loadMore is set
    fun getHomeUserList(loadMore: Boolean = false) {
        // A fresh load restarts at page 0, while a load-more asks for one past the last loaded
        // page, so homePage 2 requests page 3.
        val tempPage = if (loadMore) homePage + 1 else 0
            viewModelScope.launch {
                val response = catch { repository.getHomeUserList2(homeSort, tempPage) }
                if (response.getSuccess(true)) {
                    // The page only advances on success, so a failed load-more retries the same
                    // page next time.
                    homePage = tempPage
                    homeUserBean.value = response.data ?:     mutableListOf()
                }
                // Runs whether or not the request succeeded.
                uiState.value = 6
        }
    }


    fun invitationTags(pageId: String="") {
            viewModelScope.launch {
                val response = catch { repository.invitationTags(pageId) }
                if (response.getSuccess()) {
                    invitationTag.value = response.data ?: mutableListOf()
                }else{
                    // Unlike the user list, a failed tag load shows the response message.
                    toast(response.msg)
                }
            }
    }








}
