/*
 * Adds album media by sending the bean list, serialized to JSON, to the user repository.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.entity.UploadMediaBeans
import com.mellatia.servant.utilities.GsonUtils

suspend fun MEViewModel.uploadAlbumRes(
    listBean: MutableList<UploadMediaBeans>
) = userRepository.addAlbum(GsonUtils.toJson(listBean))
