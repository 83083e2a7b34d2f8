package com.mellatia.servant.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.mellatia.servant.R
import com.mellatia.servant.ui.otherModel.RealUserAuthActivity
import com.mellatia.servant.utilities.PopUtil

class TransparentCode: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The button starts the auth screen; this activity finishes once the dialog is gone.
        val dialog = PopUtil.createTextDialog(this, "去认证", "请先完成真人认证") { _, d ->
            startActivity(Intent(this, RealUserAuthActivity::class.java))
            d.dismiss()
        }
        // The close icon is hidden, so the dialog's button is the only way out.
        dialog.findViewById<View>(R.id.ivPopClose)!!.visibility = View.GONE
        dialog.setOnDismissListener { finish() }
        dialog.show()
    }
}
