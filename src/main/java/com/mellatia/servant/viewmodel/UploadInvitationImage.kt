/*
 * Uploads one image file via the common repository, run through the scope's catch helper.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.utilities.`catch`
import kotlinx.coroutines.CoroutineScope

suspend fun uploadInvitationImage(scope: CoroutineScope, upImg: String) = scope.catch {
    InjectorFactory.provideCommonRepository().uploadImageFile(upImg)
}
