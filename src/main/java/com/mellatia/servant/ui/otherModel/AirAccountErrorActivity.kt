/*
 * Shows a blocking error screen in a fresh task when the session becomes invalid, then logs out
 * and restarts the app at the splash screen. Callers use the companion's show, which stores the
 * message and mode in static fields that onCreate reads. The isShowing flag stops duplicate
 * launches until onDestroy clears it. Dismissing the dialog runs the logout sequence.
 */
package com.mellatia.servant.ui.otherModel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.ActivityAccountErrorBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.splashModel.APPSplashActivity
import com.mellatia.servant.utilities.PopUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

class AirAccountErrorActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAccountErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_error)
        val otherLogin = isOtherLogin
        // isOtherLogin only switches the title between two fixed strings; the body text always
        // comes from msg.
        val dialogTitle = if (otherLogin) "重新登录" else "退出"

        PopUtil.createTextDialog(
            this,
            dialogTitle,
            msg,
        ) { _, dialog ->
            dialog.dismiss()
        }.apply {
            // Hiding the close icon and disabling cancel leave the dialog's own button as the only
            // way to dismiss it, so the logout below cannot be skipped.
            this.findViewById<View>(R.id.ivPopClose)!!.visibility = View.GONE
            setCancelable(false)
        }.apply {
            // Closing the dialog logs out and restarts from the splash screen
            setOnDismissListener {
                DomiApplication.getAppScope().launch {
                    CommonInfo.loadOut()
                    EventBus.getInstance().with<Boolean>("domi_logout").postValue(true)
                    delay(200)
                    startActivity<APPSplashActivity>()
                    finish()
                }
            }
        }.show()
    }

    override fun onDestroy() {
        // Clearing the flag here lets a later show call launch this screen again.
        isShowing = false
        super.onDestroy()
    }

    companion object {
        var msg: String = ""
        var isOtherLogin = false
        var isShowing = false

        fun show(msg: String, isOtherLogin: Boolean = false) {
            // The fields are overwritten even while the screen is already up. If onCreate has not
            // run yet, the latest call's text is shown; otherwise the new values are not
            // displayed.
            this.msg = msg
            this.isOtherLogin = isOtherLogin
            if (isShowing) return
            isShowing = true
            with(DomiApplication.getInstance()) {
                val intent = Intent(this, AirAccountErrorActivity::class.java)
                // NEW_TASK is required because the intent is started from the application context,
                // not an activity; CLEAR_TASK removes existing activities so this screen becomes
                // the task's root.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }
}
