/*
 * Groups Activity and View helpers: opening a system manager screen with a fallback to this app's
 * details settings, showing a custom toast near the top, showing and hiding the soft keyboard, and
 * converting dp to px. goHuaWeiManager falls back to goIntentSetting when launching its explicit
 * component throws. goIntentSetting shows a short toast when it cannot open settings either. Both
 * launches use request code 887, so the caller's onActivityResult gets the same code whichever
 * screen opened.
 */
package com.mellatia.servant.utilities

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import com.brisavo.servant.comm.lib.solution.ext.dp2px
import com.blankj.utilcode.util.ToastUtils
import com.mellatia.servant.R

object AppUtils {
    /**
     * 跳转到华为安全-自启动管理
     */
    fun goHuaWeiManager(act: Activity) {
        try {
            // The package name becomes the intent action; the explicit component set below is what
            // chooses the target.
            val intent = Intent(act.packageName)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val comp = ComponentName(
                "com.huawei.systemmanager",
                "com.huawei.permissionmanager.ui.MainActivity"
            )
            intent.component = comp
            // When the component does not exist on the device, startActivityForResult throws, and
            // control moves to the catch and the settings fallback.
            act.startActivityForResult(intent, 887)
        } catch (e: Exception) {
            e.printStackTrace()
            goIntentSetting(act)
        }
    }

    private fun goIntentSetting(act: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" scheme URI with this app's package name selects this app's own details page.
        val uri: Uri = Uri.fromParts("package", act.packageName, null)
        intent.data = uri
        try {
            act.startActivityForResult(intent, 887)
        } catch (e: Exception) {
            e.printStackTrace()
            val toast = Toast.makeText(act, "跳转失败", Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * 自定义Toast提示消息
     */
    fun showInsomniaToast(ctx: Context, toastMsg: String) {
        val view = LayoutInflater.from(ctx).inflate(R.layout.custom_toast_layout, null)
        val textView = view.findViewById<TextView>(R.id.txt_v)
        textView.text = toastMsg
        // ctx.dp2px here is the imported extension on Context, not the Int extension at the bottom
        // of this object, and it places the toast 45dp below the top.
        ToastUtils.make().setGravity(Gravity.TOP, -1, ctx.dp2px(45f)).show(view)
    }


    @JvmStatic
    fun showSoftInput(view: View?) {
        if (view != null && view.context != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            view.requestFocus()
            // Focus is requested first, and the keyboard request is posted 200 ms later, so it
            // runs after the focus request rather than at once.
            view.postDelayed(Runnable { imm.showSoftInput(view, InputMethodManager.SHOW_FORCED) }, 200)
        }
    }


    @JvmStatic
    fun hideSoftInput(view: View?) {
        if (view != null && view.context != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The view's window token names the window whose keyboard is hidden, so the view must
            // be attached for this to act.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    fun Int.dp2px(context: Context): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest. For example, 10 at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (this * density + 0.5f).toInt()
    }
}
