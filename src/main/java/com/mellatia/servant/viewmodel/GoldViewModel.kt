/*
 * Loads candy log entries and a candy config entry from the gold repository into LiveData for the
 * UI, setting uiState to 6 after each request finishes; paging progress is kept in pageNo, which a
 * refresh resets to 0.
 */
package com.mellatia.servant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.repository.GoldRepository
import com.mellatia.servant.entity.AMCandyLogBean
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.launch

/**
 * 金币
 * */
class GoldViewModel(private val repository: GoldRepository) : BaseLoadingViewModel() {

    var pageNo = 0

    val candyOne = MutableLiveData<AMCandyLogBean?>()
    val candyList = MutableLiveData<List<AMCandyLogBean>>()

    fun getCandyList(loadMore: Boolean = false) {
        if (!loadMore)
            uiState.value = 1
        // The next page is worked out before the request but stored only on success: pageNo 2 with
        // loadMore gives 3, while a fresh load gives 0.
        val tempPage = if (loadMore) pageNo + 1 else 0
        viewModelScope.launch {
           val response = catch {
                repository.getCandyList(3)
            }
            response.apply {
                if (getSuccess(true)) {
                    pageNo = tempPage
                    // Null data is posted as an empty list, so observers get a list rather than
                    // null.
                    candyList.postValue(data ?: java.util.ArrayList())
                }
            }

            // Runs whether or not the request succeeded.
            uiState.value = 6
        }
    }

    fun getCandyListConfig() {
        viewModelScope.launch {
           val response = catch {
                repository.getCandyConfig(1)
            }
            response.apply {
                // candyOne keeps its previous value when the request fails or returns no data.
                if (getSuccess(true) && data != null) {
                    candyOne.postValue(data)
                }
            }

            uiState.value = 6
        }
    }



    override fun netLoad() {
        pageNo = 0
    }

}
