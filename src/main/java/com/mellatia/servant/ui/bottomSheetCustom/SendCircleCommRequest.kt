/*
 * Posts a comment on a circle dynamic through the circle repository, then switches to the main
 * thread to either add the message locally through sendLocalMsg or show the server's error message
 * as a toast.
 */
package com.mellatia.servant.ui.bottomSheetCustom

import android.widget.Toast
import com.mellatia.servant.utilities.catch
import com.mellatia.servant.viewmodel.InjectorFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CommentBottomSheet.sendCircleCommRequest(
    scope: CoroutineScope,
    targetId: String,
    msg: String,
    call: (b: Boolean) -> Unit,
) {
    val commRes = scope.catch {
        InjectorFactory.provideCircleRepository()
            .sendDynamicComm(
                dynamicId = targetId,
                commContent = msg,
                type = 1
            )
    }

    if (commRes.getSuccess()) {
        // Both branches switch to Dispatchers.Main because views and toasts must be touched on the
        // UI thread.
        withContext(Dispatchers.Main) {
            sendLocalMsg(msg, call)
        }
    } else {
        withContext(Dispatchers.Main) {
            Toast.makeText(requireActivity(), commRes.msg, Toast.LENGTH_SHORT).show()
        }
    }
}
