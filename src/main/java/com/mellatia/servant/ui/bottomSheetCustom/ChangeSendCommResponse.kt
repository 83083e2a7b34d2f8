/*
 * Suspends while the repository that InjectorFactory provides sends a comment for the given
 * target, and returns that repository's BaseResponse.
 */
package com.mellatia.servant.ui.bottomSheetCustom

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.viewmodel.InjectorFactory

suspend fun changeSendCommResponse(targetId: String, content: String): BaseResponse<Any> {
   return InjectorFactory.provideTravelChangeRepository().completeChangeSendComm(targetId, content)
}
