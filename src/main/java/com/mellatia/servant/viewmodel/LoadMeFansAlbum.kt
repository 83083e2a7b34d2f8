/*
 * Passes pageId to userRepository.getMeFans and returns that response, a list of FansUserNewBean.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.FansUserNewBean

internal suspend fun MEViewModel.loadMeFansAlbum(pageId: String): BaseResponse<List<FansUserNewBean>> = userRepository.getMeFans(pageId)
