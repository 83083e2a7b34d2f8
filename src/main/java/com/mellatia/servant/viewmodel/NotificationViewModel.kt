package com.mellatia.servant.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.DomiAtyContainer
import com.mellatia.servant.bean.LoadData
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.entity.NotificationItem
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.ui.imModel.NotificationFragment
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.launch

class NotificationViewModel(private val userRepository: UserRepository) : BaseLoadingViewModel() {
    val notificationRefreshing = MutableLiveData<Boolean>()

    //系统消息是否开启
    val notificationIsOpen = MutableLiveData<Boolean>()

    val notification = MutableLiveData<LoadData<MutableList<NotificationItem>>>()
    val notificationFirst = MutableLiveData<NotificationItem?>()
    var page = 1

    /**
     * 获取通知列表
     * @param loadMore true 加载更多 false 下拉刷新
     * @param isHome true 是首页 false 不是首页
     */
    fun getNotification(loadMore: Boolean = false, isHome: Boolean = false) {
        // A refresh always requests page 0 and a load-more requests the next page, but page is
        // only advanced after a successful response, so a failed load-more retries the same page.
        val tempPage = if (loadMore) {
            page + 1
        } else {
            0
        }

        viewModelScope.launch {
            notificationRefreshing.postValue(true)
            val request = catch { userRepository.getNoticeNew(tempPage) }
            if (request.getSuccess(haveEmpty = true)) {
                uiState.value = 6
                page = tempPage
                // Null data becomes an empty list, so observers always receive a non-null list on
                // success.
                notification.value = LoadData(
                    loadMore, request.data?.toMutableList() ?: ArrayList()
                )

                // The header item comes from the first entry of a non-empty refresh. An empty
                // refresh falls back to the placeholder; a load-more keeps the header.
                if (!loadMore && request.data != null && request.data!!.size > 0) {
                    var newItem: NotificationItem? = request.data?.get(0)
                    if (newItem == null) {
                        newItem = NotificationItem(
                            "",
                            "暂无系统通知",
                            1,
                            "暂无系统通知",
                            "", 0, ""
                        )
                    }
                    // An item with an empty msg still gets the placeholder text so the header
                    // never shows blank.
                    if (TextUtils.isEmpty(newItem.msg)) {
                        newItem.msg = "暂无系统通知"
                    }
                    notificationFirst.value = newItem
                } else if (!loadMore) {
                    notificationFirst.value = NotificationItem(
                        "",
                        "暂无系统通知",
                        1,
                        "暂无系统通知",
                        "", 0, ""
                    )
                }
            } else {
                uiState.value = 6
                //加载更多时报错，并且原本为空 则第一次进入时 需要显示错误标识
                if (loadMore && notification.value == null) {
                    uiState.value = 3
                } else if (!loadMore && isHome) {//首页加载失败时 显示告诉栏
                    notificationFirst.value = NotificationItem(
                        "",
                        "暂无系统通知",
                        1,
                        "暂无系统通知",
                        "", 0, ""
                    )
                }
            }

            // The refreshing flag is cleared after both the success and failure branches.
            notificationRefreshing.postValue(false)
        }

    }

    /**
     * 获取新消息数量
     */
    fun getNewNotification() {
        viewModelScope.launch {
            val bsResp = catch { userRepository.getNewNotice() }
            if (bsResp.getSuccess()) {
                // The count is only posted on success, so a failure keeps the last value.
                NewNotificationLiveData.postValue(bsResp.data)
            }
        }
    }
    override fun netLoad() {
        getNotification()
    }


    fun gotoNotificationFgt(view: View) {
        DomiAtyContainer.start(NotificationFragment.newInstance())
    }

    /**
     * 查看系统通知是否开始通知权限
     */
    fun seeSystemNotificationOpenStatus() {
        val isNotification =
            SupportUtil.isNotificationEnabled(DomiApplication.instance)
        notificationIsOpen.value = isNotification
    }

    private var isShowOpenNotification = false

    /**
     * 创建打开消息通知设置页面的弹窗
     */
    fun openSystemNotificationSetting(isOpenNotification: Boolean) {
        // The dialog is offered at most once per ViewModel and never when notifications are
        // already enabled.
        if (isShowOpenNotification || isOpenNotification) return
        isShowOpenNotification = true
        DomiApplication.instance.getLastAty()?.let {
            PopUtil.createTextDialog(
                it,
                "确定",
                "未开启新消息通知权限，前往设置打开通知？"
            ) { _, dlg ->
                //跳转到系统设置页面
                SupportUtil.gotoSet(it.applicationContext)
                //关闭弹窗
                dlg.dismiss()
            }.show()

        }
    }

    /**
     * 去系统设置页面
     */
    fun openSystemNotificationSe(view: View) {
        SupportUtil.gotoSet(view.context.applicationContext)
    }
}
