/*
 * Takes no arguments and returns userRepository.getUserInfo's response, which wraps a User record.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.db.User
import com.mellatia.servant.data.netmodel.BaseResponse

internal suspend fun MEViewModel.loadUserInfo(): BaseResponse<User> = userRepository.getUserInfo()
