/*
 * Holds the phone and content inputs of an app feedback form. On submit it checks both, sends them
 * through the repository and reports the outcome via success, loading and a toast.
 */
package com.mellatia.servant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.repository.CommonRepository
import com.mellatia.servant.ui.base.BaseAndroidViewModel
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.launch

class APPLimitFeedViewModel(private val repository: CommonRepository) : BaseAndroidViewModel() {
    val phone: MutableLiveData<String> = MutableLiveData<String>()
    val content: MutableLiveData<String> = MutableLiveData<String>()

    val success: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    fun onSubmit() {
        // Both fields must be non-empty; this check is what makes the `!!` reads below hold.
        if (phone.value.isNullOrEmpty() || content.value.isNullOrEmpty()) {
            toast("反馈内容和联系方式不能为空")
            return
        }
        viewModelScope.launch {
            loading.value = true
            val response = catch {
                repository.feedBackAPP(phone.value!!, content.value!!)
            }
            if (response.getSuccess()) {
                success.value=true
            }
            // The message is shown whether or not the call succeeded; success is only ever set to
            // true, never reset.
            toast(response.msg)
            loading.value = false
        }


    }
}
