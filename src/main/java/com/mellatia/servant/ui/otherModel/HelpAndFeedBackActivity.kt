/*
 * Collects a help or feedback report made of a phone number and up to three images, then hands it
 * to the view model, which holds the form state and is bound to the layout. Tapping an empty image
 * slot asks for read-storage permission through requestPermissionGo. If granted, it opens the
 * media picker, and the chosen file fills the first empty slot in the order image1, image2,
 * image3. Any other result falls back to the system permission launcher, which either repeats the
 * picker or shows a toast. When the view model's success emits, the screen closes after a short
 * delay.
 */
package com.mellatia.servant.ui.otherModel

import android.Manifest
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityHelpBinding
import com.mellatia.servant.ext.requestPermissionGo
import com.mellatia.servant.ext.showToast
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.ui.imModel.ChatActivity
import com.mellatia.servant.utilities.imageSelect.APPMediaPicker
import com.mellatia.servant.utilities.imageSelect.OnSelectMediaCall
import com.mellatia.servant.utilities.setStopFastClickListener
import com.mellatia.servant.viewmodel.APPHelpViewModel
import com.mellatia.servant.viewmodel.APPHelpViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

class HelpAndFeedBackActivity : BaseBindingActivity<ActivityHelpBinding>(), View.OnClickListener,
    View.OnLongClickListener {

    /**
     * Shared form state: type, image1 to image3, success and feedBack are all read or written
     * here, and the same instance is set on the binding in initData.
     */
    private val APPHelpViewModel: APPHelpViewModel by viewModels { APPHelpViewModelFactory() }

    private val layoutId = R.layout.activity_help

    /**
     * Registered as a field initializer so the launcher exists before the activity starts. It is
     * only launched from requestPer when the requestPermissionGo callback does not report 1.
     */
    private val requestReadPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                APPMediaPicker.selectImageOrVideo(
                    requireActivity(),
                    1,
                    2,
                    object : OnSelectMediaCall {
                        override fun onSelectMediaCall(imageFile: List<String>) {
                            // Only the first returned path is used, and the list is assumed to
                            // hold at least one entry.
                            val image = imageFile[0]
                            // Fills the first empty slot. With image1 set and image2 empty, the
                            // path goes to image2. With all three set, the selection is dropped.
                            if (APPHelpViewModel.image1.value.isNullOrEmpty()) {
                                APPHelpViewModel.image1.value = image
                            } else if (APPHelpViewModel.image2.value.isNullOrEmpty()) {
                                APPHelpViewModel.image2.value = image
                            } else if (APPHelpViewModel.image3.value.isNullOrEmpty()) {
                                APPHelpViewModel.image3.value = image
                            }
                        }
                    })
            } else {
                showToast("存储权限授权失败,请到系统设置APP页面手动开启")
            }
        }

    override fun initData() {
        // A true "help" extra gives type 2. A missing or false extra gives 3.
        APPHelpViewModel.type = if (intent.getBooleanExtra("help", false)) 2 else 3
        if (intent.hasExtra("phone")) {
            binding.etPhoneNumber.setText(intent.getStringExtra("phone"))
        }
        binding.helpViewModel = APPHelpViewModel
        binding.tvBtn.setStopFastClickListener {
            // The phone is read when the button is tapped, so edits made after the prefill from
            // the "phone" extra are sent.
            val phone = binding.etPhoneNumber.text.toString()
            APPHelpViewModel.feedBack(phone)
        }
        // Any emission of success schedules finish after 500 ms, whatever its value.
        APPHelpViewModel.success.observe(this) {
            lifecycleScope.launch(Dispatchers.IO) {
                delay(500)
                finish()
            }
        }
        binding.iv1.setOnClickListener(this)
        binding.iv2.setOnClickListener(this)
        binding.iv3.setOnClickListener(this)
        binding.iv1.setOnLongClickListener(this)
        binding.iv2.setOnLongClickListener(this)
        binding.iv3.setOnLongClickListener(this)
        binding.bkMe.setOnClickListener {
            finish()
        }
        // Opens the chat screen with fixed extras: chat_key "1", user_type 1 and an empty header.
        binding.cService.setOnClickListener {
            //客服留言
            startActivity<ChatActivity>(
                Pair("chat_name", "客服留言"),
                Pair("chat_header", ""),
                Pair("chat_key", "1"),
                Pair("user_type", 1)
            )
        }
    }

    override fun title(): String {
        // The "name" extra is used when present, otherwise the fixed default.
        return intent.getStringExtra("name") ?: "帮助"
    }

    override fun getLayoutId(): Int = layoutId

    override fun onClick(v: View) {
        // A tap asks for permission only when the tapped slot is empty. For example, tapping iv2
        // while image2 holds a path makes mark2 false, so nothing happens.
        val mark1 = v.id == R.id.iv1 && APPHelpViewModel.image1.value.isNullOrEmpty()
        val mark2 = v.id == R.id.iv2 && APPHelpViewModel.image2.value.isNullOrEmpty()
        val mark3 = v.id == R.id.iv3 && APPHelpViewModel.image3.value.isNullOrEmpty()
        if (mark1 || mark2 || mark3) {
            requestPer()
        }
    }

    /**读权限*/
    private fun requestPer() {
        requestPermissionGo(
            "我们需要存储权限，以便上传举报证据哦", Manifest.permission.READ_EXTERNAL_STORAGE
        ) {
            if (it == 1) {
                APPMediaPicker.selectImageOrVideo(
                    requireActivity(),
                    1,
                    2,
                    object : OnSelectMediaCall {
                        override fun onSelectMediaCall(imageFile: List<String>) {
                            val image = imageFile[0]
                            if (APPHelpViewModel.image1.value.isNullOrEmpty()) {
                                APPHelpViewModel.image1.value = image
                            } else if (APPHelpViewModel.image2.value.isNullOrEmpty()) {
                                APPHelpViewModel.image2.value = image
                            } else if (APPHelpViewModel.image3.value.isNullOrEmpty()) {
                                APPHelpViewModel.image3.value = image
                            }
                        }
                    })
            } else {
                requestReadPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    override fun onLongClick(v: View): Boolean {
        return false
    }

    override fun isNeedToolBar(): Boolean {
        return false
    }
}
