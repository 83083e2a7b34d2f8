/*
 * Shows a full-screen page whose layout is bound to an APPLimitFeedViewModel. onCreate makes the
 * window draw edge to edge, inflates the binding and hands it the view model. The page then closes
 * either from the back icon or when the view model's success value emits.
 */
package com.mellatia.servant.ui.otherModel

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.mellatia.servant.databinding.ActivityLimitFeedBinding
import com.mellatia.servant.viewmodel.APPLimitFeedViewModel
import com.mellatia.servant.viewmodel.APPLimitFeedViewModelFactory

class LimitOtherActivity : AppCompatActivity() {
    private val appLimitFeedViewModel: APPLimitFeedViewModel by viewModels {
        APPLimitFeedViewModelFactory(
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = window.attributes
        // The display cutout mode only exists from API 28, so older devices keep their default
        // cutout handling.
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Assigning params back is what applies the fullscreen flag and the cutout mode to the
        // window.
        window.attributes = params
        val binding = ActivityLimitFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.limitFeedViewModel = appLimitFeedViewModel
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Any emission closes the page, whatever its value.
        appLimitFeedViewModel.success.observe(this) {
            finish()
        }
    }

}
