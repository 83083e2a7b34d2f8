/*
 * Sends a chat message from a view model coroutine and reports the result to the callback as true
 * or false. Failures branch on the response code: some show a toast, some a dialog, and status 4
 * of code 1003 also opens AirCandyActivity.
 */
package com.mellatia.servant.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.mellatia.servant.ui.goldModel.AirCandyActivity
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

fun ChattingViewModel.sendIMCoroutine(
    ctx: Context,
    userId: String,
    data: String, chatType: Int, useType: Int, callback: (Boolean) -> Unit
) {
    viewModelScope.launch {
        // The wrapped fetch result is read below without a null check, so failures are expected to
        // arrive as a response with a code and message.
        val dataS = catch { SendImDataFetcher(this@sendIMCoroutine, userId, data, chatType, useType)() }
        if (dataS.getSuccess()) {
            callback.invoke(true)
        } else {
            when (dataS.code) {
                // 1003: sending refused, the status decides how to react
                1003 -> {
                    // A null data or a status outside 0 to 4 shows nothing, but the callback still
                    // gets false.
                    when (dataS.data?.status) {
                        0, 1, 2 -> {
                            toast(dataS.msg)
                        }
                        3 -> {
                            // On confirm, the resend (use type 2) gets the same callback, which has
                            // already received false by then.
                            PopUtil.createTextDialog(ctx,  "确定",
                                dataS.msg, clickListener = SendImRetryAction(
                                    this@sendIMCoroutine, ctx, userId, data, chatType, callback
                                )).show()
                        }
                        4 -> {
                            toast(dataS.msg)
                            ctx.startActivity<AirCandyActivity>()
                        }
                    }
                    callback.invoke(false)
                }
                // 1005: user is muted
                1005 -> {
                    // Here the callback waits until the user taps the dialog button; an empty msg
                    // falls back to the fixed notice text.
                    PopUtil.createTextDialog(ctx, "我已知晓", dataS.msg.ifEmpty {
                        "违规禁言中，禁言将在24小时后解除，请绿色文明交友，违规三次将会封号。"
                    }, clickListener = { _, _ ->
                        callback.invoke(false)
                    }).show()
                }
                else -> {
                    toast(dataS.msg)
                    callback.invoke(false)
                }
            }

        }
    }
}
