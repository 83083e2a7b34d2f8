/*
 * Holds the screen state for viewing another user's profile, exposed as LiveData fields that
 * observers read. load() fetches the user named by uid. It then pushes the outcome into
 * showUserPro, isSameGender, isVipSeeOther, otherUserInfoBean and uiState. uid must be set before
 * load() runs, and a successful call can replace it. getInviRan picks random tags from the fixed
 * invitationTheme list, and the two menu setters switch tabIndex between 0 and 1.
 */
package com.mellatia.servant.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.repository.OtherRepository
import com.mellatia.servant.entity.InvitationTagBen
import com.mellatia.servant.entity.OtherUserInfoBean
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class OtherUserInfoViewModel(
    private val OtherRepository: OtherRepository
) : BaseLoadingViewModel() {

    override fun netLoad() {}

    val otherUserInfoBean = MutableLiveData<OtherUserInfoBean>()
    /**
     * Read by load() as the profile to fetch, and overwritten with the id from a successful,
     * different-gender response.
     */
    var uid: String? = null
    var areSelf = false
    var userInfoFollow = MutableLiveData(0)

    //显示用户档案
    var showUserPro = MutableLiveData(true)

    /**
     * Only setMenuTwo and setMenuThree change this, to 0 and 1 respectively.
     */
    var tabIndex = MutableLiveData(0)

    //与我相同性别
    val isSameGender = MutableLiveData<Boolean>()

    //对方主页仅限会员查看
    val isVipSeeOther = MutableLiveData<Int>()


    var isInviAlbum = MutableLiveData("邀请")

    //主题
    val invitationTheme = mutableListOf<InvitationTagBen>(
        InvitationTagBen(1, "自驾游", "http://cdn.example/images/app/labels/zijiayou.png"),
        InvitationTagBen(2, "国内游", "http://cdn.example/images/app/labels/guoneiyou.png"),
        InvitationTagBen(3, "国外游", "http://cdn.example/images/app/labels/guowaiyou.png"),
        InvitationTagBen(4, "会拍照", "http://cdn.example/images/app/labels/huipaizao.png"),
        InvitationTagBen(5, "会开车", "http://cdn.example/images/app/labels/huikaiche.png"),
        InvitationTagBen(6, "滑雪", "http://cdn.example/images/app/labels/huaxue.png"),
        InvitationTagBen(7, "冲浪", "http://cdn.example/images/app/labels/chonglang.png"),
        InvitationTagBen(8, "跳伞", "http://cdn.example/images/app/labels/tiaosan.png"),
        InvitationTagBen(9, "登山", "http://cdn.example/images/app/labels/dengshan.png"),
        InvitationTagBen(10, "游泳", "http://cdn.example/images/app/labels/youyong.png"),
        InvitationTagBen(11, "跑步", "http://cdn.example/images/app/labels/paobu.png"),
        InvitationTagBen(12, "美食", "http://cdn.example/images/app/labels/meishi.png"),
        InvitationTagBen(13, "舞蹈", "http://cdn.example/images/app/labels/wudao.png"),
        InvitationTagBen(14, "JK制服", "http://cdn.example/images/app/labels/jk.png"),
        InvitationTagBen(15, "cosplay", "http://cdn.example/images/app/labels/cosplay.png"),
        InvitationTagBen(16, "长腿欧巴", "http://cdn.example/images/app/labels/changtuiouba.png"),
        InvitationTagBen(17, "微胖肉肉", "http://cdn.example/images/app/labels/weipangrourou.png"),
        InvitationTagBen(18, "健身达人", "http://cdn.example/images/app/labels/jianshendaren.png")
    )


    /**
     * 获取随机出来的标签
     */
    fun getInviRan(): List<InvitationTagBen> {
        // Draws from the 18 tags of invitationTheme with replacement, and a repeated tag is
        // dropped rather than redrawn, so the result holds between one and eight distinct tags.
        try {
            val  b: MutableList<InvitationTagBen> = mutableListOf()
            // listNum is raised before the check, so it runs 2 through 9 and the body executes
            // exactly eight times.
            var listNum = 1
            do {
                listNum++
                val random = invitationTheme.random()
                if (b.indexOf(random) == -1) {
                    b.add(random)
                }
            } while (listNum<=8)
           return b
        }catch (e: Exception){
            // The fallback returns the first eight tags in declared order, ids 1 to 8.
            return invitationTheme.toMutableList().subList(0,8)
        }

    }


    fun load() {
        // uiState is reset from the result on every path, including the early returns below.
        uiState.value = 1
        viewModelScope.launch {
            // async is awaited at once, so the request runs sequentially inside this coroutine
            // before any branch below is taken.
            val result = async { catch { OtherRepository.getUserInfo(uid) } }
            val await = result.await()
            if (await.getSuccess()) {
                showUserPro.postValue(false)
                // Kotlin == is used, so two null sexes also count as the same gender, and in that
                // case otherUserInfoBean is left unset.
                if (await.data?.sex == CommonInfo.userInfo?.sex) {
                    isSameGender.postValue(true)
                    uiState.value = await.getUiStatus()
                    return@launch
                }
                // Replacing uid with the returned id makes any later load() request that id.
                uid = await.data!!.id
                // This is set directly because viewModelScope runs on the main thread, while the
                // posted flags above arrive later, so observers may see the bean before
                // showUserPro changes.
                otherUserInfoBean.value = await.data
            } else {
                if (await.msg.contains("暂不支持查看对方主页")) {
                    showUserPro.postValue(false)
                    isSameGender.postValue(true)
                    uiState.value = await.getUiStatus()
                    return@launch

                } else if (await.msg.contains("仅限钻石会员查看")) {
                    showUserPro.postValue(false)
                    isVipSeeOther.postValue(1)
                } else if (await.msg.contains("仅限黄金会员查看")) {
                    showUserPro.postValue(false)
                    isVipSeeOther.postValue(1)
                } else {
                    // Any other failure only shows the server message, leaving the profile flags
                    // as they were.
                    toast(await.msg)
                }
            }
            uiState.value = await.getUiStatus()
        }
    }

    fun setMenuTwo(view: View) {
        // The guard skips re-setting the same index, so tabIndex observers are not notified again.
        if (tabIndex.value != 0) {
            tabIndex.value = 0
        }
    }

    fun setMenuThree(view: View) {
        if (tabIndex.value != 1) {
            tabIndex.value = 1
        }
    }
}
