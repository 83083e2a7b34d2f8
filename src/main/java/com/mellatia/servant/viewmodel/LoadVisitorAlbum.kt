/*
 * Passes page to userRepository.getVisitor; the response wraps one VisitorUserPBean, not a list.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.VisitorUserPBean

internal suspend fun MEViewModel.loadVisitorAlbum(page: Int): BaseResponse<VisitorUserPBean> = userRepository.getVisitor(page)
