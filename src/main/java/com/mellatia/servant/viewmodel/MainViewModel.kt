/*
 * Backs the main screen. It keeps the selected bottom tab and fills LiveData fields from the user
 * and common repositories: invitation tags, pop-up tips, the user profile and app-update info.
 * Each fetch runs in viewModelScope, and its result goes through the project's catch wrapper, then
 * getSuccess(). Failed tag and tip fetches show rsp.msg as a toast. downloadApk fetches an APK
 * with a Retrofit callback, writes it to app storage on the IO dispatcher and switches to Main to
 * start the install.
 */
package com.mellatia.servant.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.AppUtils
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.db.User
import com.mellatia.servant.data.repository.CommonRepository
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.entity.InvitationTagBen
import com.mellatia.servant.entity.LandscapeBean
import com.mellatia.servant.entity.MediaMsgUploadBean
import com.mellatia.servant.ui.base.BaseAndroidViewModel
import com.mellatia.servant.ui.compose.roadmap.MatchSettingActivity
import com.mellatia.servant.ui.otherModel.SendCircleMainActivity
import com.mellatia.servant.ui.otherModel.SendInvitationActivity
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.catch
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.jetbrains.anko.startActivity
import retrofit2.Call

class MainViewModel(private val userRepository: UserRepository, private val CommonRepository: CommonRepository) : BaseAndroidViewModel() {

    /**
     * Selected tab index, starting at 0, using the 0/1/2 mapping described on onTabChange.
     */
    val tabIndex = MutableLiveData(0)
    /**
     * Built once from the repository when the view model is created; observers read it directly.
     */
    val newMessage = userRepository.queryNewMessageCount()
    var downloadUrl = ""
    val showDialog = MutableLiveData(false)
    val invitationTag = MutableLiveData<List<InvitationTagBen>?>() //标签一些列操作
    val tipss = MutableLiveData<List<String>?>()//弹窗提示
    var location: AMapLocation? = null

    val userInfo = MutableLiveData<User?>()
    /**
     * Posted true only after CommonInfo has accepted the new user data in getInfo.
     */
    val userDone = MutableLiveData<Boolean>()


    fun invitationTags(pageId:String="") {
        viewModelScope.launch {
            val rsp = catch {
                userRepository.invitationTags(pageId)
            }
            if (rsp.getSuccess()) {
                // On success a null list becomes an empty one, so observers never get null from a
                // successful fetch. On failure the previous value stays and only the message is
                // shown.
                invitationTag.value = rsp.data ?: ArrayList()
            } else {
                toast(rsp.msg)
            }
        }
    }
    fun getPopTips(){
        viewModelScope.launch {
            val rsp = catch {
                userRepository.getPopTips()
            }
            if(rsp.getSuccess()){
                // Same rule as invitationTags: null data becomes an empty list, and failure keeps
                // the old tips.
                tipss.value = rsp.data ?: ArrayList()
            }else{
                toast(rsp.msg)
            }
        }
    }

