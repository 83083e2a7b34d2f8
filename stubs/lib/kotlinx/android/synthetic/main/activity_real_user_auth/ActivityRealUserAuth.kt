// Stand-in for the Kotlin Android Extensions synthetic accessors of layout activity_real_user_auth
// (kotlinx.android.synthetic; the plugin is gone from current Kotlin): the one view the app uses.
package kotlinx.android.synthetic.main.activity_real_user_auth

import android.app.Activity
import com.mellatia.servant.R
import com.otaliastudios.cameraview.CameraView

val Activity.viewfinder: CameraView
    get() = findViewById<CameraView>(R.id.viewfinder)
        ?: throw IllegalStateException("No view viewfinder: the layout activity_real_user_auth is not set")
