/*
 * Lets the user report another user, with a typed reason and an optional screenshot. The target's
 * id comes from the intent into APPReportViewModel, which is bound to the layout. Tapping either
 * image view hides the keyboard, makes sure storage permission is granted and opens the media
 * picker; the first picked path goes into the view model's image value. Submitting checks the
 * trimmed reason and calls report. When reportSuccess emits, a true value is posted on the
 * "domi_report_finish" event channel and the screen closes.
 */
package com.mellatia.servant.ui.otherModel

import android.Manifest
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.mellatia.servant.R
import com.mellatia.servant.databinding.ActivityReportBinding
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ext.requestPermissionGo
import com.mellatia.servant.ext.showToast
import com.mellatia.servant.ui.base.BaseBindingActivity
import com.mellatia.servant.utilities.SupportUtil
import com.mellatia.servant.utilities.imageSelect.APPMediaPicker
import com.mellatia.servant.utilities.imageSelect.OnSelectMediaCall
import com.mellatia.servant.viewmodel.APPReportViewModel
import com.mellatia.servant.viewmodel.APPReportViewModelFactory

class ReportActivity : BaseBindingActivity<ActivityReportBinding>() {
    private val aPPReportViewModel: APPReportViewModel by viewModels { APPReportViewModelFactory() }

    override fun getLayoutId() = R.layout.activity_report

    override fun title(): String {
        return "举报"
    }

    override fun initData() {
        // Falls back to an empty id when the caller passes no "userId" extra.
        aPPReportViewModel.uid = intent.getStringExtra("userId") ?: ""
        binding.reportViewModel = aPPReportViewModel

        val ss = SpannableString("上传截图，提高举报准确度\n(鼓励上传微信等其他平台聊天记录截图)")
        // Colors the two characters at indexes 18 and 19 red inside the bracketed hint; the end
        // index 20 is exclusive.
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#E61818")), 18, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvReasonDesc.text = ss

        // Both image views share the same behavior: hide the keyboard first so it does not cover
        // the picker, then go through the permission check.
        binding.mkIvReport.setOnClickListener {
            SupportUtil.hideShowKeyboard(binding.mkIvReport)
            requestPer()
        }
        binding.mkIvAdd.setOnClickListener {
            SupportUtil.hideShowKeyboard(binding.mkIvAdd)
            requestPer()
        }
        binding.mkBtnSubmit.setOnClickListener {
            // Trimming makes a whitespace-only reason count as empty, so it is rejected before
            // reaching the view model.
            val reason = binding.mkEtReason.text.toString().trim()
            if (TextUtils.isEmpty(reason)) {
                Toast.makeText(this, "请输入举报内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            aPPReportViewModel.report(reason)
        }

        // Any emission counts as success, whatever its value; other screens listening on the event
        // channel are notified before this activity finishes.
        aPPReportViewModel.reportSuccess.observe(this) {
            EventBus.getInstance().with<Boolean>("domi_report_finish").postValue(true)
            finish()
        }
    }

    /**
     * The launcher is registered as a property initializer, which creates it before the activity
     * starts, as the activity-result API requires. A grant opens the picker, and a denial tells
     * the user to enable storage access in system settings.
     */
    private val requestReadPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        when (isGranted) {
            true -> {
                APPMediaPicker.selectImageOrVideo(requireActivity(), 1, 2, call = object : OnSelectMediaCall {
                    override fun onSelectMediaCall(imageFile: List<String>) {
                        // One image is picked; its path is kept.
                        aPPReportViewModel.image.value = imageFile[0]
                    }
                })
            }
            false -> {
                showToast("存储权限授权失败,请到系统设置APP页面手动开启")
            }
        }
    }

    /**
     * When the helper reports 1, the picker opens at once. Any other value falls back to the
     * system permission dialog through requestReadPermission.
     */
    private fun requestPer() {
        requestPermissionGo("我们需要存储权限，以便你选择照片", Manifest.permission.READ_EXTERNAL_STORAGE, {
            if (it == 1) {
                APPMediaPicker.selectImageOrVideo(requireActivity(), 1, 2, call = object : OnSelectMediaCall {
                    override fun onSelectMediaCall(imageFile: List<String>) {
                        aPPReportViewModel.image.value = imageFile[0]
                    }
                })
            } else {
                requestReadPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        })
    }
}