    /**
     * 切换Tab
     * 0：首页  1：位置  2：关注
     */
    fun onTabChange(index: Int) {
        // LiveData notifies observers on every assignment, even of an equal value, so the guard
        // stops a tap on the current tab from re-dispatching.
        if ((tabIndex.value == null) || (tabIndex.value != index))
            tabIndex.value = index
    }
    fun getInfo() {
        viewModelScope.launch {
           val result =  catch {
                userRepository.getUserInfo()
            }
            result.apply {
                if (getSuccess()) {
                    // userInfo is posted even when data is null. In that case data!! throws, the
                    // exception is caught and printed, and userDone is not posted.
                    userInfo.postValue(data)
                    try {
                        CommonInfo.updateUserInfo(data!!)
                        userDone.postValue(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Holds only an update offer that passed the version and path checks in appUpdate.
     */
    var updateInfo: MutableLiveData<MediaMsgUploadBean?> = MutableLiveData()
    var lastTabPos = 0
    fun appUpdate() {
        viewModelScope.launch {
            val data = catch {
                CommonRepository.appUpdate()
            }
            if (data.getSuccess()) {
                // A successful response with no body ends the coroutine and leaves updateInfo
                // unchanged.
                val updateInfoEntity = data.data ?: return@launch
                // Any of three forms of the same version skips the offer: "2.1.7", its dotless
                // form "217" from the replace call, or versionCode 217.
                if (updateInfoEntity.version == "2.1.7" ||
                        updateInfoEntity.version == "2.1.7".replace(".","")||
                        updateInfoEntity.versionCode == 217
                    ) {
                        return@launch
                    }
                // An offer with a null or blank download path is dropped.
                if (updateInfoEntity.path.isNullOrBlank()) {
                    return@launch
                }
                updateInfo.value = data.data

            }
        }
    }
    fun dayLogin(){
        viewModelScope.launch {
            catch {
                // The response is discarded, so only the request itself matters here.
                CommonRepository.dayLogin()
            }
        }
    }

    fun downloadApk(url:String) {
        viewModelScope.launch(Dispatchers.IO) {
            // enqueue returns at once and Retrofit invokes the callback later, so this coroutine
            // only starts the call.
            CommonRepository.downloadUrl(url).enqueue(object : retrofit2.Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        // The body is written in a new IO coroutine so the file copy stays off the
                        // callback thread.
                        viewModelScope.launch(Dispatchers.IO) {
                            val dir = DomiApplication.instance.filesDir.absolutePath
                            // The name is fixed, so every download writes to the same file, for
                            // example <filesDir>/new.apk, replacing the previous one.
                            val filePath = dir + File.separator + "new.apk"
                            val isSucc = SupportUtil.responseToApkFile(filePath, response.body())
                            if (isSucc) {
                                // Installation starts on the main thread, and only after
                                // responseToApkFile reports success.
                                withContext(Dispatchers.Main) {
                                    // apk写入文件后，通知系统安装应用
                                    AppUtils.installApp(filePath)
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    // 创建文件信息失败，下载失败
                                    toast("更新apk失败")
                                }
                            }
                        }

                    } else {
                        // 请求到了，服务器无法正确获得请求数据
                        toast("更新apk失败")
                    }
                }
                // Called for transport failures such as no connection, as opposed to an HTTP error
                // status handled above.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    toast("更新apk失败")
                    t.printStackTrace()
                }
            })
        }
    }
    fun setHomeTab(view: View) {
        // Same guard as onTabChange, with the home index 0 fixed.
        if (tabIndex.value == null || tabIndex.value != 0) {
            tabIndex.value = 0
        }
    }

    fun setLocTab(view: View) {
        if (tabIndex.value == null || tabIndex.value != 1) {
            tabIndex.value = 1
        }
    }
    fun setFollowTab(view: View) {
        if (tabIndex.value == null || tabIndex.value != 2) {
            tabIndex.value = 2
        }
    }

    /**
     * Uses the clicked view's context to start the activity, so these methods can be bound
     * straight to click handlers.
     */
    fun gotoMatchSetting(view: View) {
        view.context.startActivity<MatchSettingActivity>()
    }
    fun gotoSendInvitation(view: View) {
        view.context.startActivity<SendInvitationActivity>()
    }
    fun gotoSendCircleMain(view: View) {
        view.context.startActivity<SendCircleMainActivity>()
    }

    /**
     * Fixed list of five entries, each with ids "1" to "5", a drawable and a Chinese label.
     */
    val beautyList: List<LandscapeBean> = listOf(
        LandscapeBean("1", R.drawable.icon_beauty_hd, "海岛"),
        LandscapeBean("2", R.drawable.icon_beauty_disney, "迪斯尼"),
        LandscapeBean("3", R.drawable.icon_beauty_mountain, "山川"),
        LandscapeBean("4", R.drawable.icon_beauty_history, "古镇"),
        LandscapeBean("5", R.drawable.icon_beauty_city, "城市")
    )


}
