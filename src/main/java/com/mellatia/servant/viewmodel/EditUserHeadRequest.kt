package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse
import kotlin.jvm.internal.Ref

/**
 * Reads the holder's current element at call time, so later reassignments are not sent.
 */
internal suspend fun MEViewModel.editUserHeadRequest(tempImageUrl: Ref.ObjectRef<String>): BaseResponse<*> = userRepository.editUserHead(tempImageUrl.element)
