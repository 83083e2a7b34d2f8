/*
 * Lets the rationale step resume or drop the showApk request: proceed asks the system with the
 * same permission and code, and cancel reports a denial. The activity is held weakly, so both do
 * nothing once it is gone.
 */
package com.mellatia.servant.ui

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class DomiChatMainActivityShowApkPermissionRequest(target: DomiChatMainActivity) : PermissionRequest {
    private val weakTarget: WeakReference<DomiChatMainActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWAPK, REQUEST_SHOWAPK)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showApkDenied()
    }
}
