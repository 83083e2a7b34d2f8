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
        // The callback only dismisses the dialog.
        val dialog = PopUtil.createTextDialog(this, "去认证", "请先完成真人认证") { _, d ->
            d.dismiss()
        }
        // The close icon is hidden, so the dialog's button is the only way out.
        dialog.findViewById<View>(R.id.ivPopClose).visibility = View.GONE
        // The auth screen is started before this activity finishes.
        startActivity(Intent(this, RealUserAuthActivity::class.java))
        finish()
        dialog.show()
    }
}
