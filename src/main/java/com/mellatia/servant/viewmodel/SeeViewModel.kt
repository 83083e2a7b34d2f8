/*
 * Opens a chat with another user only after userRepository.getSeeNumCount accepts the request,
 * which the 消耗次数 comment marks as using up a count. getChatNumber stores the target's id, key,
 * nick and head in fields and runs the request in viewModelScope. On success, gotoChat opens
 * ChatActivity using those fields. A 1003 reply goes to tipsGo, which, depending on the returned
 * status, shows a toast, offers a retry with useType 2, or opens AirCandyActivity.
 */
package com.mellatia.servant.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.repository.MoneyRepository
import com.mellatia.servant.data.repository.UserRepository
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.ui.goldModel.AirCandyActivity
import com.mellatia.servant.ui.imModel.ChatActivity
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class SeeViewModel(
    private val userRepository: UserRepository,
    private val MoneyRepository: MoneyRepository
) : BaseLoadingViewModel() {

    var showUserPro: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * These hold the last requested target, so gotoChat and the retry in tipsGo can use it without
     * it being passed again; each getChatNumber call past the self check overwrites them.
     */
    private var userHead: String = ""
    private var userID: String = ""
    private var chatUserAppKey: String = ""
    private var chatUserNick: String = ""

    // 消耗次数
    fun getChatNumber(
        ctx: Context,
        userID: String,
        chatUserAppKey: String?,
        chatUserNick: String?,
        chatUserHeader: String?,
        useType: Int = 1,//免费次数
        call: (Boolean) -> Unit
    ) {
        // Returns before any request or field write, so call is never invoked when the target is
        // the current user.
        if (userID == CommonInfo.userInfo?.userId) {
            toast("不能和自己搭讪")
            return
        }

        this.userHead = chatUserHeader ?: ""
        this.userID = userID
        this.chatUserAppKey = chatUserAppKey ?: ""
        this.chatUserNick = chatUserNick ?: ""

        viewModelScope.launch {
            // uiState is set to 8 before the request and to 9 once catch returns, on both success
            // and failure.
            uiState.value = 8

            val data = catch {
                userRepository.getSeeNumCount(userID, useType)
            }

            uiState.value = 9

            // Every branch below invokes call(true), so the callback's argument does not tell
            // success from failure.
            if (data.getSuccess()) {
                gotoChat(ctx)
                call(true)
            } else {
                // 1003 表示次数或余额不足，需要按状态给出提示
                if (data.code != 1003) {
                    toast(data.msg)
                    call(true)
                } else {
                    withContext(Dispatchers.Main) {
                        call(true)
                        //提示充值等
                        tipsGo(
                            ctx,
                            data.data?.status ?: 0,
                            data.msg,
                            chatUserAppKey,
                            chatUserNick,
                            chatUserHeader,
                            call
                        )
                    }
                }
            }
        }
    }

    // 给出对应的提示语，并判断跳转
    private fun tipsGo(
        ctx: Context,
        codeType: Int,
        errorMsg: String?,
        chatUserAppKey: String?,
        chatUserNick: String?,
        chatUserHeader: String?,
        call: (Boolean) -> Unit
    ) {
        // 判断是否有一个次数钱用完了
        when (codeType) {
            // A missing status becomes 0 here, so it only shows errorMsg; any status outside 0 to
            // 4 does nothing.
            0, 1, 2 -> {
                toast(errorMsg ?: "")
            }
            3 -> {
                // Example: status 3 shows this dialog, and confirming calls getChatNumber again
                // with useType 2 and the same call, using the userID field stored by the first
                // call.
                PopUtil.createTextDialog(
                    ctx,
                    "确定",
                    "免费次数用尽，是否使用余额?"
                ) { _, _ ->
                    getChatNumber(ctx, userID, chatUserAppKey, chatUserNick, chatUserHeader, 2, call)
                }.show()
            }
            4 -> {
                toast(
                    errorMsg ?: "余额不足"
                )
                // Shows the message, or 余额不足 when it is null, then opens AirCandyActivity.
                ctx.startActivity<AirCandyActivity>()
            }
        }
    }

    // 跳转到聊天
    private fun gotoChat(ctx: Context) {
        // All extras come from the fields set in getChatNumber, so this only runs after they are
        // assigned.
        ctx.startActivity<ChatActivity>(
            "chat_name" to chatUserNick,
            "chat_header" to userHead,
            "chat_key" to chatUserAppKey,
            "uid" to userID
        )
    }

    override fun netLoad() {

    }

}
