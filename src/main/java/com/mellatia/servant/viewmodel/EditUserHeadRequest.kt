/*
 * Suspending call that sends tempImageUrl to userRepository.editUserHead and returns its response.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse

internal suspend fun MEViewModel.editUserHeadRequest(tempImageUrl: String): BaseResponse<*> = userRepository.editUserHead(tempImageUrl)
