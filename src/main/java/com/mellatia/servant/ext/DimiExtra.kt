/*
 * Activity and Context helpers: a permission check that reports through a callback, and a short
 * toast.
 */
package com.mellatia.servant.ext

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.mellatia.servant.utilities.PopUtil

/**
 * The call gets 1 when the permission is already granted and 2 from the dialog's callback; this
 * code only checks the permission and never requests it.
 */
fun Activity.requestPermissionGo(tips: String, permission: String, call: (Int) -> Unit) {
    if (ActivityCompat.checkSelfPermission(
            this,
            permission,
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        call(1)
    } else {

        // 提示用户去获取权限
        val dialog = PopUtil.createNormalDialog(this, tips) {
            call(2)
        }

        dialog.setOnDismissListener { }

        dialog.show()
    }
}


fun Context.showToast(tips: String) {
    Toast.makeText(this, tips, Toast.LENGTH_SHORT).show()
}
