/*
 * Gates showApk behind the external-storage write permission for DomiChatMainActivity. The check
 * calls showApk at once if granted, hands a request object to showApkRationale when a rationale is
 * due, or asks the system. The activity must pass its permission results to
 * onRequestPermissionsResult to finish the flow.
 */
@file:JvmName("DomiChatMainActivityPermissionsDispatcher")

package com.mellatia.servant.ui

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_SHOWAPK = 0

internal val PERMISSION_SHOWAPK = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun DomiChatMainActivity.showApkWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SHOWAPK)) {
        showApk()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWAPK)) {
            showApkRationale(DomiChatMainActivityShowApkPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_SHOWAPK, REQUEST_SHOWAPK)
        }
    }
}

public fun DomiChatMainActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHOWAPK -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                showApk()
            } else {
                // After a denial, no rationale means the user chose not to be asked again, so the
                // never-ask path runs instead of the plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWAPK)) {
                    showApkNeverAskAgain()
                } else {
                    showApkDenied()
                }
            }
        }
    }
}
