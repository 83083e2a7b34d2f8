/*
 * Fetches another user's WeChat ID through WeChatRepository and turns the result into dialogs,
 * toasts or navigation, and also submits the caller's own WeChat ID. seeWeChatNum sets uiState to
 * 8 before its coroutine and to 9 at its end, and shows a copy dialog on success. On failure code
 * 1003 it branches on response.data.status: status 2 or 3 opens an input dialog that feeds setWe,
 * and status 4 can re-enter seeWeChatNum with useType 2. setWe checks the ID locally and uses
 * tempInWx to allow one request at a time.
 */
package com.mellatia.servant.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.R
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.repository.WeChatRepository
import com.mellatia.servant.entity.GetUserWXBean
import com.mellatia.servant.ui.base.BaseLoadingViewModel
import com.mellatia.servant.ui.goldModel.AirCandyActivity
import com.mellatia.servant.ui.otherModel.PureVipActivity
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

class WeChatAboutViewModel(private val repository: WeChatRepository) : BaseLoadingViewModel() {
    private var targetUserId = ""

    fun seeWeChatNum(ctx: Context, userId: String?, useType : Int = 1) {
        targetUserId = userId ?: ""
        uiState.value = 8
        viewModelScope.launch {
            val response : BaseResponse<GetUserWXBean> = catch { repository.getWxByUserCenter(userId ?: "", useType) }
            if (response.getSuccess()) {
                runCatching {
                    val wxStr = response.data?.weixin ?: ""
                    if (wxStr.isNotEmpty()) {
                        showCopyWxSuccessDialog(ctx, wxStr)
                    } else {
                        toast("微信获取失败")
                    }
                }
            } else {
                // Only code 1003 is routed by status, and a status not listed here (including null
                // data) shows nothing; any other failure code shows the server msg.
                if (response.code == 1003) {
                    when (response.data?.status) {
                        2, 3 -> {
                            PopUtil.createInputWxDialog(ctx,
                                okListener = { setWe(it) }).show()
                        }
                        4 -> {
                            PopUtil.createConfirmStyleThreeDialog(
                                ctx,
                                title = "免费次数已用完，是否使用余额？",
                                okBtn = "确定",
                                okListener = { tag, _ ->
                                    if (tag == R.id.btnPopSubmit) {
                                            // The nested call reuses the same context and userId,
                                            // and sets uiState 8 and 9 in its own coroutine.
                                            seeWeChatNum(ctx,userId,2)
                                    }
                                }).show()
                        }
                        5 -> {
                            ctx.startActivity<AirCandyActivity>()
                            toast("余额不足")
                        }
                        7 -> ctx.startActivity<PureVipActivity>()
                        1, 6 -> {
                            toast(response.msg)
                        }
                    }
                }else{
                    toast(response.msg)

                }

            }
            uiState.value = 9
        }
    }
    var tempInWx = false
    fun setWe(wx: String) {
        if (wx.isEmpty()) {
            toast("微信号为空")
            return
        }
        if (!SupportUtil.isRightWx(wx)) {
            toast("微信号格式不正确")
            return
        }
        // This check comes after validation, so an invalid ID never sets the flag. Both response
        // branches clear the flag, so a repeat tap is ignored only while a request is in flight.
        if (tempInWx) {
            return
        }
        tempInWx = true
        viewModelScope.launch {
            val response = catch { repository.setWx(wx) }
            if (!response.getSuccess()) {
                tempInWx = false
                toast( response.msg )
            } else {
                tempInWx = false
                toast("设置成功请等待审核")
            }
        }
    }

    /**
     * The screen loads nothing by itself; requests start only from seeWeChatNum and setWe.
     */
    override fun netLoad() {

    }

    /**
     * The text is copied only when the user taps OK. If building or showing the dialog throws,
     * onFailure copies at once and shows the dialog's hint as a toast.
     */
    private fun showCopyWxSuccessDialog(ctx: Context, wxStr: String) {
        runCatching {
            PopUtil.createWeChatCardDialog(ctx, "已复制，请到微信中粘贴", "好的", okListener = {
                targetUserId = ""
                runCatching {
                    SupportUtil.copyTxt(ctx, wxStr)
                }
            }).show()
        }.onFailure {
            runCatching {
                SupportUtil.copyTxt(ctx, wxStr)
            }
            toast("已复制，请到微信中粘贴")
        }
    }
}
