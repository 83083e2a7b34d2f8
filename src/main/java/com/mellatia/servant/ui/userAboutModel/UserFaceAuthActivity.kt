/*
 * Runs a face-liveness check and then either continues the registration flow or reports success
 * back to the caller. The "hideBack" extra sets laterFaceAuth. When it is true, the screen also
 * watches the register step of a RegisterViewModel held in ShareModeProvider's store, and removes
 * that observer in onDestroy. The start button gets a file path from BaiDuFaceUtil and passes it
 * to faceAuth. A true isSuccess then continues registration, or it marks userInfo as checked,
 * posts FACE_AUTH_SUCCESS and finishes.
 */
package com.mellatia.servant.ui.userAboutModel

import android.content.Context
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.databinding.ActivityFaceAuthBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.face.baiduFace.BaiDuFaceUtil
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.viewmodel.CheckFaceAuthViewModel
import com.mellatia.servant.viewmodel.CheckFaceAuthViewModelFactory
import com.mellatia.servant.viewmodel.RegisterViewModel
import com.mellatia.servant.viewmodel.ShareModeProvider
import org.jetbrains.anko.internals.AnkoInternals

class UserFaceAuthActivity : BaseBindingActivity<ActivityFaceAuthBinding>() {

    /**
     * This view model comes from ShareModeProvider's store and not from this activity's, so its
     * register state is not tied to this screen's lifecycle.
     */
    val registerViewModel = ViewModelProvider(ShareModeProvider.getInstance()).get(RegisterViewModel::class.java)
    internal val checkFaceAuthViewModel : CheckFaceAuthViewModel by viewModels { CheckFaceAuthViewModelFactory() }

    override fun getLayoutId(): Int = R.layout.activity_face_auth

    override fun initData() {
        // A missing extra defaults to false, which is the plain verification mode.
        checkFaceAuthViewModel.laterFaceAuth.value = intent.getBooleanExtra("hideBack", false)
        if (checkFaceAuthViewModel.laterFaceAuth.value == true)
            // observeForever ignores the lifecycle, so onDestroy must remove this observer.
            registerViewModel.register.observeForever(finishActivity2)
        binding.faceAuthViewModel = checkFaceAuthViewModel
        checkFaceAuthViewModel.isSuccess.observe(this, androidx.lifecycle.Observer {
            // A false result is ignored, and the screen stays open for another attempt.
            if (!it) {
                return@Observer
            }
            if (checkFaceAuthViewModel.laterFaceAuth.value == true) {
                womanRegisterGo()
            } else {
                // This updates the cached userInfo in place and does nothing if it is null.
                CommonInfo.userInfo?.isCheckFace = 1
                EventBus.getInstance().with<Boolean>(FACE_AUTH_SUCCESS).postValue(true)
                finish()
            }
        })

        // Skipping takes the same path as a successful check, so areFaceAuth is set true either
        // way.
        binding.laterAuth.setOnClickListener {
            womanRegisterGo()
        }
        binding.btnStart.setOnClickListener {
            // The callback receives the liveness capture's path, and the result of faceAuth comes
            // back through isSuccess.
            BaiDuFaceUtil.getInstance().getFaceLiveExpFilePath(this) {
                checkFaceAuthViewModel.faceAuth(it)
            }
        }
    }

    /**
     * Only finishes this activity.
     */
    private fun clearAccountInfoAndJump2Splash() {
        finish()
    }

    override fun onBackClick() {
        clearAccountInfoAndJump2Splash()
    }

    override fun onBackPressedSupport() {
        // With hideBack true, system back is ignored, while onBackClick still finishes.
        if (!intent.getBooleanExtra("hideBack", false))
            clearAccountInfoAndJump2Splash()
    }

    // Closes this screen once the registration flow reports step 4 (WeChat input opened)
    private val finishActivity2 = androidx.lifecycle.Observer<Int> { index ->
        if (index == 4 && !isFinishing) finish()
    }

    private fun womanRegisterGo() {
        // The flag is set before navigating so the next step can read it.
        registerViewModel.areFaceAuth.value = true
        SupportUtil.gotoNextWomanAct(registerViewModel, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        registerViewModel.register.removeObserver(finishActivity2)
    }

    override fun title(): String = "人脸认证"

    companion object {
        const val FACE_AUTH_SUCCESS = "FaceAuthActivity_faceAuthSuccess"
        fun startFromLoginNeedFaceCheck(context: Context) {
            // This passes "checkOld" and not "hideBack", so the screen opens in plain verification
            // mode.
            AnkoInternals.internalStartActivity(context, UserFaceAuthActivity::class.java, arrayOf("checkOld" to true))
        }
    }
}
