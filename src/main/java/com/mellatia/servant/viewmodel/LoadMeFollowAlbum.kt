/*
 * Passes pageId to userRepository.getMeFollow and returns that response, a list of
 * FollowUserNewBean.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.FollowUserNewBean

internal suspend fun MEViewModel.loadMeFollowAlbum(pageId: String): BaseResponse<List<FollowUserNewBean>> = userRepository.getMeFollow(pageId)
