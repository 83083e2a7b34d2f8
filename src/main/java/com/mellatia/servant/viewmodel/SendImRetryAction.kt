/*
 * Dialog handler that calls the view model's sendIM again with the same ctx, userId, data and
 * chatType, 2 as the fifth argument, and the original callback.
 */
package com.mellatia.servant.viewmodel

import android.app.Dialog
import android.content.Context

internal class SendImRetryAction(
    private val viewModel: ChattingViewModel,
    private val ctx: Context,
    private val userId: String,
    private val data: String,
    private val chatType: Int,
    private val callback: (Boolean) -> Unit
) : (Int, Dialog) -> Unit {
    override fun invoke(which: Int, dialog: Dialog) {
        viewModel.sendIM(ctx, userId, data, chatType, 2, callback)
    }
}
