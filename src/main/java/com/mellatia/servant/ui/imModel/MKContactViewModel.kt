/*
 * Loads contact pages from UserRepository in viewModelScope and publishes each result to dataList,
 * keeping the number of the last page that loaded.
 */
package com.mellatia.servant.ui.imModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.entity.ContactItemBean
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.utilities.catchResult
import kotlinx.coroutines.launch

class MKContactViewModel(val userRepository: UserRepository): BaseLoadingViewModel() {

    var page: Int = 0
    var dataList = MutableLiveData<List<ContactItemBean>>()

    override fun netLoad() {
        page = 0
        getListData()
    }

    fun getListData(loadMore: Boolean = false){
        // The page advances only after a success: with page 2, loadMore requests 3, and a failure
        // leaves page at 2.
        val tempPage = if(loadMore) page + 1 else 0
        viewModelScope.launch {
            val resp = catchResult {
               userRepository.getContact(tempPage)
            }
            uiState.postValue(9)
            if(resp.getSuccess(true)){
                page = tempPage
                // A success with null data publishes an empty list.
                val data = resp.data ?: arrayListOf()
                if(!isFinish) uiState.value = 6
                dataList.postValue(data)
            } else {
                // While not finished, a failure only changes uiState and dataList keeps its old
                // value; once finished, an empty list is posted instead.
                if(!isFinish) {
                    uiState.value = resp.getUiStatus()
                } else {
                    dataList.postValue(ArrayList())
                }
            }
        }
    }

}
