/*
 * Holds the WeChat id being typed and sends it through UserRepository.setWx, then either sets
 * success or shows the server's message as a toast.
 */
package com.mellatia.servant.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.ui.base.BaseAndroidViewModel
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.launch

/**
 * 设置自己的微信号（注册流程和编辑资料共用）
 */
class WechatSettingViewModel(private val userRepository: UserRepository) : BaseAndroidViewModel() {
    var isRegister = true
    val inputWxFlag = MutableLiveData(false)
    val wx = MutableLiveData("")
    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success

    fun setWe() {
        val wxStr = wx.value ?: ""
        // Returns early on empty input or while loading is true, and loading stays true until the
        // response arrives, so repeated taps send only one request.
        if (wxStr.isEmpty() || loading.value == true) return
        loading.value = true
        viewModelScope.launch {
            val response = catch { userRepository.setWx(wxStr) }
            loading.value = false
            // success is only ever set to true; a failure leaves it unchanged and shows
            // response.msg.
            if (response.getSuccess()) {
                _success.value = true
            } else {
                toast(response.msg)
            }
        }
    }
}
