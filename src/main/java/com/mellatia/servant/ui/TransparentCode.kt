/*
 * Shows a real-person verification prompt whose button opens RealUserAuthActivity under request
 * code 10. When that screen returns result code 10, the filePath extra goes to
 * CheckFaceAuthViewModel.faceAuth. The activity finishes on any value isSuccess emits. Any other
 * result code finishes it at once.
 */
package com.mellatia.servant.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.mellatia.servant.R
import com.mellatia.servant.ui.otherModel.RealUserAuthActivity
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.viewmodel.CheckFaceAuthViewModel
import com.mellatia.servant.viewmodel.CheckFaceAuthViewModelFactory

class TransparentCode: AppCompatActivity() {
    private val checkFaceAuthViewModel: CheckFaceAuthViewModel by viewModels { CheckFaceAuthViewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The button starts the auth screen, whose photo comes back as result code 10.
        val dialog = PopUtil.createTextDialog(this, "去认证", "请先完成真人认证") { _, d ->
            startActivityForResult(Intent(this, RealUserAuthActivity::class.java), 10)
            d.dismiss()
        }
        // With the close icon hidden, the button is the dialog's only visible action.
        dialog.findViewById<View>(R.id.ivPopClose)!!.visibility = View.GONE
        // This activity finishes once the photo is checked.
        checkFaceAuthViewModel.isSuccess.observe(this) { finish() }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The check is on resultCode, not requestCode. Both !! throw if result code 10 arrives
        // without data or without a filePath extra.
        if (resultCode == 10) checkFaceAuthViewModel.faceAuth(data!!.getStringExtra("filePath")!!) else finish()
    }
}
