/*
 * Requests an invitation and maps the result to UI feedback: success calls the callback with true,
 * failure shows a toast or a confirmation dialog.
 */
package com.mellatia.servant.viewmodel

import android.content.Context
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.`catch`
import kotlinx.coroutines.CoroutineScope

suspend fun DMInvitationMeetViewModel.handleRequestInvitation(scope: CoroutineScope, callBack: ((agreed: Boolean) -> Unit)?, ctx: Context, invitationId: String, type: Int) {
    val result = scope.catch { InvitationRepository.requestInvitation(invitationId, type) }
    if (result.getSuccess()) callBack?.invoke(true)
    else if (result.code == 1003 && result.data != null) when (result.data!!.status) {
        0 -> toast(result.msg)
        1 -> PopUtil.createConfirmStyleThreeDialog(ctx, result.msg, "升级VIP") { id, dialog -> requestInvitationPureVip(ctx)(id, dialog) }.show()
        2 -> PopUtil.createConfirmStyleThreeDialog(ctx, result.msg, "去充值") { id, dialog -> requestInvitationAirCandy(ctx)(id, dialog) }.show()
    }
    else toast(result.msg)
    // Set on every path, success included.
    uiState.value = 6
}
