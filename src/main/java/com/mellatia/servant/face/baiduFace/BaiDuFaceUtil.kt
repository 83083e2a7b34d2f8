package com.mellatia.servant.face.baiduFace

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.mellatia.servant.utilities.BitmapUtil
import com.mellatia.servant.utilities.getCameraPermission
import org.jetbrains.anko.startActivity
import java.lang.ref.WeakReference

/**
 * Face collection for the real-person check. The Baidu liveness SDK is not available, so the
 * system camera takes the face photo in its place, once the camera is allowed; the saved photo is
 * the frame handed back, and CollectionSuccessActivity closes the collection flow.
 */
class BaiDuFaceUtil private constructor() {

    private var launcher: ActivityResultLauncher<Void?>? = null

    fun getFaceLiveExpFilePath(activity: FragmentActivity, call: (String) -> Unit) {
        getCameraPermission(activity, { takeFace(activity, call) })
    }

    private fun takeFace(activity: FragmentActivity, call: (String) -> Unit) {
        launcher?.unregister()
        launcher = activity.activityResultRegistry.register(
            "baidu_face_live_exp",
            ActivityResultContracts.TakePicturePreview()
        ) { bitmap ->
            launcher?.unregister()
            launcher = null
            if (bitmap == null) return@register
            val path = BitmapUtil.bitmapToFile(bitmap)
            if (path.isEmpty()) {
                Toast.makeText(activity, "获取认证人脸失败", Toast.LENGTH_SHORT).show()
                return@register
            }
            activity.startActivity<CollectionSuccessActivity>()
            call(path)
        }
        try {
            launcher?.launch(null)
        } catch (e: Exception) {
            launcher?.unregister()
            launcher = null
            Toast.makeText(activity, "开启相机错误", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private val faceUtil by lazy { BaiDuFaceUtil() }

        // Screens of the collection flow, closed together when it ends
        private val destroyMap = LinkedHashMap<String, WeakReference<Activity>>()

        fun getInstance(): BaiDuFaceUtil = faceUtil

        fun addDestroyActivity(activity: Activity, name: String) {
            destroyMap[name] = WeakReference(activity)
        }

        fun destroyActivity() {
            destroyMap.values.forEach { ref ->
                ref.get()?.let { if (!it.isFinishing) it.finish() }
            }
            destroyMap.clear()
        }
    }
}
