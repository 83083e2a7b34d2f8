/*
 * Backs a media picker screen: loadImageData reads the device's photos, videos or both off the
 * main thread into imageData, and the screen puts the user's picks into checkImageList. next then
 * hands the picks back through an EventBus channel. If the first item has type 1, dealVideo checks
 * its length and that the file exists, then sends its path under videoKey. Otherwise the item
 * paths are collected and sent as a list under sendKey, optionally after face detection on the
 * first path. The flags and keys are only read by next, so they must be set before it runs.
 */
package com.mellatia.servant.viewmodel

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brisavo.servant.face.lib.google.FaceDetector
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.R
import com.mellatia.servant.bean.MediaItem
import com.mellatia.servant.eventObserve.EventBus
import com.mellatia.servant.ui.base.BaseAndroidViewModel
import com.mellatia.servant.utilities.FileUtilsLx
import com.mellatia.servant.utilities.PhotoUtil
import com.mellatia.servant.utilities.PopUtil
import com.mellatia.servant.utilities.SupportUtil
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.setTextColorResource

class ImagePickerViewModel : BaseAndroidViewModel() {

    /**
     * Any value other than 1 or 2 falls through to the combined photo-and-video list in
     * loadImageData.
     */
    var mediaType = 1 //1:1 图片 2视频 3图片和视频
    var imageData: MutableLiveData<List<MediaItem>> = MutableLiveData()
    fun loadImageData() {
        viewModelScope.launch {
            // The media query runs on the IO dispatcher, and the result is assigned back in
            // viewModelScope's main-thread context, where setting LiveData.value is allowed.
            val results = withContext(Dispatchers.IO) {
                when (mediaType) {
                    1 -> PhotoUtil.getSystemPhotoList(DomiApplication.getInstance())
                    2 -> PhotoUtil.getSystemVideoList(DomiApplication.getInstance())
                    else -> PhotoUtil.getSystemPhoneAndVideoList(DomiApplication.getInstance())
                }
            }
            imageData.value = results
        }
    }

    var showExp:Boolean=false
    /**
     * When true, next runs face detection on the first collected path before publishing the list.
     */
    var checkFace:Boolean=false
    /**
     * Only chooses the dialog shown when no face is found: false shows a notice and sends nothing,
     * true adds a button that sends the list anyway.
     */
    var isMan:Boolean=false

    /**
     * Controls finishing the hosting Activity after an image list is sent; dealVideo finishes it
     * regardless of this flag.
     */
    var nextIsClose=false
    /**
     * EventBus key for a chosen video path; while it is null, next does nothing for a video
     * selection.
     */
    var videoKey: String? = null
    /**
     * EventBus key under which the list of image paths is published.
     */
    var sendKey = ""
    val checkImageList = MutableLiveData<List<MediaItem>>()
    fun next(v: View) {
        // Drops rapid repeat taps so the selection is not sent twice.
        if (SupportUtil.isFastClick()) return
        checkImageList.value?.let { list ->
            if (list.isNotEmpty()) {
                // The first item decides the branch: type 1 means only that single item is
                // handled, as a video, and the rest of the list is ignored.
                if (list[0].type == 1) {
                    videoKey?.let {
                        dealVideo(list[0].realFilePath, list[0].videoDuration, v)
                    }
                } else {
                    val filePath=ArrayList<String>()
                    // On Android 10 and later, items with a uri are resolved to a path through
                    // FileUtilsLx; items without one keep realFilePath even when it is blank.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        list.forEach {
                            if (it.uri!=null){
                                filePath.add(FileUtilsLx.getFilePathByUri(v.context,it.uri))
                            }else filePath.add(it.realFilePath)
                        }
                    }else{
                        // Below Android 10, items with a blank realFilePath are dropped, so
                        // filePath can be shorter than the selection.
                        list.forEach {
                            if (it.realFilePath.isNotBlank()){
                                filePath.add(it.realFilePath)
                            }
                        }
                    }
                    if (checkFace){
                        val loading= PopUtil.createLoadingDialog(v.context,"人脸检测中，请稍后")
                        loading.show()
                        // Only the first path is checked, and the callback dismisses the loading
                        // dialog before acting on the result.
                        FaceDetector.getInstance().checkFace(filePath[0]){
                            isSuccess,msg->
                            loading.dismiss()
                            if (isSuccess){
                                // Setting value on the shared LiveData delivers the paths to
                                // whatever observes sendKey.
                                EventBus.getInstance().with<List<String>>(sendKey).value=filePath
                                if (nextIsClose){
                                    (v.context as Activity).finish()
                                }
                            }else{
                                if (!isMan){
                                    toast(msg)
                                    PopUtil.createTextDialog(v.context, btnContent = "好的", content ="检测不到人脸，建议更换照片" ).show()
                                }else{
                                    val popup= PopUtil.createTextDialog(
                                        v.context, btnContent = "以后再说",
                                        content = "检测不到人脸，建议更换照片",
                                        layoutId = R.layout.dialog_new_normal,
                                        btnBg = R.drawable.bg_shap_22dp_e0e0e0,
                                        clickListener = { type, dialog ->
                                            when (type) {
                                                // The submit button accepts the photo without a
                                                // detected face and publishes the list exactly as
                                                // the success branch does.
                                                R.id.btnPopSubmit -> {
                                                    dialog.dismiss()
                                                    EventBus.getInstance().with<List<String>>(sendKey).value=filePath
                                                    if (nextIsClose){
                                                        (v.context as Activity).finish()
                                                    }
                                                }
                                            }
                                        })
                                    popup.findViewById<TextView>(R.id.btnPopSubmit).setTextColorResource(R.color.cwhite)
                                    // The cancel button is restyled and relabelled, and only
                                    // closes the dialog, leaving the current selection in place.
                                    val btnCancel= popup.findViewById<TextView>(R.id.btnCancel)
                                    btnCancel.setTextColorResource(R.color.colorAppText)
                                    btnCancel.setBackgroundResource(R.drawable.domi_bg_verify_button_bg)
                                    btnCancel.text="立即更换"
                                    btnCancel.setOnClickListener {
                                        popup.dismiss()
                                    }
                                    popup.show()
                                }
                            }
                        }
                    }else{
                        EventBus.getInstance().with<List<String>>(sendKey).value=filePath
                        if (nextIsClose){
                            (v.context as Activity).finish()
                        }
                    }
                }
            }
        }
    }

    private fun dealVideo(
        filePath: String,
        videoDuration: Int,
        view: View
    ) {
        // A stored duration of 0 is treated as unknown, so the length is read from the file
        // instead; -1 from either source stops with a failure toast.
        val videoTime = if (videoDuration == 0) {
            SupportUtil.getVideoTime(filePath)
        } else videoDuration.toLong()
        // The limit is a plain comparison with 15: a length of 15 passes, 16 shows the limit toast
        // and returns without sending.
        if (videoTime == -1L) {
            toast("获取视频长度失败")
            return
        } else if (videoTime > 15) {
            toast("仅支持15秒内视频哦！")
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            toast("文件不存在！")
            return
        }
        // Unlike the image branch, the Activity is finished here regardless of nextIsClose.
        EventBus.getInstance().with<String>(videoKey!!).value = filePath
        (view.context as Activity).finish()
    }
}
