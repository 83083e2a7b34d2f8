/*
 * Uploads one video file via the common repository, run through the scope's catch helper.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.utilities.`catch`
import kotlinx.coroutines.CoroutineScope

suspend fun uploadInvitationVideo(scope: CoroutineScope, upImg: String) = scope.catch {
    InjectorFactory.provideCommonRepository().uploadVideoFile(upImg)
}
