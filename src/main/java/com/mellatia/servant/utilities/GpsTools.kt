/*
 * Checks whether device location is switched on and either requests a location fix or sends the
 * user to the system location settings. requestLocGo and dealOpenLocation both start with isOPen.
 * If location is off, renderIsGpsOpen shows a PopUtil dialog whose callback calls gotoLocationOff,
 * which launches the settings intent through SimpleOnActivityResult. If location is on,
 * requestLocGo hands off to LocationLiveData.reqLocation.
 */
package com.mellatia.servant.utilities

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmStatic

/**
 * description ： Gps工具类
 */
object GpsTools {
    @JvmStatic
    fun isOPen(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        val gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        // 通过WLAN或移动网络（3G/2G）确定的位置（也称作AGPS，辅助GPS定位。主要用于在室内或遮盖物（建筑群或茂密的深林等）密集的地方定位）
        val network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
        // Either provider counts as on: with GPS off and network on, this returns true and no
        // prompt is shown.
        if (gps || network) {
            return true
        }
        return false
    }

    @JvmStatic
    fun getOpenGPSIntent(): Intent {
        val intent =
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // FLAG_ACTIVITY_NEW_TASK allows this intent to be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /**
     * 实现GPS是否开启 弹窗提示
     */
     fun renderIsGpsOpen(ctx: FragmentActivity) {
        ctx.apply {
            // Skipping finishing activities avoids showing a dialog on a window that is being torn
            // down.
            if (!isOPen(this) && !isFinishing) {
                val toastStyleDialog =
                    PopUtil.createNormalDialog(
                        this, "我们需要定位权限,以便更好的为你匹配用户"
                    ) {
                        // The lambda given to createNormalDialog opens the settings screen with no
                        // dialog argument.
                        gotoLocationOff(ctx, null)
                    }.apply { setOnDismissListener(this@GpsTools::onGpsDialogDismiss) }
                toastStyleDialog.show()
            }
        }
    }


    /**
     * gps dialog消失 回调
     */
     private fun onGpsDialogDismiss(di: DialogInterface) {
    }

    /**
     * 跳转GPS设置
     */
     fun gotoLocationOff(ctx: FragmentActivity, dialog: Dialog?) {
        val mMlRl = SimpleOnActivityResult.simpleForResult(ctx)
        // The result callback ignores its arguments, so returning from settings does not re-check
        // location or request a fix.
        mMlRl.startForResult(getOpenGPSIntent()) { _, _, _ -> }
    }

    /**
     * 主动请求定位
     */
    @JvmStatic
    fun requestLocGo(ctx: FragmentActivity, isShowOpenLocDialog: Boolean = false) {
        // With the default isShowOpenLocDialog = false, a disabled location setting returns
        // silently.
        if (isOPen(ctx)) {
            LocationLiveData.reqLocation()
        } else {
            if (isShowOpenLocDialog) renderIsGpsOpen(ctx)
        }
    }

    /**
     * 处理定位，没开打开定位
     */
    fun dealOpenLocation(ctx: FragmentActivity) {
        // takeIf gives a non-null value only when location is off, so the dialog appears only
        // then. No location request is made here.
        isOPen(ctx).takeIf { !it }?.run {
            renderIsGpsOpen(ctx)
        }

    }
}
