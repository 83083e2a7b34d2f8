/*
 * Runs a front-camera face check and returns a captured face photo to the caller. Each camera
 * preview frame goes to a FaceDetector bound to the on-screen FaceBoundsOverlay, and the overlay's
 * shake listener drives the flow: onCheckFace takes a picture, and onSuccess hands back the saved
 * file. The picture callback writes its file path into imagePath, and onSuccess reads it later. If
 * onSuccess fires before the asynchronous decode and save finish, the file check fails and the
 * user is asked to try again. The camera view is started, stopped and destroyed in step with the
 * activity lifecycle.
 */
package com.mellatia.servant.ui.otherModel

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Size
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.brisavo.servant.face.lib.google.FaceBoundsOverlay
import com.brisavo.servant.face.lib.google.FaceDetector
import com.brisavo.servant.face.lib.google.Frame
import com.brisavo.servant.face.lib.google.LensFacing
import com.blankj.utilcode.util.ToastUtils
import com.mellatia.servant.R
import com.mellatia.servant.ui.base.BaseActivity
import com.mellatia.servant.utilities.BitmapUtil
import com.otaliastudios.cameraview.Audio
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.Facing
import kotlinx.android.synthetic.main.activity_real_user_auth.*
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor
import java.io.File

class RealUserAuthActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_real_user_auth
    /**
     * Stays empty until a decoded capture is saved successfully. A failed save keeps whatever path
     * an earlier capture stored.
     */
    private var imagePath = ""

    override fun init() {
        setupCamera()
        findViewById<Toolbar>(R.id.commonToolbar).setBackgroundColor(resources.getColor(R.color.colorPrimary))
    }

    override fun onResume() {
        super.onResume()
        viewfinder.start()
    }

    override fun onPause() {
        super.onPause()
        viewfinder.stop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current lens facing under KEY_LENS_FACING in the saved state.
        outState.putSerializable(KEY_LENS_FACING, viewfinder.facing)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewfinder.destroy()
    }

    private fun setupCamera() {
        val faceBoundsOverlay = findViewById<FaceBoundsOverlay>(R.id.faceBoundsOverlay)

        val faceDetector = FaceDetector(faceBoundsOverlay)

        // Front facing matches the LensFacing.FRONT tag given to every frame below, so the
        // detector and overlay treat frames as front-camera images.
        viewfinder.facing = Facing.FRONT
        viewfinder.audio = Audio.OFF
        // Feed preview frames to the face detector.
        viewfinder.addFrameProcessor { frame ->
            if (frame.size == null) return@addFrameProcessor

            // Frames without a size are skipped above, because a Size needs both dimensions; every
            // other frame is wrapped with its raw data, rotation and format.
            faceDetector.process(
                Frame(
                    data = frame.data,
                    rotation = frame.rotation,
                    size = Size(frame.size.width, frame.size.height),
                    format = frame.format,
                    lensFacing = LensFacing.FRONT
                )
            )
        }

        viewfinder.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(jpeg: ByteArray) {
                // Decoding runs through a callback, so imagePath is set only after this completes,
                // not when capturePicture returns.
                CameraUtils.decodeBitmap(jpeg) {
                    val str = BitmapUtil.bitmapToFile(it)
                    // An empty path from bitmapToFile is treated as a failed save: a toast is
                    // shown and imagePath is left unchanged.
                    if (str.isEmpty()) {
                        Toast.makeText(this@RealUserAuthActivity, "获取认证人脸失败", Toast.LENGTH_SHORT).show()
                        return@decodeBitmap
                    }
                    imagePath = str
                }

            }

            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                Toast.makeText(this@RealUserAuthActivity, "开启相机错误", Toast.LENGTH_SHORT).show()
            }
        })

        findViewById<FaceBoundsOverlay>(R.id.faceBoundsOverlay).setOnShakeListener(object : FaceBoundsOverlay.OnShakeListener {
            override fun onCheckFace() {
                // Starts the capture and, in the same step, prompts the user to shake their head.
                viewfinder.capturePicture()
                showLargeToast("请摇摇头")
            }

            override fun onSuccess() {
                // Reaching success without a saved file shows a toast asking the user to try
                // again, and the activity stays open.
                if (File(imagePath).exists()) {
                    val intent = Intent()
                    intent.putExtra("filePath", imagePath)
                    // The caller receives result code 10, with the path in the "filePath" extra.
                    setResult(10, intent)
                    finish()
                } else {
                    Toast.makeText(this@RealUserAuthActivity, "图片不清晰,请再次尝试", Toast.LENGTH_SHORT).show()
                }
            }

            // Called when the overlay sees more than one person; the user is prompted to retry.
            override fun onToMunchFace() {
                showLargeToast("检测到多人，请重试")
            }
        })
        showLargeToast("请正对屏幕")
    }

    /**
     * Builds a TextView with large black text on white and shows it as a custom-view toast through
     * ToastUtils.
     */
    fun showLargeToast(text: String) {
        val textView = TextView(this).apply {
            this.text = text
            textSize = 20f
            textColor = Color.BLACK
            backgroundColor = Color.WHITE
            setPadding(20, 20, 20, 20)
        }
        ToastUtils.make().show(textView)
    }


    companion object {
        private const val KEY_LENS_FACING = "key-lens-facing"

    }

    override fun activityTitle(): String {
        return "真人认证"
    }
}
