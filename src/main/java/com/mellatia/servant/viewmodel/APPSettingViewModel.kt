/*
 * Drives a settings screen: it posts a version label once at construction and, on request, calls
 * the repository's recycleUser in the view-model scope, showing loading around the call and
 * reporting success through isSuccess or the failure message through a toast.
 */
package com.mellatia.servant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.BuildConfig
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.ui.base.BaseAndroidViewModel
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.launch

class APPSettingViewModel(private val userRepository: UserRepository) :
    BaseAndroidViewModel() {

    /**
     * Set to true only after recycleUser succeeds and never reset here.
     */
    val isSuccess = MutableLiveData<Boolean>()
    val setAutoSuccess = MutableLiveData<Boolean>()
    val showStyleRecomm = MutableLiveData<Boolean>(false)
    val versionStr = MutableLiveData<String>()

    init {
        versionStr.postValue(getVer())
    }

    /**
     * Joins the fixed 2.1.7 prefix, the channel's first two characters, and .online when the build
     * uses the online host, always ending in a space.
     */
    fun getVer(): String {
        return "当前版本 2.1.7.${
            SupportUtil.getChannel().substring(0, 2)
        }${if (BuildConfig.USE_ONLINE_HOST) ".online" else ""} "
    }


    fun recycleUser() {
        viewModelScope.launch {
            loading.value=true
            val result = catch { userRepository.recycleUser() }
            // Loading is cleared before the branch, so it resets on both success and failure.
            loading.value=false
            if (result.getSuccess()) {
                toast("注销成功")
                isSuccess.value=true
            } else {
                toast(result.msg)
            }
        }
    }

}
