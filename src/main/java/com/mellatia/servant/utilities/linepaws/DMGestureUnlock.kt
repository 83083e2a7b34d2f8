/*
 * Lazily creates one shared object whose three methods each open DmGestureUnlockActivity with a
 * fixed mode number, 1, 2 or 3, handing the caller's Int callback straight through.
 */
package com.mellatia.servant.utilities.linepaws

import android.content.Context

class DMGestureUnlock {

    companion object {
        private var sDMGestureUnlock: DMGestureUnlock? = null

        @JvmStatic
        val instance: DMGestureUnlock?
            get() {
                // Created on first read and reused after that, so the getter never returns null
                // despite its nullable type.
                if (sDMGestureUnlock == null) {
                    sDMGestureUnlock = DMGestureUnlock()
                }
                return sDMGestureUnlock
            }
    }

    fun createGestureUnlock(activityContext: Context, call: (Int) -> Unit) {
        //    设置手势密码
        DmGestureUnlockActivity.openActivity(activityContext, 1, call)

    }

    fun verifyGestureUnlock(activityContext: Context, call: (Int) -> Unit) {
        //    验证手势密码
        DmGestureUnlockActivity.openActivity(activityContext, 2, call)

    }

    fun modifyGestureUnlock(activityContext: Context, call: (Int) -> Unit) {
        //    修改手势密码
        DmGestureUnlockActivity.openActivity(activityContext, 3, call)
    }


}
